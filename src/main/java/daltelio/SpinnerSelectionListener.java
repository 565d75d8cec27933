/*
 * Saves a row's new spinner index to the GFXPref file and puts the apply button back in APPLY
 * mode.
 */
package daltelio;

import android.content.Context;
import android.content.SharedPreferences;

import com.renberen.gfxtool.booster.pubg.R;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

public final class SpinnerSelectionListener implements OnSpinnerItemSelectedListener<String> {

    private final SettingsAdapter adapter;
    private final SettingsAdapter.ViewHolder holder;

    public SpinnerSelectionListener(SettingsAdapter adapter,SettingsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {

        Context context = adapter.context;
        DalteLioFragment fragment = ((FragmentListener) adapter.listener).fragment;

        // The holder must still be bound. An unbound holder gives position -1, and getOptionName
        // throws for that.
        String optionName = GfxUtils.getOptionName(holder.getBindingAdapterPosition());

        // Reads the index from the spinner rather than from newIndex. It is saved even when the
        // remember flag is off.
        int optionValue = holder.spinner.getSelectedIndex();

        SharedPreferences pref = context.getSharedPreferences(GfxUtils.GFX_SHARED_PREF_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(optionName, optionValue);
        editor.apply();

        fragment.binding.applyBtn.setTag("APPLY");
        fragment.binding.applyBtn.setText(R.string.apply);

    }

}
