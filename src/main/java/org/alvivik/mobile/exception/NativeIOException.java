/*
 * A TemporaryException subtype, so any catch of TemporaryException also catches it.
 */
package org.alvivik.mobile.exception;

public class NativeIOException extends TemporaryException {

    public NativeIOException(String msg) {
        super(msg);
    }

    public NativeIOException(String msg, Exception e) {
        super(msg, e);
    }
}
