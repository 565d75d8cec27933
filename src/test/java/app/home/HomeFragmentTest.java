/*
 * Robolectric tests of the home screen inside MainActivity. openHome sets the device brand, clears
 * HomeFragment.instance and waits until the cards exist; the other screen tests also use it. The
 * card test opens each tool screen, checks the toolbar title, presses Back and waits for a freshly
 * inflated home layout. The brand test checks which brands show the game mode and multi-turbo
 * cards, and what those cards launch.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import app.deviceinfo.DeviceInfoFragment;
import app.ralnotor.RalnoTorFragment;
import daltelio.DalteLioFragment;
import databinding.FragHomeBinding;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void freshFragments() {
        // DeviceInfoFragment.instance is static, so it is cleared before each test to keep the
        // results independent of test order.
        DeviceInfoFragment.instance = null;
    }

    /** The main screen on a device of the given brand, once the home cards are built. */
    public static MainActivity openHome(String brand) {
        // Set before the activity is built so the home screen sees this brand when it builds its
        // cards.
        ShadowBuild.setBrand(brand);
        // Cleared so HomeFragment.instance holds nothing from an earlier activity.
        HomeFragment.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cards appear after setup returns, so the test waits until gfxToolBtn is present.
        Ui.waitFor(() -> activity.findViewById(R.id.gfxToolBtn) != null);
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        // The fragment currently in fragment_container, which is the screen on show.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void clickAndBack(MainActivity activity, int card, Class<?> screen, int title) {
        // Kept so the wait after Back can tell the new binding apart from this one.
        FragHomeBinding before = HomeFragment.instance.binding;
        activity.findViewById(card).performClick();
        Ui.waitFor(() -> screen.isInstance(shown(activity)));
        // The toolbar title changes to the opened screen's string.
        assertEquals(activity.getString(title), activity.binding.toolbar.getTitle().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Home shows its last layout at once and inflates a new one: wait for the new one.
        Ui.waitFor(() -> shown(activity) instanceof HomeFragment && HomeFragment.instance.binding != before);
    }

    @Test
    public void eachCardOpensItsScreenOrSystemPage() {
        MainActivity activity = openHome("google");
        // The icon is swapped for its tinted copy.
        ImageView gfxIcon = activity.findViewById(R.id.gfxToolIV);
        // The tinted bitmap appears only after setup, so the test waits for it; the animation view
        // holds a GradientDrawable.
        Ui.waitFor(() -> gfxIcon.getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) activity.findViewById(R.id.animation_view)).getDrawable() instanceof GradientDrawable);

        clickAndBack(activity, R.id.gfxToolBtn, DalteLioFragment.class, R.string.gfx_tool);
        clickAndBack(activity, R.id.ralnoTorBtn, RalnoTorFragment.class, R.string.memory_boost);
        clickAndBack(activity, R.id.deviceInfoBtn, DeviceInfoFragment.class, R.string.device_info);
        // The device info fragment's static instance stays set after Back returns to home.
        assertTrue(DeviceInfoFragment.instance != null);

        activity.findViewById(R.id.battery_settings_btn).performClick();
        // The battery card starts the system power usage summary instead of an in-app screen.
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void gameModeOnlyForMappedBrandsAndMultiTurboOnlyOnVivo() {
        MainActivity unknown = openHome("acme");
        // acme matches no listed brand, so both brand-specific cards are hidden.
        assertEquals(View.GONE, unknown.findViewById(R.id.gameModeBtn).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.multiTurboBtn).getVisibility());

        // Redmi also shows the game mode card, so brand matching accepts this brand name as well.
        MainActivity alias = openHome("Redmi");
        assertEquals(View.VISIBLE, alias.findViewById(R.id.gameModeBtn).getVisibility());

        MainActivity samsung = openHome("samsung");
        View gameMode = samsung.findViewById(R.id.gameModeBtn);
        assertEquals(View.VISIBLE, gameMode.getVisibility());
        gameMode.performClick();
        // While no launchable game app is installed, the click only shows the not-found toast.
        assertEquals(samsung.getString(R.string.game_mode_not_found), ShadowToast.getTextOfLatestToast());
        ComponentName gameHome = new ComponentName("com.samsung.android.game.gamehome", "GameHome");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the activity with a MAIN and LAUNCHER filter makes it launchable, so the
        // second click starts it.
        shadowOf(samsung.getPackageManager()).addActivityIfNotPresent(gameHome);
        shadowOf(samsung.getPackageManager()).addIntentFilterForActivity(gameHome, launcher);
        gameMode.performClick();
        assertEquals(gameHome, shadowOf(samsung).getNextStartedActivity().getComponent());

        MainActivity vivo = openHome("vivo");
        // On vivo the game mode card is hidden, and multi-turbo starts the activity with class
        // com.vivo.settings.VivoSubSettings.
        assertEquals(View.GONE, vivo.findViewById(R.id.gameModeBtn).getVisibility());
        vivo.findViewById(R.id.multiTurboBtn).performClick();
        assertEquals("com.vivo.settings.VivoSubSettings",
                shadowOf(vivo).getNextStartedActivity().getComponent().getClassName());
    }
}
