package com.solrelia.smartmedic.core;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small helpers of the scan library.
 */
public final class Util {

    private Util() {
    }

    /** Closes a stream, if there is one, ignoring a failure to close. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
    }
}
