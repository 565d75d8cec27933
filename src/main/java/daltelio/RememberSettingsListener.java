/*
 * Saves the state of the remember-settings checkbox to its own shared-preferences file every time
 * the box changes.
 */
package daltelio;

import android.content.Context;
import android.widget.CompoundButton;

public final class RememberSettingsListener implements CompoundButton.OnCheckedChangeListener {

  public final DalteLioFragment fragment;

  public RememberSettingsListener(DalteLioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Unchecking the box also resets the saved settings.
    fragment.requireContext().getSharedPreferences(GfxUtils.REMEMBER_SHARED_PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(GfxUtils.KEY_IS_CHECKED, isChecked).apply();
    // The new flag goes through apply(), which writes asynchronously, before any reset starts.
    if (!isChecked) {
      GfxUtils.resetSettings(fragment.requireContext());
    }
  }
}
