/*
 * A listener for the voice box's show animation; only the end event acts.
 */
package unnamed;

import android.view.animation.Animation;

// The voice box has slid in: the microphone animation starts.
public class VoiceBoxShowListener implements Animation.AnimationListener {
    private final VoiceRecognitionDialog dialog;

    public VoiceBoxShowListener(VoiceRecognitionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Acting at the end rather than the start means the microphone animation begins only after
        // the box has fully slid in.
        dialog.postToggleAnimation(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
