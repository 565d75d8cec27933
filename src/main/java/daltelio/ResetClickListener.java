/*
 * Confirms a reset of the graphics settings with a yes/no dialog. Yes closes the dialog, clears
 * both preference files through GfxUtils.resetSettings and shows a toast; no only dismisses the
 * dialog.
 */
package daltelio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.renberen.gfxtool.booster.pubg.R;

public final class ResetClickListener implements View.OnClickListener {


    private final GfxResetFragment fragment;

    public ResetClickListener(GfxResetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Uses the same style as the apply progress dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(),R.style.customProgressDailogStyle);
        builder.setMessage(R.string.are_sure_want_reset_gfx_settings_to_default)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // requireContext throws IllegalStateException if the fragment has been
                        // detached by the time yes is pressed.
                        GfxUtils.resetSettings(fragment.requireContext());
                        Toast.makeText(fragment.requireContext(),R.string.your_gfx_tool_is_reset_to_defualt_successfully,Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(R.string.no, new DismissClickListener());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


}
