/*
 * Shows device facts in a fragment. onCreateView returns a reusable loading view and passes the
 * real layout id, with an OnViewInflated callback, to an inflater built lazily on first use. When
 * that callback gets the inflated view, it replaces the loading view's children with it, looks up
 * every required child, builds the binding and calls onResume. onResume then writes brand, Android
 * release, API level, CPU count, total RAM, screen size, density and refresh rate into the
 * binding, and arms the rating bar with a StoreRatingListener.
 */
package app.deviceinfo;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.android.material.textview.MaterialTextView;
import com.renberen.gfxtool.booster.pubg.R;

import databinding.FragmentDeviceInfoBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tech.okcredit.layout_inflator.OkLayoutInflater;

public final class DeviceInfoFragment extends Fragment {
    public static DeviceInfoFragment instance;
    /**
     * Null until OnViewInflated builds it from the inflated layout; onResume reads only the nine
     * views it holds.
     */
    public FragmentDeviceInfoBinding binding;
    /**
     * Inflated once and kept across onCreateView calls; its root must be a ViewGroup, since
     * OnViewInflated casts it to one to host the real layout.
     */
    public View loadingView;
    /**
     * Built on the first getValue, which happens in onCreateView; InflaterFactory supplies an
     * inflater tied to this fragment.
     */
    public final Lazy<Object> inflaterProvider = LazyKt.lazy(new InflaterFactory());

