/*
 * Hosts the graphics-settings screen: a six-row spinner list, a remember-my-settings checkbox and
 * an apply button. onCreateView builds the binding by hand. onViewCreated then fills the list,
 * restores the checkbox from preferences and wires the listeners and the menu. The binding and
 * activity fields these two methods set must exist before showFolderDialog or showApplyProgress
 * run. When permission request 100 is granted, showApplyProgress hides the button while a
 * CopyConfigTask runs on a background thread against the external Android/data directory. The
 * button's tag, shared with other listeners, decides which label it shows once the progress dialog
 * ends.
 */
package daltelio;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.NavigationClickListener;

import com.google.android.material.button.MaterialButton;
import com.renberen.gfxtool.booster.pubg.R;

import databinding.FragGfxBinding;

import java.io.File;
import java.util.ArrayList;

public class DalteLioFragment extends Fragment {

    /**
     * Set in onViewCreated and null until then, so dialogs built from it need the view to exist
     * first.
     */
    public FragmentActivity activity;
    /**
     * Assigned by onCreateView; other classes reach the apply button through this field, for
     * example SpinnerSelectionListener.
     */
    public FragGfxBinding binding;
    /**
     * Results of activities started through this launcher go to a FolderPickerCallback that holds
     * this fragment.
     */
    public final ActivityResultLauncher<Intent> launcher;

    public Uri fileUri;
    /**
     * Filled by getInstance on first use and returned on every later call.
     */
    public static DalteLioFragment instance;

    public DalteLioFragment() {
        super();
        // registers the activity result launcher before the fragment is created
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        FolderPickerCallback resultCallback = new FolderPickerCallback(this);
        this.launcher = registerForActivityResult(contract, resultCallback);
    }

    /**
     * Handles only request code 100. An empty grantResults, as when the request is interrupted,
     * falls into the denied branch and shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 100){
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // The progress dialog and the hidden button are set up before the thread starts,
                // so the button is already hidden while the task runs.
                showApplyProgress();
                File directory = Environment.getExternalStorageDirectory();
                File targetDirectory = new File(directory,"/Android/data");
                DocumentFile dataDir = DocumentFile.fromFile(targetDirectory);
                // The task runs off the main thread and gets this fragment and a DocumentFile that
                // wraps the external-storage Android/data directory.
                new Thread(new CopyConfigTask(this,dataDir)).start();
            }else {
                Toast.makeText(getContext(), R.string.permission_denaid, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // The flag is read again on each resume, so a change made while the fragment was paused,
        // such as the reset screen writing false, shows when the user returns.
        super.onResume();
        // Read the state of remember my settings checkbox
        boolean isChecked = requireContext().getSharedPreferences(GfxUtils.REMEMBER_SHARED_PREF_NAME, Context.MODE_PRIVATE).getBoolean(GfxUtils.KEY_IS_CHECKED,false);
        binding.rememberMySettings.setChecked(isChecked);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = requireActivity();

        // Order matters: row index i is saved under GfxUtils.getOptionName(i), so these six
        // entries must stay in the same order as that list.
        ArrayList<SettingItem> items = new ArrayList<>();

        String title = getString(R.string.resolution);
        items.add(new SettingItem(title,R.array.resolution));

        title = getString(R.string.style);
        items.add(new SettingItem(title,R.array.style));

        title = getString(R.string.grapics);
        items.add(new SettingItem(title,R.array.grapics));

        title = getString(R.string.shadow);
        items.add(new SettingItem(title,R.array.shadow));

        title = getString(R.string.fps);
        items.add(new SettingItem(title,R.array.fps));

        title = getString(R.string.graphics_api);
        items.add(new SettingItem(title,R.array.graphics_api));

        Context context = requireContext();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Spinners are tied to the view's lifecycle owner, not the fragment's, so they follow the
        // view as it is destroyed and recreated.
        SettingsAdapter spinnersAdapter = new SettingsAdapter(context, viewLifecycleOwner, items, new FragmentListener(this));

        RecyclerView spinnersRV = view.findViewById(R.id.spinnerRV);

        // fails early when the fragment is not attached to a context
        requireContext();
        spinnersRV.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        spinnersRV.setAdapter(spinnersAdapter);

        // The checkbox is set before its listener is attached below, so restoring the saved state
        // does not call RememberSettingsListener.
        boolean isChecked = requireContext().getSharedPreferences(GfxUtils.REMEMBER_SHARED_PREF_NAME, Context.MODE_PRIVATE).getBoolean(GfxUtils.KEY_IS_CHECKED,false);
        binding.rememberMySettings.setChecked(isChecked);

        binding.rememberMySettings.setOnCheckedChangeListener(new RememberSettingsListener(this));

        // The tag records the button's mode: SpinnerSelectionListener resets it to APPLY, and
        // showApplyProgress reads it to choose the label.
        binding.applyBtn.setTag("APPLY");
        binding.applyBtn.setText(getString(R.string.apply));
        binding.applyBtn.setOnClickListener(new OpenGameClickListener(this));


        ComponentActivity componentActivity = requireActivity();
        GfxMenuProvider menuProvider = new GfxMenuProvider(this);
        LifecycleOwner menuLifecycleOwner = getViewLifecycleOwner();
        if (menuLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Bound to the view lifecycle owner, so the menu provider is removed when the view is
        // destroyed.
        componentActivity.addMenuProvider(menuProvider, menuLifecycleOwner);
    }

    /**
     * Inflates frag_gfx without a parent and checks the required children in order: apply button,
     * checkbox, then spinner list. missingId moves forward before each lookup, so the first lookup
     * that returns null leaves missingId on that view, and its resource name goes into the
     * NullPointerException. For example, a layout without remember_my_settings reports that id.
     * The root must be a ScrollView, or the cast throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.frag_gfx, null,false);
        int missingId = R.id.applyBtn;
        MaterialButton applyBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.applyBtn);
        if (applyBtn != null) {
            missingId = R.id.remember_my_settings;
            CheckBox rememberCheckBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.remember_my_settings);
            if (rememberCheckBox != null) {
                missingId = R.id.spinnerRV;
                // The RecyclerView is only checked for presence and is not kept in the binding.
                // onViewCreated looks it up again by id.
                if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.spinnerRV) != null) {
                    ScrollView root = (ScrollView) view;
                    binding = new FragGfxBinding(root, applyBtn, rememberCheckBox);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates one shared fragment lazily and returns that same instance on every later call.
     */
    public static DalteLioFragment getInstance(){
        if(instance == null){
            instance = new DalteLioFragment();
        }
        return instance;
    }


