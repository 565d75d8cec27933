/*
 * Holds the exit screen's views. It has a public constructor and finds no views itself, so the
 * caller must pass every view, already found, in the right order.
 */
package databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of frag_exit, built by ExitFragment once the layout is inflated.
 */
public final class FragExitBinding implements ViewBinding {
    public final ScrollView rootView;
    public final LottieAnimationView animationView;
    public final MaterialButton cancelBtn;
    public final MaterialButton exitBtn;

    public FragExitBinding(ScrollView rootView, LottieAnimationView animationView, MaterialButton cancelBtn,
                           MaterialButton exitBtn) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.cancelBtn = cancelBtn;
        this.exitBtn = exitBtn;
    }

    /**
     * Returns the view passed first to the constructor, as it was given.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
