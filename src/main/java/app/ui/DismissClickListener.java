package app.ui;

import android.content.DialogInterface;

import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

/**
 * Closes the dialog on click; the button index is ignored.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MainActivity.INITIAL_FLAG;
        dialogInterface.dismiss();
    }
}
