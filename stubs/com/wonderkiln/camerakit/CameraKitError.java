// Stand-in for CameraKit 0.13 (com.wonderkiln.camerakit), which Maven Central does not serve.
package com.wonderkiln.camerakit;

/** A camera failure, with its cause. */
public class CameraKitError extends CameraKitEvent {
    private final Exception exception;

    public CameraKitError(Exception exception) {
        super("CameraKitError");
        this.exception = exception;
        setMessage(exception == null ? "" : String.valueOf(exception.getMessage()));
    }

    public Exception getException() { return exception; }
}
