package daltelio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import androidx.documentfile.provider.DocumentFile;

import com.renberen.gfxtool.booster.pubg.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Runs on a worker thread. It writes the config files, then, if they were written, hands control
 * back to the UI thread to switch the button into its open-game state.
 */
public final class CopyConfigTask implements Runnable {

  public final DalteLioFragment fragment;
  public final DocumentFile rootDocument;

  @Override
  public final void run() {
    String[] gamePackages = {"com.tencent.ig", "com.pubg.krmobile", "com.vng.pubgmobile", "com.rekoo.pubgm", "com.pubg.imobile"};
    int i = 0;
    DocumentFile iniDir = null;
    boolean written = true;
    // Tries each candidate package in order and stops at the first result that passes
    // isDirectory(). The fallback below runs only when the last lookup is null. A non-null result
    // that failed the check is kept.
    while (true) {
      if (i >= gamePackages.length) {
        break;
      }
      iniDir = rootDocument.findFile(gamePackages[i]);
      if (iniDir != null && iniDir.isDirectory()) {
        break;
      }
      i++;
    }
    if (iniDir == null) {
      iniDir = rootDocument.createDirectory("com.tencent.ig");
    }
    // Walks the path one segment at a time. When a lookup returns null, the result of
    // createDirectory() is used for that segment instead.
    for (String segment : "files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android".split("/")) {
      String segmentName = segment.trim();
      DocumentFile child = iniDir.findFile(segmentName);
      if (child == null) {
        iniDir = iniDir.createDirectory(segmentName);
      } else {
        iniDir = child;
      }
      PackageManager packageManager = fragment.activity.getPackageManager();
      Intent launchIntent =
          packageManager.getLaunchIntentForPackage("com.tencent.ig");
      boolean isInstalled = launchIntent != null
          && !packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY)
              .isEmpty();
      // The save file is only written when the first package has a launchable activity and the
      // walk is at the Saved directory.
      if (isInstalled && segment.trim().equals("Saved")) {
        DocumentFile saveGamesDir = iniDir.findFile("SaveGames");
        if (saveGamesDir == null) {
          saveGamesDir = iniDir.createDirectory("SaveGames");
        }
        DocumentFile activeSavDocumentFile = saveGamesDir.findFile("Active.sav");
        if (activeSavDocumentFile != null) {
          activeSavDocumentFile.delete();
        }
        DocumentFile activeSavFile = saveGamesDir.createFile("text/sav", "Active.sav");
        Context context = fragment.requireContext();
        String[] fps = context.getResources().getStringArray(R.array.fps);
        List<String> fpsList = Arrays.asList(fps);
        // The saved option is used as an index into the fps array, so it must be within the
        // array's range.
        String fpsItem = fpsList.get(GfxUtils.getSavedOption(context, GfxUtils.getOptionName(4)));
        AssetManager assetManager = fragment.activity.getAssets();
        if (activeSavFile != null) {
          // Pick the bundled save file matching the selected frame rate.
          switch (fpsItem) {
            case "30fps":
              fpsItem = "xyz13_4.sav";
              break;
            case "40fps":
              fpsItem = "xyz14_5.sav";
              break;
            case "90fps(if supported)":
              fpsItem = "xyz19_10.sav";
              break;
            // Any label not listed, including 60fps or new entries, uses this file.
            default:
              fpsItem = "xyz16_7.sav";
              break;
          }
          try (InputStream inputStream = assetManager.open(fpsItem);
               OutputStream openOutputStream = context.getContentResolver().openOutputStream(activeSavFile.getUri())) {
            // Copies the asset into the save file in 1 KB chunks until the stream reports -1.
            byte[] buffer = new byte[1024];
            while (true) {
              int read = inputStream.read(buffer);
              if (read == -1) {
                break;
              }
              openOutputStream.write(buffer, 0, read);
            }
            inputStream.close();
            openOutputStream.close();
          } catch (IOException e) {
            e.printStackTrace();
            written = false;
          }
        }
      }
    }
    // Any existing UserCustom.ini is passed to delete() before a new one is written.
    DocumentFile userIniDocument = iniDir.findFile("UserCustom.ini");
    if (userIniDocument != null) {
      userIniDocument.delete();
    }
    DocumentFile userIniFile = iniDir.createFile("text/ini", "UserCustom.ini");
    try {
      OutputStream outputStream = fragment.activity
          .getContentResolver()
          .openOutputStream(userIniFile.getUri());
      try {
        String resolvedConfigString = GfxUtils.buildDeviceProfile(fragment.requireContext());
        outputStream.write(resolvedConfigString.getBytes());
      } catch (IOException e) {
        e.printStackTrace();
        written = false;
      } finally {
        outputStream.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
      written = false;
    }
    // The button turns to OPEN GAME only when no write above failed.
    if (written) {
      fragment.activity.runOnUiThread(new EnableOpenGameRunnable(fragment));
    }
  }

  public CopyConfigTask(DalteLioFragment fragment, DocumentFile rootDocument) {
    this.rootDocument = rootDocument;
    this.fragment = fragment;
  }
}
