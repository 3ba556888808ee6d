package kr.co.solledor.sasapi.cert;

import java.io.Closeable;

/**
 * Stream helpers of the SAS certificate code.
 */
public class SASASN1SP {
    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void streamClose(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception ignored) {
            }
        }
    }
}
