package kr.co.evronor.lib.magicidr.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import kr.co.evronor.lib.magicidr.helper.AutoShotHelper;
import kr.co.evronor.lib.magicidr.page.MagicPageManager;
import standin.device.CameraDevice;

/**
 * The camera preview of the capture screen. It runs the camera's preview while attached, passes
 * each frame to AutoShotHelper and, in auto-shot mode, takes the picture itself once the document
 * has held still. The JPEG goes to the OnPictureListener.
 */
public class ABCameraPreview extends View {

    public interface OnPictureListener {
        void disabledButtons();

        void takePicture(byte[] data);
    }

    private final Activity activity;
    private final CameraDevice camera = CameraDevice.get();
    private OnPictureListener listener;
    private double targetRatio = 1.3d;
    private int pictureCountMax = 1;
    private boolean capturing = false;

    public ABCameraPreview(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    public void setTargetRatio(double targetRatio) {
        this.targetRatio = targetRatio;
        requestLayout();
    }

    public void setPictureCountMax(int pictureCountMax) {
        this.pictureCountMax = pictureCountMax;
    }

    public boolean isAvailableCamera() {
        return camera.isPresent();
    }

    public void setOnPictureListener(OnPictureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width * targetRatio));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCameraPreview();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCameraPreview();
        super.onDetachedFromWindow();
    }

    public void startCameraPreview() {
        camera.startPreview(new CameraDevice.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] nv21, int width, int height, int rotation) {
                onFrame(nv21, width, height, rotation);
            }
        });
    }

    public void stopCameraPreview() {
        camera.stopPreview();
    }

    private void onFrame(byte[] nv21, int width, int height, int rotation) {
        if (capturing || MagicPageManager.getInstance().getSize() >= pictureCountMax) {
            return;
        }
        AutoShotHelper helper = AutoShotHelper.getInstance();
        if (helper.isAutoShotNow(nv21, width, height, rotation) && helper.isAutoShotMode()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    takePicture();
                }
            });
        }
    }

    /** Takes one picture; the preview stops until the listener restarts it. */
    public void takePicture() {
        if (capturing || listener == null) {
            return;
        }
        capturing = true;
        listener.disabledButtons();
        camera.stopPreview();
        boolean taken = camera.takePicture(new CameraDevice.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] jpeg) {
                listener.takePicture(jpeg);
            }
        });
        if (!taken) {
            capturing = false;
            startCameraPreview();
        }
    }

    /** The taken picture has been handled: the next one may be taken. */
    public void setCapturingEnd() {
        capturing = false;
    }
}
