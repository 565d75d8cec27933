/*
 * Cancels the clicked dialog, so its OnCancelListener runs before it closes.
 */
package daltelio;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
