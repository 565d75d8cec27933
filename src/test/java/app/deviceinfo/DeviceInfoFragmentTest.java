/*
 * Robolectric test of the device info screen opened from the home card on a device branded acme.
 * It fakes 6,000,000,000 bytes of total RAM, waits for the fields to fill, and compares each field
 * with what the platform and the cpu directory in sysfs report. It then taps the rating bar with
 * synthetic touches to check that only a five-star rating opens the app's store page.
 */
package app.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.home.HomeFragmentTest;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoFragmentTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger pressed and lifted at the given fraction of the bar's star area. */
    private static void touch(RatingBar bar, float fraction) {
        // Maps the fraction onto the area between the left and right padding: a bar with 10 px
        // left padding and 100 px of content puts 0.88 at x = 10 + 88 = 98.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap; y is the bar's vertical
        // centre.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void showsThisDeviceAndOpensTheStoreOnlyOnFiveStars() {
        // Cleared so the screen is built without an instance left over from an earlier test.
        DeviceInfoFragment.instance = null;
        MainActivity activity = HomeFragmentTest.openHome("acme");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 6_000_000_000L;
        // Set before the click so the fragment reads this total when it fills the RAM field.
        shadowOf(activity.getSystemService(ActivityManager.class)).setMemoryInfo(memory);

        activity.findViewById(R.id.deviceInfoBtn).performClick();
        // The fields are filled after the click returns, so the test waits until the name view
        // exists and has text.
        Ui.waitFor(() -> activity.findViewById(R.id.deviceName) != null && text(activity, R.id.deviceName).length() > 0);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Counts the entries named cpu followed by digits, as the core field is expected to; a
        // directory that cannot be listed counts as 0 cores.
        File[] cores = new File("/sys/devices/system/cpu/").listFiles((dir, name) -> name.matches("cpu[0-9]+"));
        assertEquals("acme", text(activity, R.id.deviceName));
        assertEquals(Build.VERSION.RELEASE, text(activity, R.id.androidVersion));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), text(activity, R.id.apiLevel));
        assertEquals(String.valueOf(cores == null ? 0 : cores.length), text(activity, R.id.cpuCore));
        assertEquals(Formatter.formatFileSize(activity, 6_000_000_000L), text(activity, R.id.ram));
        // Height comes first and width second, joined by an uppercase X: a display 320 wide and
        // 470 high reads 470X320.
        assertEquals(metrics.heightPixels + "X" + metrics.widthPixels, text(activity, R.id.display));
        assertEquals(activity.getWindowManager().getDefaultDisplay().getRefreshRate() + " Hz", text(activity, R.id.refreshRate));
        // The density label is MDPI followed by the dpi in brackets, which holds for the display
        // the test runs on.
        assertEquals("MDPI (" + metrics.densityDpi + "dpi)", text(activity, R.id.density));

        RatingBar bar = activity.findViewById(R.id.ratingBar);
        // A touch position needs a measured width, so the test waits until the bar has been laid
        // out.
        Ui.waitFor(() -> bar.getWidth() > 0);
        // 0.88 of the width gives 4.5 stars, one short of five, and no activity is started.
        touch(bar, 0.88f);
        assertEquals(4.5f, bar.getRating(), 0f);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 0.99 of the width reaches five stars, and only then does a view intent for the app's
        // Play Store page start.
        touch(bar, 0.99f);
        assertEquals(5f, bar.getRating(), 0f);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.renberen.gfxtool.booster.pubg",
                store.getDataString());
    }
}
