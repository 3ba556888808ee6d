package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** Looks up the device's Google advertising ID and hands it to the callback (AppUpdateChecker.initGoogleAppId). */
public class ResultTask {

    public interface ResultCallback {
        void onResulted(String token);

        void onError(String msg);
    }

    private final Context context;
    private final ResultCallback callback;

    public ResultTask(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Looks the ID up on the calling thread and reports it, or the error. */
    public void executeSync() {
        String id;
        try {
            id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            callback.onError(e.getMessage());
            return;
        }
        callback.onResulted(id);
    }
}
