/*
 * Result holder for one BER element; the shown callers step through DER buffers using bytesRead,
 * contentLength and content.
 */
package com.dalleria.mvaccine.crypto;

public final class BerElement {

    public int bytesRead = 0;
    public int contentLength = 0;
    public int intValue = 0;
    public int tagNumber = 0;
    public int status = 0;
    public byte[] content = null;
    public boolean booleanValue = false;
    public int unusedBits = 0;
}
