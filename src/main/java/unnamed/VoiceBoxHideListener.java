package unnamed;

import android.view.animation.Animation;

import java.util.concurrent.Callable;

// The voice box has slid out: the microphone animation stops and the given work (closing the dialog) runs.
public class VoiceBoxHideListener implements Animation.AnimationListener {
    private final VoiceRecognitionDialog dialog;
    private final Callable<Void> function;

    public VoiceBoxHideListener(VoiceRecognitionDialog dialog, Callable<Void> function) {
        this.dialog = dialog;
        this.function = function;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dialog.postToggleAnimation(false);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            if (function != null) {
                function.call();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
