/*
 * Tests the GFX tool screen from end to end: storing, restoring and resetting the chosen options,
 * and applying them either through a folder granted with the documents tree picker or, below API
 * 29, through the storage permission. Each test opens home, clicks the tool button and waits for
 * the settings list to bind its six rows. Helpers then reach the fragment, its spinners and the
 * options preferences. Written files land in the game's data folder under the emulated external
 * storage and are compared with the app's assets. The Apply button's OPEN_GAME tag marks a
 * finished write.
 */
package daltelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.UserHandle;
import android.provider.DocumentsContract;
import android.os.storage.StorageManager;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment;
import app.home.HomeFragmentTest;

import com.android.externalstorage.ExternalStorageProvider;
import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;
import com.skydoves.powerspinner.PowerSpinnerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import databinding.FragHomeBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class GfxToolTest {

    /**
     * Package of the game: its data folder is written, and its launcher activity is installed or
     * removed.
     */
    private static final String GAME = "com.tencent.ig";
    /**
     * Tree URI of the primary volume's Android/data folder, in the form the picker returns. Its
     * encoded path, primary:Android/data, also starts the document ids built below.
     */
    private static final Uri DATA_TREE =
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");

    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void freshScreensOnADeviceWithGameData() {
        // Clearing the static instances means that tool() and the waits see only this test's
        // fragments.
        DalteLioFragment.instance = null;
        GfxResetFragment.instance = null;
        // mkdirs returns true only when it creates the folder, so each test must start without it.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Android/data").mkdirs());
    }

    @Test
    public void rememberedChoicesAreStoredAndShownAgain() {
        openTool();
        tool().binding.rememberMySettings.performClick();
        // Spinners are addressed by adapter position: row 0 stores Resolution and row 4 stores
        // FPS, each as the chosen index.
        spinner(0).selectItemByIndex(2);
        spinner(4).selectItemByIndex(3);
        assertEquals(2, options().getInt("Resolution", -1));
        assertEquals(3, options().getInt("FPS", -1));

        // A trip to the reset screen and back rebuilds the tool's view, so the checks that follow
        // read restored values, not leftover widgets.
        shadowOf(activity).clickMenuItem(R.id.gfx_settings_btn);
        Ui.waitFor(() -> GfxResetFragment.instance != null && GfxResetFragment.instance.getView() != null);
        activity.onBackPressed();
        Ui.waitFor(() -> tool().getView() != null && rows() == 6);
        assertEquals("GFX Tool", activity.binding.toolbar.getTitle().toString());
        assertTrue(tool().binding.rememberMySettings.isChecked());
        assertEquals(2, spinner(0).getSelectedIndex());
        assertEquals("90fps(if supported)", spinner(4).getText().toString());

        // Unticking remember removes every stored option, not only the two chosen.
        tool().binding.rememberMySettings.performClick();
        assertTrue(options().getAll().isEmpty());
    }

    @Test
    public void applyThroughTheGrantedFolderWritesTheConfigAndOpensTheGame() throws IOException {
        documentsProvider();
        installGame();
        openTool();
        // A second visit: the screen left with back is opened again from home.
        FragHomeBinding home = HomeFragment.instance.binding;
        activity.onBackPressed();
        // A new binding shows that home's view was recreated before the tool is shown a second
        // time.
        Ui.waitFor(() -> HomeFragment.instance.binding != home);
        showTool();
        spinner(4).selectItemByIndex(3);
        tool().binding.applyBtn.performClick();
        // Apply without a grant first shows a dialog. Its allow button launches the tree picker
        // for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.allowBtn).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The result is delivered as the picker would deliver it, with DATA_TREE as the chosen
        // folder.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(DATA_TREE));
        awaitOpenGame();

        // The grant is persisted, which lets the later Apply calls go ahead without the picker.
        assertEquals(DATA_TREE, context.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        String ini = read(new File(saved(), "Config/Android/UserCustom.ini"));
        // Graphics was left at its first choice, so both the UserCustom section and the BackUp
        // section that follows carry UserQualitySetting=0.
        assertTrue(ini.startsWith("[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=0\n"));
        assertTrue(ini.contains("\n\n\n[BackUp DeviceProfile]\n+CVars=r.UserQualitySetting=0\n"));
        // Active.sav must match the asset picked for these choices, compared as UTF-8 text.
        assertEquals(asset("xyz19_10.sav"), read(new File(saved(), "SaveGames/Active.sav")));

        // A second Apply with the grant kept replaces both files with the new choices.
        spinner(2).selectItemByIndex(4);
        // With the Graphics row at index 4 and FPS back at 0, both the profile line and the asset
        // copied to Active.sav change.
        spinner(4).selectItemByIndex(0);
        tool().binding.applyBtn.performClick();
        awaitOpenGame();
        ini = read(new File(saved(), "Config/Android/UserCustom.ini"));
        assertTrue(ini.startsWith("[UserCustom DeviceProfile]\n+CVars=r.UserQualitySetting=4\n"));
        assertEquals(asset("xyz13_4.sav"), read(new File(saved(), "SaveGames/Active.sav")));

        // In the OPEN_GAME state, a click counts down and then starts the game's launcher
        // activity; seven seconds covers the countdown.
        tool().binding.applyBtn.performClick();
        Ui.run(Duration.ofSeconds(7));
        assertEquals(GAME, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        // The game removed during the countdown: the dialog closes and nothing is launched.
        shadowOf(activity).clearNextStartedActivities();
        tool().binding.applyBtn.performClick();
        // Removing the activity mid-countdown leaves the launch lookup nothing to find when the
        // countdown ends.
        shadowOf(context.getPackageManager()).removeActivity(new ComponentName(GAME, GAME + ".Main"));
        Ui.run(Duration.ofSeconds(7));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingGameOffersTheStorePage() {
        documentsProvider();
        // The grant is taken up front, so Apply writes at once, with no dialog or picker.
        context.getContentResolver().takePersistableUriPermission(DATA_TREE,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        openTool();
        tool().binding.applyBtn.performClick();
        awaitOpenGame();
        assertTrue(new File(saved(), "Config/Android/UserCustom.ini").isFile());
        assertFalse(new File(saved(), "SaveGames").exists());

        // This second click comes in the OPEN_GAME state, finds no game, and shows a dialog whose
        // positive button opens the store page.
        tool().binding.applyBtn.performClick();
        AlertDialog notFound = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        notFound.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.run(Duration.ofMillis(100));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + GAME, store.getDataString());
    }

    @Test
    public void aFailedWriteClosesTheFileAndLeavesTheButtonOnApply() {
        documentsProvider();
        context.getContentResolver().takePersistableUriPermission(DATA_TREE,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The storage is full: writing UserCustom.ini fails.
        boolean[] closed = {false};
        // Document URI of UserCustom.ini under the granted tree, so the registered stream is what
        // the app gets when it opens that file for writing.
        Uri ini = DocumentsContract.buildDocumentUriUsingTree(DATA_TREE, "primary:Android/data/" + GAME
                + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/UserCustom.ini");
        // Every write throws, and close records that it ran, so the test can show the stream is
        // closed even after the failure.
        shadowOf(context.getContentResolver()).registerOutputStream(ini, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        });
        openTool();
        tool().binding.applyBtn.performClick();
        Ui.waitFor(() -> closed[0]);
        // Four more seconds let any delayed button update run, so the APPLY tag is checked after
        // the point where it would have changed.
        Ui.run(Duration.ofSeconds(4));
        assertEquals("APPLY", tool().binding.applyBtn.getTag());
        assertEquals(context.getString(R.string.apply), tool().binding.applyBtn.getText().toString());
    }

    @Test
    public void applyWithTheStoragePermissionWritesTheFilesDirectly() throws IOException {
        // A device below API 29: the same screen takes the storage-permission path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        installGame();
        openTool();
        spinner(4).selectItemByIndex(2);
        tool().binding.applyBtn.performClick();
        // Robolectric doesn't answer the permission request itself. The test grants the permission
        // on the shadow application and delivers the result by hand with request code 100.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(100, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        awaitOpenGame();

        assertTrue(read(new File(saved(), "Config/Android/UserCustom.ini")).contains("[BackUp DeviceProfile]"));
        assertEquals(asset("xyz16_7.sav"), read(new File(saved(), "SaveGames/Active.sav")));
    }

    @Test
    public void resetClearsEveryOptionAfterConfirming() {
        openTool();
        // Remember is ticked so that the spinner choice is stored and the reset has something to
        // clear.
        tool().binding.rememberMySettings.performClick();
        spinner(1).selectItemByIndex(3);
        shadowOf(activity).clickMenuItem(R.id.gfx_settings_btn);
        Ui.waitFor(() -> GfxResetFragment.instance != null && GfxResetFragment.instance.getView() != null);
        GfxResetFragment.instance.requireView().findViewById(R.id.resetBtn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.run(Duration.ofMillis(100));

        assertTrue(options().getAll().isEmpty());
        assertEquals(context.getString(R.string.your_gfx_tool_is_reset_to_defualt_successfully), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        Ui.waitFor(() -> tool().getView() != null && rows() == 6);
        assertFalse(tool().binding.rememberMySettings.isChecked());
        assertEquals(0, spinner(1).getSelectedIndex());
    }

    @Test
    public void profileCarriesTheValueOfEachOptionInBothSections() {
        // Values go straight into the preferences, so buildDeviceProfile is tested without the
        // screen. commit writes them before the profile is read.
        options().edit().putInt("Resolution", 3).putInt("Style", 4).putInt("Graphics", 4).putInt("Shadow", 1)
                .putInt("Graphics API", 1).commit();
        String[] lines = GfxUtils.buildDeviceProfile(context).split("\n");
        for (String expected : new String[] {"r.MobileContentScaleFactor=2.0", "r.UserHDRSetting=5",
                "r.UserQualitySetting=4", "r.UserShadowSwitch=1", "r.UserVulkanSetting=1"}) {
            // Every line appears once in each of the two sections, except the shadow switch, which
            // is found once. The expected line also serves as the failure message.
            assertEquals(expected, expected.contains("Shadow") ? 1 : 2, count(lines, "+CVars=" + expected));
        }
        // After resetSettings, the defaults give scale factor 1.0 and Vulkan setting 0, again in
        // both sections.
        GfxUtils.resetSettings(context);
        lines = GfxUtils.buildDeviceProfile(context).split("\n");
        assertEquals(2, count(lines, "+CVars=r.MobileContentScaleFactor=1.0"));
        assertEquals(2, count(lines, "+CVars=r.UserVulkanSetting=0"));
    }

    private void openTool() {
        activity = HomeFragmentTest.openHome("google");
        showTool();
    }

    private void showTool() {
        activity.findViewById(R.id.gfxToolBtn).performClick();
        // Waiting for six children means every row is bound, so spinner(n) can find its holder.
        Ui.waitFor(() -> tool().getView() != null && rows() == 6);
    }

    private static DalteLioFragment tool() {
        return DalteLioFragment.instance;
    }

    private static RecyclerView list() {
        return tool().requireView().findViewById(R.id.spinnerRV);
    }

    private static int rows() {
        return list().getChildCount();
    }

    private static PowerSpinnerView spinner(int row) {
        // findViewHolderForAdapterPosition gives null for a row that isn't bound, and the cast
        // then fails on access. Callers wait for six rows first.
        return ((SettingsAdapter.ViewHolder) list().findViewHolderForAdapterPosition(row)).spinner;
    }

    private SharedPreferences options() {
        return context.getSharedPreferences(GfxUtils.GFX_SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    private void awaitOpenGame() {
        // The tag changes when the write ends. The four-second run then lets the button text catch
        // up before it is checked.
        Ui.waitFor(() -> "OPEN_GAME".equals(tool().binding.applyBtn.getTag()));
        Ui.run(Duration.ofSeconds(4));
        assertEquals(context.getString(R.string.open_game), tool().binding.applyBtn.getText().toString());
    }

    private static File saved() {
        return new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + GAME + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved");
    }

    /** The primary shared storage and the system's documents provider that serves it. */
    private void documentsProvider() {
        StorageManager storage = context.getSystemService(StorageManager.class);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                "Internal storage", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build());
        // The system provider is created for the documents authority, guarded by MANAGE_DOCUMENTS,
        // so document URIs under DATA_TREE resolve to files on the volume registered above.
        ProviderInfo info = new ProviderInfo();
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
    }

    /**
     * Registers the game's activity with a MAIN, LAUNCHER and DEFAULT filter so the package
     * manager's launch lookup finds it. addActivityIfNotPresent avoids a second entry.
     */
    private void installGame() {
        ComponentName main = new ComponentName(GAME, GAME + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    private String asset(String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Counts whole-line matches only: a line that merely contains the text doesn't count.
     */
    private static int count(String[] lines, String line) {
        int n = 0;
        for (String l : lines) {
            n += l.equals(line) ? 1 : 0;
        }
        return n;
    }
}
