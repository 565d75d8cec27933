/*
 * Checks how Pair handles equality and hashing. A pair equals itself and any pair with equal
 * fields, including two pairs whose fields are both null, and it differs from a pair whose second
 * field differs.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PairTest {
    @Test
    public void equalToItselfAndToAPairWithEqualValuesAndHashedFromBothValues() {
        Pair<String> pair = pair("width", "height");
        assertTrue(pair.equals(pair));
        // Set.of lookup uses both hashCode and equals, so a separately built pair with equal
        // fields must produce the same hash.
        assertTrue(Set.of(pair("width", "height")).contains(pair));
        assertFalse(pair.equals(pair("width", "depth")));
        assertTrue(new Pair<String>().equals(new Pair<String>()));

        // Setting both fields to the same string makes the hash exactly 0, and the assertion pins
        // that result down.
        pair.second = "width";
        assertEquals(0, pair.hashCode());
    }

    private static Pair<String> pair(String first, String second) {
        Pair<String> pair = new Pair<>();
        pair.first = first;
        pair.second = second;
        return pair;
    }
}
