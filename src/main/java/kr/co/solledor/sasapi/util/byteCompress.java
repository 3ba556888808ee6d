/*
 * Encodes the string as UTF-8 and compresses it in one pass with a default Deflater. The zlib
 * output is collected in 4096-byte chunks until the deflater reports that it has finished.
 */
package kr.co.solledor.sasapi.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

/**
 * Compresses a request body with zlib deflate, the form every platform's inflater reads.
 */
public class byteCompress {
    public static byte[] xPlatformDeFlate(String data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            int n = deflater.deflate(buf);
            out.write(buf, 0, n);
        }
        // end() frees the deflater's native memory. The deflater is not used after this.
        deflater.end();
        return out.toByteArray();
    }
}
