/*
 * Stand-in for the phone's back camera (the device that ABCameraPreview drives; there is none
 * on this host). It hands out the preview frames (NV21 bytes with their size and rotation) and the
 * JPEG pictures that are fed to it: feedFrame() passes a frame to the running preview, and
 * takePicture() answers with the next queued picture.
 */
package standin.device;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public class CameraDevice {

    public interface PreviewCallback {
        void onPreviewFrame(byte[] nv21, int width, int height, int rotation);
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] jpeg);
    }

    private static final CameraDevice instance = new CameraDevice();

    private final ArrayDeque<byte[]> pictures = new ArrayDeque<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean present = true;
    private PreviewCallback previewCallback;

    public static CameraDevice get() {
        return instance;
    }

    /** Whether the device has a camera to open. */
    public synchronized boolean isPresent() {
        return present;
    }

    public synchronized void setPresent(boolean present) {
        this.present = present;
    }

    public synchronized void startPreview(PreviewCallback callback) {
        previewCallback = callback;
    }

    public synchronized void stopPreview() {
        previewCallback = null;
    }

    public synchronized boolean isPreviewing() {
        return previewCallback != null;
    }

    /** Delivers one preview frame to the running preview, if any. */
    public void feedFrame(byte[] nv21, int width, int height, int rotation) {
        PreviewCallback callback;
        synchronized (this) {
            callback = previewCallback;
        }
        if (callback != null) {
            callback.onPreviewFrame(nv21, width, height, rotation);
        }
    }

    /** Queues the JPEG that the next takePicture() returns. */
    public synchronized void queuePicture(byte[] jpeg) {
        pictures.add(jpeg);
    }

    /** How many queued pictures have not been taken yet. */
    public synchronized int queuedPictures() {
        return pictures.size();
    }

    /** Takes a picture: the callback gets the next queued JPEG on the main thread; false if none. */
    public boolean takePicture(final PictureCallback callback) {
        final byte[] jpeg;
        synchronized (this) {
            jpeg = pictures.poll();
        }
        if (jpeg == null) {
            return false;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onPictureTaken(jpeg);
            }
        });
        return true;
    }
}
