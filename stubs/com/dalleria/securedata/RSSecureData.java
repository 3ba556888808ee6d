// Stand-in for the vendor secure-data holder (com.dalleria.securedata.RSSecureData), which keeps a
// secret (a password typed on the secure keypad) and hands out its plain bytes until cleared.
package com.dalleria.securedata;

import java.util.Arrays;

public class RSSecureData {

    private byte[] plain;

    public RSSecureData(byte[] data) {
        plain = data == null ? null : data.clone();
    }

    public boolean hasSecureData() {
        return plain != null && plain.length > 0;
    }

    /** A copy of the plain bytes, or null once cleared. */
    public byte[] getData() {
        return plain == null ? null : plain.clone();
    }

    /** Wipes the plain bytes. */
    public void clearPlain() {
        if (plain != null) {
            Arrays.fill(plain, (byte) 0);
            plain = null;
        }
    }
}
