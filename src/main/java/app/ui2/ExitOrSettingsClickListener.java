/*
 * A single click listener class serves two screens, picked by the action code given at
 * construction. Action 0 expects an ExitFragment and ends the app. Any other code expects a
 * HomeFragment and, only on one device brand, starts a specific activity in the system settings
 * app. On other brands that click does nothing.
 */
package app.ui2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;

public final class ExitOrSettingsClickListener implements View.OnClickListener {
    /**
     * 0 selects the exit branch; every other value, negative ones included, selects the settings
     * branch.
     */
    public final int action;
    /**
     * Must be an ExitFragment when action is 0 and a HomeFragment otherwise; a mismatch throws
     * ClassCastException in onClick.
     */
    public final Fragment fragment;

    public ExitOrSettingsClickListener(int action, Fragment fragment) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Closes the app
                Fragment exitFragment = (ExitFragment) fragment;
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity. System.exit then ends the process itself.
                exitFragment.requireActivity().finishAffinity();
                System.exit(0);
                return;
            }
            default: {
                // Opens Vivo's ART compilation settings page on Vivo devices
                Fragment homeFragment = (HomeFragment) fragment;
                Context context = homeFragment.requireContext();
                // The comparison below ignores case anyway, so lowercasing first does not change
                // the result.
                String brand = Build.BRAND.toLowerCase();
                if (brand.equalsIgnoreCase("vivo")) {
                    Intent intent = new Intent("android.settings.SETTINGS.SUB_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // An explicit component targets one activity. If the device lacks it,
                    // startActivity throws ActivityNotFoundException, which this method does not
                    // catch.
                    ComponentName component = new ComponentName("com.android.settings", "com.vivo.settings.VivoSubSettings");
                    intent.setComponent(component);
                    intent.putExtra("extra", "fragment:com.vivo.settings.system.VivoArtCompilationEnhancement");
                    context.startActivity(intent);
                }
                return;
            }
        }
    }
}
