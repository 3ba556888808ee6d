// Stands in for com.kakao.sdk.newtoneapi.SpeechRecognizeListener (Kakao Newtone speech SDK, not served by the registry).
package com.kakao.sdk.newtoneapi;

import android.os.Bundle;

public interface SpeechRecognizeListener {
    void onReady();

    void onBeginningOfSpeech();

    void onEndOfSpeech();

    void onError(int errorCode, String errorMsg);

    void onPartialResult(String partialResult);

    void onResults(Bundle results);

    void onAudioLevel(float audioLevel);

    void onFinished();
}
