/*
 * Tests StartIconLayout, the row that holds a start icon and a prefix text inside a
 * TextInputLayout. The tests check how the row's own visibility, and that of its icon and prefix,
 * follow the drawable, the prefix text and the hint flag. setUp builds a themed activity with a
 * TextInputLayout around a TextInputEditText, and row builds the layout from an attribute set and
 * adds it to the edit text's parent.
 */
package textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renberen.gfxtool.booster.pubg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartIconLayoutTest {
    private TextInputLayout inputLayout;
    private EditText editText;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the Material TextInputLayout can resolve its theme
        // attributes when it is created.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        inputLayout = new TextInputLayout(activity);
        // Built from the layout's context so it takes the same theme.
        editText = new TextInputEditText(inputLayout.getContext());
        // A start padding of 24 is what the prefix copies later, when there is no icon.
        editText.setPaddingRelative(24, 8, 8, 8);
        inputLayout.addView(editText);
        activity.setContentView(inputLayout);
    }

    /** The row, built from the attributes at the styleable indexes its constructor reads. */
    private StartIconLayout row(AttributeSet set) {
        // Sized 64 so that index 63 exists. Only the slots the constructor reads are filled, each
        // with the attribute expected at that index.
        int[] attrs = new int[64];
        attrs[54] = R.attr.prefixText;
        attrs[55] = R.attr.prefixTextAppearance;
        attrs[56] = R.attr.prefixTextColor;
        attrs[59] = R.attr.startIconCheckable;
        attrs[60] = R.attr.startIconContentDescription;
        attrs[61] = R.attr.startIconDrawable;
        attrs[62] = R.attr.startIconTint;
        attrs[63] = R.attr.startIconTintMode;
        // Resolves the attribute set against that array, so values come back at the same indexes.
        TintTypedArray values =
                TintTypedArray.obtainStyledAttributes(inputLayout.getContext(), set, attrs);
        StartIconLayout row = new StartIconLayout(inputLayout, values);
        // The constructor has already read its values, so the array can be recycled before the row
        // is used.
        values.recycle();
        ((ViewGroup) editText.getParent()).addView(row);
        return row;
    }

    @Test
    public void showsAndHidesItsIconAndPrefixInsideTheInputLayout() {
        StartIconLayout row = row(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.startIconDrawable, "@android:drawable/ic_menu_search")
                .addAttribute(R.attr.startIconContentDescription, "Search")
                .addAttribute(R.attr.startIconCheckable, "false")
                .addAttribute(R.attr.prefixText, "USD")
                .build());
        assertEquals(View.VISIBLE, row.getVisibility());
        assertSame(row.startIconView, row.getChildAt(0));
        assertEquals(View.VISIBLE, row.startIconView.getVisibility());
        assertEquals("Search", row.startIconView.getContentDescription().toString());
        assertFalse(row.startIconView.isCheckable());
        assertEquals(View.VISIBLE, row.prefixTextView.getVisibility());
        assertEquals("USD", row.prefixTextView.getText().toString());

        // Clearing the drawable hides the icon and drops its description, while the prefix keeps
        // the row visible.
        row.setStartIconDrawable(null);
        assertEquals(View.GONE, row.startIconView.getVisibility());
        assertNull(row.startIconView.getContentDescription());
        assertEquals(View.VISIBLE, row.getVisibility());
        // With no icon, the prefix takes the edit text's start padding of 24.
        assertEquals(24, row.prefixTextView.getPaddingStart());

        row.hintEnabled = true;
        // With the hint flag on, the prefix is hidden. With no icon left, nothing is visible, so
        // the row hides itself.
        row.updateVisibility();
        assertEquals(View.GONE, row.prefixTextView.getVisibility());
        assertEquals(View.GONE, row.getVisibility());

        // Restoring an icon shows the row again, even though the prefix stays hidden.
        row.setStartIconDrawable(
                ContextCompat.getDrawable(row.getContext(), android.R.drawable.ic_menu_search));
        assertEquals(View.VISIBLE, row.startIconView.getVisibility());
        assertEquals(View.VISIBLE, row.getVisibility());
        // With the icon back, the prefix's start padding drops to 0.
        assertEquals(0, row.prefixTextView.getPaddingStart());
    }

    @Test
    public void anEmptyPrefixAndNoIconKeepTheRowHidden() {
        // An empty prefix counts as no prefix, so with no drawable every part stays hidden.
        StartIconLayout row = row(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.prefixText, "")
                .build());
        assertEquals(View.GONE, row.startIconView.getVisibility());
        assertEquals(View.GONE, row.prefixTextView.getVisibility());
        assertEquals(View.GONE, row.getVisibility());
    }
}
