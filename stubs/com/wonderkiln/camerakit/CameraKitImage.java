// Stand-in for CameraKit 0.13 (com.wonderkiln.camerakit), which Maven Central does not serve.
package com.wonderkiln.camerakit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** A picture the camera took, as JPEG bytes. */
public class CameraKitImage extends CameraKitEvent {
    private final byte[] jpeg;

    public CameraKitImage(byte[] jpeg) {
        super("CameraKitImage");
        this.jpeg = jpeg;
    }

    public byte[] getJpeg() { return jpeg; }

    public Bitmap getBitmap() { return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length); }
}
