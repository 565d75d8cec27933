/*
 * Dismisses the clicked dialog without cancelling it, so no OnCancelListener is invoked.
 */
package daltelio;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener{

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
