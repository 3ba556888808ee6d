// Stand-in for the certificate SDK's CRL connection error (com.selvetra.ks.CrlConnectException).
package com.selvetra.ks;

public class CrlConnectException extends Exception {

    public CrlConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
