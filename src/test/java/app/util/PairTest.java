package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PairTest {
    @Test
    public void equalsAnAndroidxPairWithTheSameValuesAndHashesLikeIt() {
        Pair<String> pair = new Pair<>();
        pair.first = "width";
        pair.second = "height";
        androidx.core.util.Pair<String, String> same = new androidx.core.util.Pair<>("width", "height");
        assertTrue(pair.equals(same));
        assertEquals(same.hashCode(), pair.hashCode());
        assertFalse(pair.equals(new androidx.core.util.Pair<>("width", "depth")));
        assertFalse(pair.equals(new androidx.core.util.Pair<>(null, null)));

        pair.first = null;
        pair.second = null;
        assertTrue(pair.equals(new androidx.core.util.Pair<>(null, null)));
        assertFalse(pair.equals(same));
        assertEquals(0, pair.hashCode());
    }
}
