package unnamed;

import android.os.Bundle;

import com.kakao.sdk.newtoneapi.SpeechRecognizeListener;
import com.kakao.sdk.newtoneapi.SpeechRecognizerClient;

import java.util.ArrayList;

// Events of VoiceRecognitionDialog's speech client: the animation follows the recording, it records again when
// nothing was heard and closes on other errors; the recognized texts go to the dialog's listener and the dialog closes.
public class VoiceClientListener implements SpeechRecognizeListener {
    private final VoiceRecognitionDialog dialog;

    public VoiceClientListener(VoiceRecognitionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReady() {
        dialog.postToggleAnimation(true);
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onEndOfSpeech() {
        dialog.postToggleAnimation(false);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (errorCode == SpeechRecognizerClient.ERROR_SPEECH_TIMEOUT || errorCode == SpeechRecognizerClient.ERROR_NO_RESULT) {
            dialog.restartRecording(dialog.client);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onPartialResult(String partialResult) {
    }

    @Override
    public void onResults(Bundle results) {
        dialog.texts = results.getStringArrayList(SpeechRecognizerClient.KEY_RECOGNITION_RESULTS);
        dialog.confs = results.getIntegerArrayList(SpeechRecognizerClient.KEY_CONFIDENCE_VALUES);
        if (dialog.voiceToTextListener != null) {
            dialog.voiceToTextListener.onAction(dialog.texts != null ? dialog.texts : new ArrayList<String>());
        }
        dialog.dismiss();
    }

    @Override
    public void onAudioLevel(float audioLevel) {
    }

    @Override
    public void onFinished() {
    }
}
