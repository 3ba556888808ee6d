/*
 * Calls library methods on a StringBuilder, a list and a map through ApiCallDispatcher's entry
 * points, each taking a target, a selector constant and an argument array, and checks that the
 * call each selector names was made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class ApiCallDispatcherTest {
    @Test
    public void selectorsReachTheirCalls() throws Throwable {
        StringBuilder sb = new StringBuilder("a");
        // invoke's result is not used; the append shows in the toString read through dispatch
        // next.
        ApiCallDispatcher.invoke(sb, ApiCallDispatcher.STRING_BUILDER_APPEND_STRING, new Object[]{"b"});
        assertEquals("ab", ApiCallDispatcher.dispatch(sb, ApiCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

        ArrayList<String> list = new ArrayList<>(Arrays.asList("x", "y"));
        // Compared as Object, so the size must come back as the Integer 2.
        assertEquals(2, ApiCallDispatcher.invokeApi(list, ApiCallDispatcher.LIST_SIZE, new Object[0]));
        assertEquals("y", ApiCallDispatcher.invokeApiMethod(list, ApiCallDispatcher.LIST_GET, new Object[]{1}));

        HashMap<String, String> map = new HashMap<>();
        ApiCallDispatcher.dispatchApi(map, ApiCallDispatcher.MAP_PUT, new Object[]{"k", "v"});
        assertEquals("v", map.get("k"));
    }
}
