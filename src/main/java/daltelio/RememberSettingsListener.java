package daltelio;

import android.widget.CompoundButton;

public final class RememberSettingsListener implements CompoundButton.OnCheckedChangeListener {

  public final DalteLioFragment fragment;

  public RememberSettingsListener(DalteLioFragment fragment2) {
    fragment = fragment2;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    // Mode 0 is private. Unchecking the box also resets the saved settings.
    fragment.requireContext().getSharedPreferences("rememberMySettingsCBPref", 0).edit().putBoolean("key", z).apply();
    if (!z) {
      GfxUtils.resetSettings(fragment.requireContext());
    }
  }
}
