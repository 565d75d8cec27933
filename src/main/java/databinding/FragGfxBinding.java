/*
 * Carries the graphics screen's root, apply button and remember checkbox. It looks up nothing, so
 * the caller supplies all three.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of frag_gfx, built by DalteLioFragment once the layout is inflated.
 */
public final class FragGfxBinding implements ViewBinding {
    public final ScrollView rootView;
    public final MaterialButton applyBtn;
    public final CheckBox rememberMySettings;

    /**
     * The arguments are stored exactly as given; nothing checks them for null.
     */
    public FragGfxBinding(ScrollView rootView, MaterialButton applyBtn, CheckBox rememberMySettings) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.rememberMySettings = rememberMySettings;
    }

    /**
     * Returns rootView as passed in.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
