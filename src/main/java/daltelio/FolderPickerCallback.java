/*
 * Handles the tree picker's result. On a valid choice it persists access, shows the progress, and
 * hands the chosen folder to CopyConfigTask on a new thread. A cancelled or empty result returns
 * before anything changes. Both fragment.activity and the fragment's context must be available
 * when the result arrives.
 */
package daltelio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.documentfile.provider.DocumentFile;

/**
 * The folder picker's answer for DalteLioFragment: keeps the grant on the chosen tree so later
 * applies skip the picker, shows the progress, then writes the config files into that tree.
 */
public final class FolderPickerCallback implements ActivityResultCallback<ActivityResult> {

    public final DalteLioFragment fragment;

    public FolderPickerCallback(DalteLioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A picker closed without a choice grants nothing.
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri treeUri = data.getData();
        // Persisting the read and write grant keeps access to the tree across restarts. Without it
        // the grant would end with the process.
        fragment.activity.getContentResolver().takePersistableUriPermission(treeUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Shown on the UI thread before the worker starts, so the progress is up before any file
        // is written.
        fragment.showApplyProgress();
        // A new thread is started for each result, and nothing here waits on it or cancels it.
        DocumentFile tree = DocumentFile.fromTreeUri(fragment.requireContext(), treeUri);
        // File writes run off the UI thread.
        new Thread(new CopyConfigTask(fragment, tree)).start();
    }
}
