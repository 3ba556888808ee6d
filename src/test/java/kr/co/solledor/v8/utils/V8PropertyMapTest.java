/*
 * Checks that V8PropertyMap, used as a Map, stores null values, counts them in size and entrySet,
 * and finds them with containsValue(null). It also checks that a value switching between null and
 * non-null keeps one entry per key, and that a key which is not a String throws
 * ClassCastException.
 */
package kr.co.solledor.v8.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Script property maps hold null values beside the others, each key once. */
public class V8PropertyMapTest {

    @Test
    @SuppressWarnings("unchecked")
    public void nullValuesAreKeptAndSwitchingValueKindKeepsOneEntry() {
        V8PropertyMap map = new V8PropertyMap();
        map.put("a", 1);
        map.put("b", null);
        assertTrue(map.containsKey("b"));
        assertTrue(map.containsValue(null));
        assertNull(map.get("b"));
        assertEquals(2, map.size());
        assertEquals(2, map.entrySet().size());

        // a switches from a value to null and b from null to "x"; the size stays 2.
        map.put("a", null);
        map.put("b", "x");
        assertEquals(2, map.size());
        assertNull(map.get("a"));
        assertEquals("x", map.get("b"));

        map.remove("a");
        assertFalse(map.containsKey("a"));
        // With a removed and b holding "x", no null value is left.
        assertFalse(map.containsValue(null));
    }

    /**
     * The raw Map cast gets past generics, so an Integer key reaches put.
     */
    @Test(expected = ClassCastException.class)
    @SuppressWarnings("unchecked")
    public void keysMustBeText() {
        ((java.util.Map) new V8PropertyMap()).put(1, "x");
    }
}
