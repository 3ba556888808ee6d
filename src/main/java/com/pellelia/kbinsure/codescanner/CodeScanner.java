package com.pellelia.kbinsure.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.Result;

/**
 * Scans codes from the camera preview shown in a CodeScannerView: each preview frame is decoded
 * with ZXing and the first code found goes to the DecodeCallback (on the main thread); the preview
 * then stops until startPreview() is called again.
 */
public final class CodeScanner {

    private final Context context;
    private final CodeScannerView scannerView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private boolean autoFocusEnabled = true;
    private volatile DecodeCallback decodeCallback;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.context = context;
        this.scannerView = scannerView;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        autoFocusEnabled = enabled;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    /** Opens the back camera (if not yet open) and starts decoding its preview. */
    public void startPreview() {
        try {
            if (camera == null) {
                camera = Camera.open();
                if (camera == null) {
                    throw new CodeScannerException("No camera");
                }
                camera.setPreviewDisplay(scannerView.getPreviewView().getHolder());
            }
            if (autoFocusEnabled) {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getSupportedFocusModes() != null
                        && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    camera.setParameters(parameters);
                }
            }
            camera.setPreviewCallback(this::onFrame);
            camera.startPreview();
        } catch (CodeScannerException e) {
            throw e;
        } catch (Exception e) {
            throw new CodeScannerException(e);
        }
    }

    private void onFrame(byte[] data, Camera frameCamera) {
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        Result result = data == null || size == null ? null : BarcodeUtils.decodeYuv(data, size.width, size.height);
        DecodeCallback callback = decodeCallback;
        if (result != null && callback != null) {
            frameCamera.setPreviewCallback(null);
            frameCamera.stopPreview();
            mainHandler.post(() -> callback.onDecoded(result));
        }
    }

    /** Stops the preview and frees the camera. */
    public void releaseResources() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