    @Override
    public final void onResume() {
        super.onResume();
        // The binding exists only after OnViewInflated has run, so this is a no-op until then;
        // OnViewInflated calls onResume again once the binding is built.
        if (this.binding == null) {
            return;
        }
        Context context = getContext();
        Activity activity = getActivity();
        // totalMem is a byte count; formatFileSize below turns it into a short size string for the
        // RAM field.
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) systemService).getMemoryInfo(memoryInfo);
        String formatFileSize = Formatter.formatFileSize(context, memoryInfo.totalMem);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills displayMetrics with the default display's pixel size and density used
        // below.
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        StringBuilder densityBuilder = new StringBuilder();
        // The label is the density bucket that holds the number, e.g. "XXHDPI (440dpi)".
        int dpi = displayMetrics.densityDpi;
        // The bucket boundaries are inclusive: 160 gives MDPI, 161 gives HDPI, 480 gives XXHDPI
        // and anything above 480 gives XXXHDPI.
        densityBuilder.append(dpi <= 120 ? "LDPI" : dpi <= 160 ? "MDPI" : dpi <= 240 ? "HDPI"
                : dpi <= 320 ? "XHDPI" : dpi <= 480 ? "XXHDPI" : "XXXHDPI");
        densityBuilder.append(" (");
        densityBuilder.append(displayMetrics.densityDpi);
        densityBuilder.append("dpi)");
        String densityText = densityBuilder.toString();
        // Height comes first, so a portrait screen 1080 pixels wide and 2400 high reads
        // "2400X1080".
        String resolution = height + "X" + width;
        StringBuilder refreshBuilder = new StringBuilder();
        // getRefreshRate returns a float, so the text reads like "60.0 Hz".
        refreshBuilder.append(((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRefreshRate());
        refreshBuilder.append(" Hz");
        String refreshRate = refreshBuilder.toString();
        binding.deviceName.setText(Build.BRAND);
        binding.androidVersion.setText(Build.VERSION.RELEASE);
        binding.apiLevel.setText(String.valueOf(Build.VERSION.SDK_INT));
        int cores;
        // Count the CPU entries in sysfs; fall back to the runtime's processor count.
        try {
            File[] cpuFiles = new File("/sys/devices/system/cpu/").listFiles(new CpuCoreFilter());
            // A null listing gives 0 rather than the fallback; only a thrown exception reaches the
            // runtime's processor count.
            cores = cpuFiles != null ? cpuFiles.length : 0;
        } catch (Exception e) {
            cores = Runtime.getRuntime().availableProcessors();
        }
        binding.cpuCore.setText(String.valueOf(cores));
        binding.ram.setText(formatFileSize);
        binding.display.setText(resolution);
        binding.refreshRate.setText(refreshRate);
        binding.density.setText(densityText);
        // With half-star steps the listener can see values such as 4.5, but only exactly 5.0 makes
        // it act.
        binding.ratingBar.setStepSize(0.5f);
        // A new listener is set on every resume and replaces the previous one.
        binding.ratingBar.setOnRatingBarChangeListener(new StoreRatingListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the saved view keeps a single loading view for this fragment even when
        // onCreateView runs again.
        if (this.loadingView == null) {
            this.loadingView = inflater.inflate(R.layout.layout_loading_view, container, false);
        }
        ((OkLayoutInflater) this.inflaterProvider.getValue()).e(R.layout.frag_device_info_new, container, new OnViewInflated(null));
        return this.loadingView;
    }

    /**
     * Zero-argument function used as the Lazy initializer for inflaterProvider.
     */
    private final class InflaterFactory extends Lambda<Object> implements Function0<Object> {
        InflaterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new OkLayoutInflater(DeviceInfoFragment.this);
        }
    }

    // Swaps the loading view for the inflated layout, binds its views and fills them in.
    private final class OnViewInflated extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Set only by create, and read by invokeSuspend.
         */
        public Object inflatedView;

        /**
         * The template made in onCreateView passes a null completion; tasks made by create carry
         * the one they receive.
         */
        OnViewInflated(Continuation<? super OnViewInflated> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object view, Object completion) {
            // Work runs on the fresh task from create, not on this instance, so the template's own
            // inflatedView stays unset; the Unit argument is ignored by invokeSuspend.
            return ((OnViewInflated) (Object) create((View) view, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            View view = (View) this.inflatedView;
            ViewGroup group = (ViewGroup) DeviceInfoFragment.this.loadingView;
            // removeAllViewsInLayout drops the loading content without requesting a layout; the
            // addView that follows requests one for the new child.
            group.removeAllViewsInLayout();
            group.addView(view);
            int id;
            // Each lookup stores its id before checking, so a break leaves id naming the first
            // missing view; the label views and materialTextView are checked but not kept in the
            // binding.
            missingId:
            {
                id = R.id.androidVersion;
                MaterialTextView androidVersion = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (androidVersion == null) {
                    break missingId;
                }
                id = R.id.androidVersionLabel;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.apiLevel;
                MaterialTextView apiLevel = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (apiLevel == null) {
                    break missingId;
                }
                id = R.id.apiLevelLabel;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.cpuCore;
                MaterialTextView cpuCore = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (cpuCore == null) {
                    break missingId;
                }
                id = R.id.cpuCoreLabel;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.density;
                MaterialTextView density = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (density == null) {
                    break missingId;
                }
                id = R.id.densityLabel;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.deviceName;
                MaterialTextView deviceName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (deviceName == null) {
                    break missingId;
                }
                id = R.id.deviceNameLabel;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.display;
                MaterialTextView display = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (display == null) {
                    break missingId;
                }
                id = R.id.displayLabel;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.materialTextView;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.ram;
                MaterialTextView ram = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (ram == null) {
                    break missingId;
                }
                id = R.id.ramLabel;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                id = R.id.ratingBar;
                AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(view, id);
                if (ratingBar == null) {
                    break missingId;
                }
                id = R.id.refreshRate;
                MaterialTextView refreshRate = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (refreshRate == null) {
                    break missingId;
                }
                id = R.id.refreshRateLabel;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) == null) {
                    break missingId;
                }
                // Assigned before onResume is called so its null check passes and the fields fill
                // at once.
                DeviceInfoFragment.this.binding = new FragmentDeviceInfoBinding(androidVersion, apiLevel, cpuCore, density,
                        deviceName, display, ram, ratingBar, refreshRate);
                DeviceInfoFragment.this.onResume();
                return Unit.INSTANCE;
            }
            // getResourceName gives the full package, type and entry name of the missing id, which
            // the thrown message reports.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each call makes a new task that carries the inflated view and the given completion.
            OnViewInflated task = new OnViewInflated((Continuation) completion);
            task.inflatedView = value;
            return (Continuation<Unit>) (Continuation) task;
        }
    }
}
