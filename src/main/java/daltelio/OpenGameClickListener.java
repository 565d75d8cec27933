/*
 * Handles clicks on the apply button in two modes, chosen by the button's tag. Until the tag is
 * "OPEN_GAME", a click finds a writable handle on the shared Android/data folder and starts a
 * CopyConfigTask on a new thread. On API 29 and above that handle comes from a persisted
 * document-tree grant; below that it comes from the storage write permission and a plain file
 * path. Once the task has switched the tag, a click checks that the game is installed and then
 * either runs a WaitGameTimer behind a progress dialog or offers to install the game.
 */
package daltelio;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import com.renberen.gfxtool.booster.pubg.R;

import java.io.File;
import java.util.List;

public final class OpenGameClickListener implements View.OnClickListener {
    public final DalteLioFragment fragment;

    @Override
    public final void onClick(View view) {
        // The tag must already be set on the button, since equals is called on it; any value other
        // than "OPEN_GAME" means the config has not been written yet.
        if (!fragment.binding.applyBtn.getTag().equals("OPEN_GAME")) {
            // On API 29 and above the data folder is reached only through a persisted
            // document-tree grant, never through a File path.
            if (Build.VERSION.SDK_INT >= 29) {
                List<UriPermission> persistedUriPermissions = fragment.activity.getContentResolver().getPersistedUriPermissions();
                // Only the first persisted grant is inspected, and it is used only if it is the
                // tree for Android/data on primary storage.
                if (persistedUriPermissions.size() != 0) {
                    Uri treeUri = persistedUriPermissions.get(0).getUri();
                    if (treeUri.toString().trim().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")) {
                        fragment.showApplyProgress();
                        Context context = fragment.requireContext();
                        // The tree URI is turned into a document URI for the tree's root, so the
                        // task can look up package folders directly beneath it.
                        DocumentFile treeDocumentFile = DocumentFile.fromTreeUri(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
                        // The copy runs off the UI thread; the task itself posts the button change
                        // back to the UI thread.
                        new Thread(new CopyConfigTask(fragment, treeDocumentFile)).start();
                        return;
                    } else {
                        persistedUriPermissions.clear();
                    }
                }
                // With no grant, or with a grant for some other folder, the user is asked to pick
                // the folder instead.
                fragment.showFolderDialog();
            } else if (ContextCompat.checkSelfPermission(fragment.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Nothing is written on this click; the copy only happens on a later click, once
                // the permission is held.
                ActivityCompat.requestPermissions(fragment.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            } else {
                fragment.showApplyProgress();
                // The folder is wrapped as a file-backed document, so the same task code serves
                // both API paths.
                File file = new File(Environment.getExternalStorageDirectory(), "Android/data");
                DocumentFile rawDocumentFile = DocumentFile.fromFile(file);
                Thread thread = new Thread(new CopyConfigTask(fragment, rawDocumentFile));
                thread.start();
            }
        } else {
            PackageManager packageManager = fragment.activity.getPackageManager();
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.tencent.ig");
            boolean isInstalled = false;
            // The game counts as installed only if it has a launch intent and that intent resolves
            // to at least one activity.
            if (launchIntentForPackage != null && !packageManager.queryIntentActivities(launchIntentForPackage, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                isInstalled = true;
            }
            if (isInstalled) {
                // The dialog cannot be cancelled by the user; the timer closes it when it
                // finishes.
                ProgressDialog progressDialog = new ProgressDialog(fragment.activity, R.style.customProgressDailogStyle);
                progressDialog.setIndeterminate(false);
                progressDialog.setMessage(fragment.getString(R.string.loading_settings));
                progressDialog.setCancelable(false);
                progressDialog.show();
                new WaitGameTimer(fragment, progressDialog).start();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext(), R.style.customProgressDailogStyle);
                builder.setTitle(R.string.pubg_not_found);
                builder.setMessage(R.string.pubg_game_application_is_not_installed_on_this_device_please_install_the_game_from_play_store_and_try_again);
                builder.setInverseBackgroundForced(true);
                builder.setPositiveButton(R.string.install, new InstallButtonListener(fragment)).setNegativeButton(R.string.cancel, new CancelClickListener());
                AlertDialog dialog = builder.create();
                dialog.show();
                // getButton is called after show() because the dialog's buttons exist only once it
                // is shown.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.requireContext().getResources().getColor(R.color.textColor));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.requireContext().getResources().getColor(R.color.textColor));
            }
        }
    }

    public OpenGameClickListener(DalteLioFragment fragment) {
        this.fragment = fragment;
    }
}