    /**
     * Needs the activity field, so call it only after onViewCreated. Cancel closes the dialog
     * through DialogCancelListener; allow passes this fragment, the dialog and the value 1 to
     * NavigationClickListener.
     */
    public void showFolderDialog(){

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.saf_use_this_folder_dailog);
        TextView textView = dialog.findViewById(R.id.tv);
        textView.setText(R.string.please_use_this_folder_when_prompted);
        Button cancel = dialog.findViewById(R.id.cancelBtn);
        Button allow = dialog.findViewById(R.id.allowBtn);

        cancel.setOnClickListener(new DialogCancelListener(dialog));

        allow.setOnClickListener(new NavigationClickListener(this,dialog,1));

        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.inset_for_dailog_bg);

    }

    /**
     * Shows a non-cancelable dialog for a fixed 4 seconds (1000 * 4 ms, ticking every second with
     * no work per tick). The apply button is hidden meanwhile, then shown again labelled "OPEN
     * GAME" once the copy has succeeded, else APPLY.
     */
    public void showApplyProgress(){


        // The user cannot dismiss this dialog; it closes only in the timer's onFinish.
        ProgressDialog progressDialog = new ProgressDialog(activity,R.style.customProgressDailogStyle);
        progressDialog.setMessage(getString(R.string.setting_up_selected_settings_for_pubg));
        progressDialog.setCancelable(false);
        progressDialog.show();

        binding.applyBtn.setVisibility(View.INVISIBLE);
        binding.applyBtn.setText("");

        // The timer runs independently of the copy thread, so the label is chosen from the tag as
        // it stands at the 4-second mark.
        new CountDownTimer(1000 * 4, 1000) {
            public void onTick(long millisUntilFinished) {
               
            }

            public void onFinish() {
                binding.applyBtn.setVisibility(View.VISIBLE);
                // Only the tag "OPEN_GAME" gives the OPEN GAME label; any other tag, including
                // APPLY or null, gives the apply string.
                binding.applyBtn.setText("OPEN_GAME".equals(binding.applyBtn.getTag()) ? "OPEN GAME" : getString(R.string.apply));
                progressDialog.dismiss();
            }
        }.start();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
