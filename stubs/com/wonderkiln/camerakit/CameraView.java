// Stand-in for CameraKit 0.13 (com.wonderkiln.camerakit), which Maven Central does not serve.
// The camera is a device this host lacks: the view drives the shared device stand-in
// (standin.device.CameraDevice), whose queued pictures come back to the listeners as images.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import standin.device.CameraDevice;

public class CameraView extends FrameLayout {

    private final List<CameraKitEventListener> listeners = new ArrayList<>();
    private int method;
    private boolean cropOutput;
    private boolean started;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCameraKitListener(CameraKitEventListener listener) { listeners.add(listener); }
    public void setMethod(int method) { this.method = method; }
    public int getMethod() { return method; }
    public void setCropOutput(boolean cropOutput) { this.cropOutput = cropOutput; }
    public boolean getCropOutput() { return cropOutput; }
    public boolean isStarted() { return started; }

    public void start() {
        if (!CameraDevice.get().isPresent()) {
            for (CameraKitEventListener l : listeners) l.onError(new CameraKitError(new IllegalStateException("no camera")));
            return;
        }
        CameraDevice.get().startPreview((nv21, width, height, rotation) -> { });
        started = true;
        for (CameraKitEventListener l : listeners) l.onEvent(new CameraKitEvent(CameraKitEvent.TYPE_CAMERA_OPEN));
    }

    public void stop() {
        if (!started) return;
        CameraDevice.get().stopPreview();
        started = false;
        for (CameraKitEventListener l : listeners) l.onEvent(new CameraKitEvent(CameraKitEvent.TYPE_CAMERA_CLOSE));
    }

    public void captureImage() {
        CameraDevice.get().takePicture(jpeg -> {
            for (CameraKitEventListener l : listeners) l.onImage(new CameraKitImage(jpeg));
        });
    }
}
