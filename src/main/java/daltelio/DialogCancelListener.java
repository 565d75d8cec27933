/*
 * Click listener that cancels the dialog it was built with, so a view inside that dialog can close
 * it.
 */
package daltelio;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

  public final Dialog dialog;

  @Override
  public final void onClick(View view) {
    dialog.cancel();
  }

  public DialogCancelListener(Dialog dialog) {
    this.dialog = dialog;
  }
}
