/*
 * Feeds the settings list: each SettingItem becomes a row with a title and a PowerSpinner filled
 * from the item's array resource. On bind, the spinner starts at index 0, or at the index saved
 * for that row when the remember flag is set. It also gets a SpinnerSelectionListener that writes
 * later choices back. That listener reaches the fragment through the Callback field, which holds
 * the FragmentListener passed in.
 */
package daltelio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renberen.gfxtool.booster.pubg.R;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one spinner row per SettingItem. The index from holder.getBindingAdapterPosition()
 * selects both the item and the key from GfxUtils.getOptionName.
 */
public final class SettingsAdapter extends RecyclerView.Adapter{

    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final List<SettingItem> items;
    public final Callback listener;

    public SettingsAdapter(Context context, LifecycleOwner lifecycleOwner, ArrayList<SettingItem> items, FragmentListener fragmentListener) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.items = items;
        this.listener = fragmentListener;
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;

        String title = items.get(holder.getBindingAdapterPosition()).label;
        holder.titleView.setText(title);

        int arrayResId = items.get(holder.getBindingAdapterPosition()).arrayResId;
        holder.spinner.setItems(arrayResId);
        holder.spinner.setLifecycleOwner(lifecycleOwner);

        boolean isRemembered = context.getSharedPreferences(GfxUtils.REMEMBER_SHARED_PREF_NAME,Context.MODE_PRIVATE).getBoolean(GfxUtils.KEY_IS_CHECKED,false);

        // Without the remember flag every row shows its first entry even if an index was saved;
        // the saved values are kept but not shown.
        int selectedIndex = 0;

        if(isRemembered){
            selectedIndex = GfxUtils.getSavedOption(context, GfxUtils.getOptionName(holder.getBindingAdapterPosition()));
        }

        holder.spinner.selectItemByIndex(selectedIndex);

        // Set after the initial selection, so on a row's first bind the preset index never reaches
        // this listener.
        holder.spinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(this,holder));

        // The title is rewritten at each bind, so the colon never accumulates: "FPS" becomes
        // "FPS:".
        holder.titleView.setText(holder.titleView.getText().toString()+":");
    }

    /**
     * Empty marker type. FragmentListener must implement it for the constructor's assignment to
     * compile, and SpinnerSelectionListener casts it back.
     */
    public interface Callback {
    }


    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final PowerSpinnerView spinner;
        public final MaterialTextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            spinner = itemView.findViewById(R.id.spinnerView);
            titleView = itemView.findViewById(R.id.spinnerTitleTV);
        }
    }

}
