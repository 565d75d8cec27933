/*
 * Robolectric test of the memory boost screen. Available memory is faked at 1,000,000,000 bytes
 * when home opens and at 1,500,000,000 bytes just before the boost, and one extra package is
 * installed. The test then runs the clock forward and checks, in turn, the boosting message, the
 * killed background package, the freed-memory text and finally the launch state.
 */
package app.ralnotor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.home.HomeFragmentTest;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class RalnoTorFragmentTest {

    /**
     * Total memory is always 4,000,000,000 bytes; only the available amount changes between calls.
     */
    private static void setAvailableMemory(long bytes) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = bytes;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    @Test
    public void boostKillsOtherAppsReportsTheFreedMemoryAndEndsWithLaunch() {
        // Home keeps the memory free before the boost.
        setAvailableMemory(1_000_000_000L);
        MainActivity activity = HomeFragmentTest.openHome("acme");
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        // Installed so the boost has another package whose background processes it can kill.
        shadowOf(activity.getPackageManager()).installPackage(other);

        // The boost reads the memory once more, at step 9: by then the system has freed more.
        setAvailableMemory(1_500_000_000L);
        activity.findViewById(R.id.ralnoTorBtn).performClick();
        Ui.waitFor(() -> activity.findViewById(R.id.tv1) != null);
        TextView status = activity.findViewById(R.id.tv1);
        assertEquals(activity.getString(R.string.please_wait_boosting), status.getText().toString());

        // After five seconds com.example.other has been killed, and the text shows the difference
        // between the two readings: 1,500,000,000 minus 1,000,000,000 gives 500,000,000 bytes,
        // formatted by Formatter.
        Ui.run(Duration.ofSeconds(5));
        ActivityManager manager = activity.getSystemService(ActivityManager.class);
        assertEquals("com.example.other", shadowOf(manager).getBackgroundPackage());
        TextView freed = activity.findViewById(R.id.tv2);
        assertEquals(View.VISIBLE, freed.getVisibility());
        assertEquals("Memory cleared: " + Formatter.formatFileSize(activity, 500_000_000L) + " of memory freed",
                freed.getText().toString());
        // The launch button stays hidden until the whole sequence ends.
        assertEquals(View.GONE, activity.findViewById(R.id.LAUNCH_Btn).getVisibility());

        // Eight more seconds, thirteen in all, bring the ready message, the done icon and the
        // launch button.
        Ui.run(Duration.ofSeconds(8));
        assertEquals(activity.getString(R.string.now_get_ready_for_game_launch), status.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_done).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LAUNCH_Btn).getVisibility());
    }
}
