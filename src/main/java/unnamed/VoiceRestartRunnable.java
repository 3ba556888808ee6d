package unnamed;

// Run on the UI thread before the voice client records again: the microphone animation stops until it is ready.
public class VoiceRestartRunnable implements Runnable {
    private final VoiceRecognitionDialog dialog;

    public VoiceRestartRunnable(VoiceRecognitionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.postToggleAnimation(false);
    }
}
