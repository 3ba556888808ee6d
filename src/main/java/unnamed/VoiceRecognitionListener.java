/*
 * Bridges the platform recognizer's callbacks to VoiceRecognitionDialog; the recognizer and its
 * intent are kept only so that a retry can reuse them.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

// Events of the platform SpeechRecognizer VoiceRecognitionDialog can listen with: the recognized texts go to
// the dialog's listener; when nothing was heard it listens again with the same intent.
public class VoiceRecognitionListener implements RecognitionListener {
    private final VoiceRecognitionDialog dialog;
    /**
     * Held so that onError can start listening again without going through the dialog.
     */
    private final SpeechRecognizer recognizer;
    private final Intent intent;

    public VoiceRecognitionListener(VoiceRecognitionDialog dialog, SpeechRecognizer recognizer, Intent intent) {
        this.dialog = dialog;
        this.recognizer = recognizer;
        this.intent = intent;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        dialog.postToggleAnimation(true);
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        dialog.postToggleAnimation(false);
    }

    @Override
    public void onError(int error) {
        // Only no-match and speech-timeout start a retry, and the same intent means the retry uses
        // the same settings.
        if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            recognizer.startListening(intent);
        } else {
            // Every other error code ends the dialog without calling voiceToTextListener.
            dialog.dismiss();
        }
    }

    @Override
    public void onResults(Bundle results) {
        // This may be null: dialog.texts keeps the null, but the listener gets an empty list.
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        dialog.texts = texts;
        if (dialog.voiceToTextListener != null) {
            dialog.voiceToTextListener.onAction(texts != null ? texts : new ArrayList<String>());
        }
        // The listener runs before the dialog closes.
        dialog.dismiss();
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
