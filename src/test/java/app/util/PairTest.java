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
    public void equalOnlyToAnAndroidxPairWhileEmptyAndHashedFromBothValues() {
        Pair<String> pair = new Pair<>();
        androidx.core.util.Pair<String, String> other = new androidx.core.util.Pair<>("width", "height");
        assertTrue(pair.equals(other));
        assertFalse(pair.equals(new Pair<String>()));
        assertEquals(0, pair.hashCode());

        pair.first = "width";
        pair.second = "height";
        assertFalse(pair.equals(other));
        assertEquals(other.hashCode(), pair.hashCode());
        pair.second = "width";
        assertEquals(0, pair.hashCode());
    }
}
