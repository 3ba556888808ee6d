/*
 * Implements the raw Callable type with a call that does nothing and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class NullCallable implements Callable {

    @Override
    public Object call() throws Exception {
        return null;
    }

}
