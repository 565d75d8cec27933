/*
 * Binds an already inflated activity_wellcome root. It finds the three required children and fails
 * with the first missing id's name; otherwise it wraps them, with the root cast to FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renberen.gfxtool.booster.pubg.R;

/**
 * Views of activity_wellcome: the action button, the privacy policy link and the content that
 * WellcomeActivity hides while paused.
 */
public final class WellcomeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton actionButton;
    public final View privacyPolicyButton;
    public final View foregroundView;

    private WellcomeBinding(FrameLayout rootView, MaterialButton actionButton, View privacyPolicyButton, View foregroundView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.foregroundView = foregroundView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike ActivityMainBinding.inflate, this takes a view that the caller inflated.
     */
    public static WellcomeBinding bind(View root) {
        MaterialButton actionButton = ViewBindings.findChildViewById(root, R.id.actionButton);
        View privacyPolicyButton = ViewBindings.findChildViewById(root, R.id.privacyPolicyButton);
        View foregroundView = ViewBindings.findChildViewById(root, R.id.foregroundView);
        // The chain names the first missing view, checked in the order action button, privacy
        // policy, foreground. A 0 means all three were found, which relies on 0 never being a real
        // resource id.
        int missingId = actionButton == null ? R.id.actionButton
                : privacyPolicyButton == null ? R.id.privacyPolicyButton
                : foregroundView == null ? R.id.foregroundView : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new WellcomeBinding((FrameLayout) root, actionButton, privacyPolicyButton, foregroundView);
    }
}
