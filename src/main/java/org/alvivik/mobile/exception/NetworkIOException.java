/*
 * A TemporaryException subtype that NetworkDAO.send throws to wrap the IOException of a failed
 * call.
 */
package org.alvivik.mobile.exception;

public class NetworkIOException extends TemporaryException {

    public NetworkIOException(String msg) {
        super(msg);
    }

    public NetworkIOException(String msg, Exception e) {
        super(msg, e);
    }
}
