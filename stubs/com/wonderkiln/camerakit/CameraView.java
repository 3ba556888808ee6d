// Stand-in for CameraKit 0.13 (com.wonderkiln.camerakit), which Maven Central does not serve.
// The camera is a device this host lacks: the view drives the shared device stand-in
// (standin.device.CameraDevice): start opens its preview, stop closes it.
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
    public void setCropOutput(boolean cropOutput) { this.cropOutput = cropOutput; }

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
}
