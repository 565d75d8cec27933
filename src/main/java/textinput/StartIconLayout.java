/*
 * Builds the horizontal strip at the start edge of a TextInputLayout, holding an optional start
 * icon followed by optional prefix text. The constructor reads the tint, drawable, description,
 * checkable and prefix values from the style attributes, then adds the icon and prefix views in
 * that order. setStartIconDrawable shows or hides the icon. Every visibility change ends in
 * updateVisibility, which hides the whole strip when neither part shows and asks the input layout
 * to lay out again. updatePrefixPadding aligns the prefix with the edit text's padding and runs
 * again on each measure pass.
 */
package textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renberen.gfxtool.booster.pubg.R;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;

/**
 * Built only in code around an existing TextInputLayout, so it has no XML-inflation constructor.
 */
@SuppressLint("ViewConstructor")
public final class StartIconLayout extends LinearLayout {
    public final AppCompatTextView prefixTextView;
    public final CheckableImageButton startIconView;

    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;

    /**
     * Null whenever the attribute text is empty, so updateVisibility only needs to test for null.
     */
    public CharSequence prefixText;
    public final TextInputLayout inputLayout;
    public OnLongClickListener startIconLongClickListener;
    /**
     * Never assigned in this class and starts false, so the prefix shows whenever prefixText is
     * non-null unless outside code sets this field.
     */
    public boolean hintEnabled;

    public StartIconLayout(TextInputLayout inputLayout, TintTypedArray attrs) {
        super(inputLayout.getContext());
        this.inputLayout = inputLayout;
        // Starts hidden; updateVisibility shows it once an icon or a prefix is present.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        // The params pin the strip to the start edge and match the parent's height.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START));

        // Inflated without attaching, so the view takes this layout's params but is added only
        // after the prefix is set up.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new AppCompatTextView(getContext());

        // At font scales of 1.3 and above the icon's end margin is removed.
        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // Resets the icon's click and long-click handling; the listener field is still null at
        // this point.
        final OnLongClickListener listener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconTintHelper.setIconOnLongClickListener(startIconView, listener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconTintHelper.setIconOnLongClickListener(startIconView, null);

        // Start icon attributes: tint, tint mode, drawable, content description, checkable.
        if (attrs.hasValue(62)) {
            startIconTintList = MaterialResources.getColorStateList(getContext(), attrs, 62);
        }
        if (attrs.hasValue(63)) {
            startIconTintMode = ViewUtils.parseTintMode(attrs.getInt(63, -1), null);
        }
        // The drawable is read after both tint values, so setStartIconDrawable applies them.
        if (attrs.hasValue(61)) {
            setStartIconDrawable(attrs.getDrawable(61));
            if (attrs.hasValue(60)) {
                CharSequence contentDescription = attrs.getText(60);
                // Compared by reference, so the description is set unless it is already that same
                // object.
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            // The icon is checkable unless the attribute says otherwise.
            startIconView.setCheckable(attrs.getBoolean(59, true));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A polite live region: accessibility services announce prefix changes without
        // interrupting.
        prefixTextView.setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);
        // Falls back to resource id 0 when no text appearance is given.
        prefixTextView.setTextAppearance(attrs.getResourceId(55, 0));
        if (attrs.hasValue(56)) {
            prefixTextView.setTextColor(attrs.getColorStateList(56));
        }
        CharSequence prefix = attrs.getText(54);
        // An empty prefix is stored as null, so it never makes the prefix visible, though the view
        // still receives the text.
        this.prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        prefixTextView.setText(prefix);
        // Runs before the children are added; it only reads the icon's visibility, which
        // setStartIconDrawable may already have set.
        updateVisibility();

        // Icon first, then prefix, giving their start-to-end order.
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * With a drawable, tints the icon using the stored tint and shows it; with null, hides the
     * icon and removes its listeners and content description.
     */
    public final void setStartIconDrawable(@Nullable Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            // The tint is applied before the icon becomes visible, then the drawable state is
            // refreshed against the same tint list.
            IconTintHelper.applyIconTint(inputLayout, startIconView,
                    startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconTintHelper.refreshIconDrawableState(inputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            final OnLongClickListener listener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            IconTintHelper.setIconOnLongClickListener(startIconView, listener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconTintHelper.setIconOnLongClickListener(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    /**
     * Does nothing when the visibility already matches, so padding and visibility are not
     * recomputed.
     */
    public final void setStartIconVisible(boolean visible) {
        final boolean wasVisible = startIconView.getVisibility() == VISIBLE;
        if (visible != wasVisible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Returns early while the input layout has no edit text. Start padding is 0 when the icon
     * shows; otherwise it is the edit text's own start padding, so with the icon hidden and 16 px
     * of start padding, the prefix starts 16 px in. Top and bottom follow the edit text's compound
     * padding, and the end gap comes from a dimension resource.
     */
    public final void updatePrefixPadding() {
        final EditText editText = inputLayout.getEditText();
        if (editText == null) {
            return;
        }
        final int startPadding = startIconView.getVisibility() == View.VISIBLE ?
                0 : editText.getPaddingStart();
        final int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(
                R.dimen.material_input_text_to_prefix_suffix_padding);
        final int paddingTop = editText.getCompoundPaddingTop();
        final int paddingBottom = editText.getCompoundPaddingBottom();
        prefixTextView.setPaddingRelative(startPadding, paddingTop, dimensionPixelSize,
                paddingBottom);
    }

    /**
     * The strip shows when either part shows. For example, a prefix of "$" with hintEnabled false
     * and the icon gone makes both the strip and the prefix VISIBLE.
     */
    public final void updateVisibility() {
        final boolean prefixVisible =
                prefixText != null && !hintEnabled;
        final boolean startIconVisible = (startIconView.getVisibility() == VISIBLE);

        setVisibility(prefixVisible || startIconVisible ? VISIBLE : GONE);
        prefixTextView.setVisibility(prefixVisible ? VISIBLE : GONE);
        // The layout's next measure pass refits the field to what shows at its start edge.
        inputLayout.requestLayout();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is recomputed on every measure pass, so it follows any change in the edit text's
        // padding.
        updatePrefixPadding();
    }
}
