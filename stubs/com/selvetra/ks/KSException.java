// Stand-in for the certificate SDK's exception (com.selvetra.ks.KSException): an error code or a
// message.
package com.selvetra.ks;

public class KSException extends Exception {

    public final int errorCode;

    public KSException(int errorCode) {
        super("KS error " + errorCode);
        this.errorCode = errorCode;
    }

    public KSException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
