/*
 * Static helpers that colour a CheckableImageButton's drawable for a TextInputLayout and keep its
 * interaction flags consistent with its listeners. applyIconTint wraps and mutates the drawable
 * before tinting it. When the tint list is stateful, stateTint turns it into a single colour by
 * combining the layout's drawable state with the icon's checked flag. Because that colour is fixed
 * at the moment of the call, refreshIconDrawableState has to run again whenever the layout's state
 * changes. setIconOnLongClickListener works out focusable, clickable, pressable, long-clickable
 * and accessibility importance from which listeners the icon has.
 */
package textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Tints the icons of a text input row in the colour its tint list gives for the layout's current
 * state, and keeps an icon clickable and focusable only while it has a listener.
 */
final class IconTintHelper {
    private IconTintHelper() {
    }

    /**
     * A stateful list is applied as one fixed colour, not as a live list, so this must run again
     * after the layout's focus, error or enabled state changes.
     */
    static void applyIconTint(TextInputLayout layout, CheckableImageButton icon,
                              @Nullable ColorStateList tintList, @Nullable PorterDuff.Mode tintMode) {
        Drawable drawable = icon.getDrawable();
        // With no drawable, or with neither a list nor a mode, the icon is left exactly as it was.
        if (drawable == null || (tintList == null && tintMode == null)) {
            return;
        }
        // wrap lets tinting work on older platform versions, and mutate stops the tint from
        // leaking into other drawables that share the same constant state.
        drawable = DrawableCompat.wrap(drawable).mutate();
        if (tintList != null) {
            DrawableCompat.setTintList(drawable, stateTint(layout, icon, tintList));
        }
        if (tintMode != null) {
            DrawableCompat.setTintMode(drawable, tintMode);
        }
        // wrap may return a different object; the button is given the new drawable only when it
        // differs, which avoids resetting the image for nothing.
        if (icon.getDrawable() != drawable) {
            icon.setImageDrawable(drawable);
        }
    }

    /** Applies again the colour for the layout's state, which changes with focus and error. */
    static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton icon,
                                         @Nullable ColorStateList tintList) {
        // A list that is not stateful has only one colour, so there is nothing to refresh; the
        // null mode keeps whatever mode was set earlier.
        if (tintList != null && tintList.isStateful()) {
            applyIconTint(layout, icon, tintList, null);
        }
    }

    static void setIconOnLongClickListener(CheckableImageButton icon,
                                           @Nullable View.OnLongClickListener listener) {
        icon.setOnLongClickListener(listener);
        // Clickability comes from a click listener set elsewhere and not from this call; a
        // long-click listener on its own still makes the icon focusable.
        final boolean clickable = icon.hasOnClickListeners();
        final boolean longClickable = listener != null;
        icon.setFocusable(clickable || longClickable);
        icon.setClickable(clickable);
        icon.setPressable(clickable);
        icon.setLongClickable(longClickable);
        // An icon with neither listener cannot be acted on, so it is hidden from accessibility
        // services.
        icon.setImportantForAccessibility(clickable || longClickable
                ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** The layout's state (focus, error, enabled) with the icon's checked state added. */
    private static ColorStateList stateTint(TextInputLayout layout, CheckableImageButton icon,
                                            ColorStateList tintList) {
        // A list that is not stateful is returned as it is, so it keeps its single colour.
        if (!tintList.isStateful()) {
            return tintList;
        }
        int[] state = layout.getDrawableState();
        // The layout's state does not include the icon's checked flag, so that flag is appended: a
        // focused layout plus state_checked picks the colour for checked and focused. copyOf
        // builds a longer array and leaves the layout's own array untouched.
        if (icon.isChecked()) {
            state = Arrays.copyOf(state, state.length + 1);
            state[state.length - 1] = android.R.attr.state_checked;
        }
        // When no entry matches the combined state, the list's default colour is used; valueOf
        // wraps that one colour into a list that does not vary with state.
        return ColorStateList.valueOf(
                tintList.getColorForState(state, tintList.getDefaultColor()));
    }
}
