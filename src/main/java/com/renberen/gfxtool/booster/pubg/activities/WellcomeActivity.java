/*
 * Shows the welcome screen. If SSActivity has already cached the inflated view, it reuses that
 * view; otherwise it shows a loading layout and inflates the same layout itself. Either path
 * stores the binding, sets the bound root as content and calls setupAdCard. setupAdCard wires the
 * action and privacy-policy buttons and fills a card with one of two listed apps, picked at random
 * from those not yet recorded as installed. Installed apps are recorded in the DevAppsPref
 * preferences, so a stored entry keeps an app out of the card on later runs. onPause and onResume
 * hide and show the foreground view, and onDestroy releases the cached view.
 */
package com.renberen.gfxtool.booster.pubg.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import com.google.android.material.button.MaterialButton;
import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.adsmanager.connectivity.NetworkUtils;

import databinding.WellcomeBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import models.AppItem;

import tech.okcredit.layout_inflator.OkLayoutInflater;

import ui.InstallClickListener;
import ui.WellcomeClickListener;

public final class WellcomeActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until a view has been bound; getBinding() throws while it is null, so the lifecycle
     * methods read the field directly instead.
     */
    public WellcomeBinding binding;
    public final Lazy inflater = kotlin.LazyKt.lazy(new WellcomeInflaterProvider());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        int originalStatusBarColor = getResources().getColor(R.color.appBgColor);
        window.setStatusBarColor(originalStatusBarColor);
        // The loading layout stays visible until one of the two branches below replaces the
        // content.
        this.setContentView(R.layout.layout_loading_view);

        final View cachedView = SSActivity.cachedView;

        // Fast path: the view inflated during the splash is ready, so it is bound and shown
        // synchronously in onCreate.
        if (cachedView != null) {
            binding = WellcomeBinding.bind(cachedView);
            this.setContentView(getBinding().rootView);
            this.setupAdCard();
        } else {
            // Otherwise the screen is filled in only later, when the inflater runs the callback
            // below with the new view.
            Object inflater = this.inflater.getValue();
            @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.renberen.gfxtool.booster.pubg.activities.WellcomeActivity$onCreate$1", f = "WellcomeActivity.kt", l = {}, m = "invokeSuspend")
            class WellcomeViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                // Set by create() on the copy that actually runs; the instance passed to e() keeps
                // it null.
                Object pendingView;

                WellcomeViewCoroutine(kotlin.coroutines.Continuation completion) {
                    super(2, completion);
                }

                @Override
                public final Object invoke(Object view, Object completion) {
                    return ((WellcomeViewCoroutine) create((View) view, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    kotlin.ResultKt.throwOnFailure(result);
                    View pendingView = (View) this.pendingView;
                    Intrinsics.checkNotNullParameter(pendingView, "<set-?>");
                    // Caching the view here lets later launches take the fast path above, until
                    // onDestroy drops it.
                    SSActivity.cachedView = pendingView;
                    // The binding must be stored before setupAdCard runs, because that method
                    // reads it through getBinding().
                    WellcomeBinding binding = WellcomeBinding.bind(pendingView);
                    WellcomeActivity.this.binding = binding;
                    WellcomeActivity.this.setContentView(WellcomeActivity.this.getBinding().rootView);
                    WellcomeActivity.this.setupAdCard();
                    return Unit.INSTANCE;
                }

                @Override
                public final kotlin.coroutines.Continuation create(Object view, kotlin.coroutines.Continuation completion) {
                    WellcomeViewCoroutine wellcomeViewCoroutine = new WellcomeViewCoroutine(completion);
                    wellcomeViewCoroutine.pendingView = view;
                    return wellcomeViewCoroutine;
                }
            }
            ((OkLayoutInflater) inflater).e(R.layout.activity_wellcome, null, new WellcomeViewCoroutine(null));
        }
    }

    public final void setupAdCard() {

        getBinding().actionButton.setVisibility(View.VISIBLE);

        WellcomeClickListener onClickListener = new WellcomeClickListener(this, DEFAULT_FLAG);
        getBinding().actionButton.setOnClickListener(onClickListener);

        // ---------- Privacy Policy ----------
        View.OnClickListener privacyPolicyListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intrinsics.checkNotNullParameter(v, "view");
                // Connectivity is checked first, so an offline tap shows a toast and no intent is
                // started.
                boolean connected = NetworkUtils.isConnected(
                        WellcomeActivity.this.getApplicationContext());
                WellcomeActivity context = WellcomeActivity.this;
                if (!connected) {
                    Toast.makeText(context, R.string.network_connection_problem, Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(WellcomeActivity.this.getString(R.string.privacyPolicyLink)));
                    context.startActivity(privacyPolicyIntent);
                } catch (ActivityNotFoundException e) {
                    // With no app for the link, the system chooser opens and says so.
                    Intent urlIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(WellcomeActivity.this.getString(R.string.privacyPolicyLink)));
                    context.startActivity(Intent.createChooser(urlIntent, null));
                }
            }
        };
        getBinding().privacyPolicyButton.setOnClickListener(privacyPolicyListener);

        // ---------- Random App ----------
        ImageView ivIcon = findViewById(R.id.adIconIV);
        TextView tvTitle = findViewById(R.id.adTitleTV);
        TextView tvDesc = findViewById(R.id.adDescTV);
        MaterialButton btnInstall = findViewById(R.id.installBtn);

        // randomList is the fixed pool of two apps; appList collects those still eligible to be
        // shown.
        List<AppItem> appList = new ArrayList<>();
        List<AppItem> randomList = new ArrayList<>();

        randomList.add(new AppItem(
                "Superx Unroot",
                getString(R.string.the_ultimate_super_tools_for_android_device),
                "com.renberen.superxunroot",
                R.drawable.ic_superx_unroot)
        );

        randomList.add(new AppItem(
                "FF GFX Tool",
                getString(R.string.the_ultimate_gfx_tool_for_freefire_game),
                "com.renberen.gfxtool.booster.ff",
                R.drawable.ic_ff_booster)
        );

        // Each pass first records the app if it is installed, then reads that record back. An app
        // stays a candidate only if the stored value differs from its package name.
        for (AppItem randomApp : randomList) {
            String pkgName = randomApp.packageName;
            PackageManager packageManager = getPackageManager();

            boolean isAppInstalled = false;
            // An app counts as installed only if it has a launch intent and that intent resolves
            // to at least one activity; any exception counts as not installed.
            try {
                Intent intent = packageManager
                        .getLaunchIntentForPackage(pkgName.trim());
                if (intent != null) {
                    List<ResolveInfo> resolveInfoList = packageManager
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    isAppInstalled = !resolveInfoList.isEmpty();
                }
            } catch (Exception e) {
                e.printStackTrace();
                isAppInstalled = false;
            }

            String appPackageName = randomApp.packageName;
            if (isAppInstalled) {
                SharedPreferences sharedPreferences = getSharedPreferences(
                        "DevAppsPref", MODE_PRIVATE
                );
                // For example, package a.b gives the key "appa.b".
                String appTag = "app" + appPackageName;
                String key = appTag.trim();

                sharedPreferences.edit().putString(
                        key.toString(),
                        appPackageName.trim()
                ).apply();
            }

            SharedPreferences sharedPreferences2 = getSharedPreferences(
                    "DevAppsPref",
                    MODE_PRIVATE
            );

            String appTag2 = "app" + appPackageName;
            String key2 = appTag2.trim();
            // An app never seen installed has no key, so the default "empty" comes back; it
            // differs from both listed package names, so the app is added.
            String savedValue = sharedPreferences2.getString(
                    key2.toString(),
                    "empty"
            ).trim();

            if (!savedValue.equals(appPackageName.trim())) {
                appList.add(randomApp);
            }
        }

        AppItem localRandomApp;
        // With every app excluded, a blank AppItem is used; its empty name trims to "", so the
        // card views are left untouched.
        if (appList.isEmpty()) {
            localRandomApp = new AppItem("", "", "", 0);
        } else {
            Random random = new Random();
            // nextInt(size) returns 0 to size-1, so 0 or 1 when both apps are eligible.
            localRandomApp = appList.get(random.nextInt(appList.size()));
        }

        Intrinsics.checkNotNullExpressionValue(localRandomApp.appName, "getAppName(...)");

        String appName = localRandomApp.appName.toString();
        int start = 0;
        // start and length index the first and last characters still kept; for an empty name
        // length is -1, so the loop body never runs.
        int length = appName.length() - 1;
        boolean isWhitespace = false;

        // Trims characters up to ' ' from both ends of the app name
        while (start <= length) {
            // While isWhitespace is false, start moves past leading characters up to ' '. At the
            // first other character it switches, and length then moves back over trailing ones
            // until it meets a character above ' '.
            char currentChar = appName.charAt(!isWhitespace ? start : length);
            int difference = currentChar - ' ';

            // The three-way compare is <= 0 exactly when the char is ' ' or a control character
            // below it.
            boolean matchesWhitespace = (difference < 0 ? -1 : difference == 0 ? 0 : 1) <= 0;
            if (!isWhitespace) {
                if (!matchesWhitespace) {
                    isWhitespace = true;
                } else {
                    start++;
                }
            } else if (!matchesWhitespace) {
                break;
            } else {
                length--;
            }
        }

        // Example: " Ab " moves start to 1 and length to 2, so subSequence(1, 3) gives "Ab".
        CharSequence trimmedAppName = appName.subSequence(start, length + 1).toString();
        // Only a non-blank name fills the card and hooks up the install button; otherwise these
        // views are not changed.
        if (!Intrinsics.areEqual(trimmedAppName, "")) {
            ivIcon.setImageResource(localRandomApp.iconRes);
            tvTitle.setText(localRandomApp.appName);
            tvDesc.setText(localRandomApp.description);

            btnInstall.setOnClickListener(new InstallClickListener(this, localRandomApp));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks let these callbacks run before the async inflation has bound a view,
        // where getBinding() would throw.
        if (binding != null) {
            binding.foregroundView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            binding.foregroundView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached view is in this window now, so a later instance must not take it.
        if (binding != null && SSActivity.cachedView == binding.rootView) {
            SSActivity.cachedView = null;
        }
    }

    /**
     * This never returns null: when binding is unset,
     * throwUninitializedPropertyAccessException() is called and "throw null" ends in an exception.
     */
    public final WellcomeBinding getBinding() {
        WellcomeBinding wellcomeBinding = binding;
        if (wellcomeBinding != null) {
            return wellcomeBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private class WellcomeInflaterProvider extends Lambda implements Function0 {
        WellcomeInflaterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new OkLayoutInflater(WellcomeActivity.this);
        }
    }
}
