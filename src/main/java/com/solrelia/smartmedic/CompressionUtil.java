package com.solrelia.smartmedic;

import java.io.Closeable;

import com.solrelia.smartmedic.core.Util;

/**
 * Stream helpers of the integrity check.
 */
final class CompressionUtil {

    private CompressionUtil() {
    }

    static void close(Closeable closeable) {
        Util.close(closeable);
    }
}
