// Stand-in for CameraKit 0.13 (com.wonderkiln.camerakit), which Maven Central does not serve.
package com.wonderkiln.camerakit;

/** Told of the camera view's events, errors, pictures and videos. */
public interface CameraKitEventListener {
    void onEvent(CameraKitEvent event);

    void onError(CameraKitError error);

    void onImage(CameraKitImage image);

    void onVideo(CameraKitVideo video);
}
