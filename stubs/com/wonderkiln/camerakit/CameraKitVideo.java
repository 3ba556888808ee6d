// Stand-in for CameraKit 0.13 (com.wonderkiln.camerakit), which Maven Central does not serve.
package com.wonderkiln.camerakit;

import java.io.File;

/** A video the camera recorded, as a file. */
public class CameraKitVideo extends CameraKitEvent {
    private final File videoFile;

    public CameraKitVideo(File videoFile) {
        super("CameraKitVideo");
        this.videoFile = videoFile;
    }

    public File getVideoFile() { return videoFile; }
}
