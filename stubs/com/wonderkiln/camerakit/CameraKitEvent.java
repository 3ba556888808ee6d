// Stand-in for CameraKit 0.13 (com.wonderkiln.camerakit), which Maven Central does not serve.
package com.wonderkiln.camerakit;

/** An event of the camera view (started, stopped ...). */
public class CameraKitEvent {
    public static final String TYPE_CAMERA_OPEN = "CameraKitEvent.TYPE_CAMERA_OPEN";
    public static final String TYPE_CAMERA_CLOSE = "CameraKitEvent.TYPE_CAMERA_CLOSE";

    private final String type;
    private String message = "";

    public CameraKitEvent(String type) {
        this.type = type;
    }

    public String getType() { return type; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
