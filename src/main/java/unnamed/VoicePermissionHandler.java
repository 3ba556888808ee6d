package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Result of VoiceRecognitionDialog's audio permission request (PermissionRequester.checkPermissionAudio):
// what 0 = granted, the voice client starts; anything else closes the dialog.
public class VoicePermissionHandler extends Handler {
    private final VoiceRecognitionDialog dialog;

    public VoicePermissionHandler(VoiceRecognitionDialog dialog, Looper looper) {
        super(looper);
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            dialog.startVoiceClient();
        } else {
            dialog.dismiss();
        }
    }
}
