// Stands in for com.kakao.sdk.newtoneapi.SpeechRecognizerClient (Kakao Newtone speech SDK, not served by the registry):
// there is no Kakao speech server to stream to, so a recording ends at once with ERROR_AUDIO_INITIALIZE
// (or ERROR_CLIENT when the library was not initialized), told to the listener.
package com.kakao.sdk.newtoneapi;

public class SpeechRecognizerClient {
    public static final String KEY_RECOGNITION_RESULTS = "com.kakao.sdk.newtoneapi.RECOGNITION_RESULTS";
    public static final String KEY_CONFIDENCE_VALUES = "com.kakao.sdk.newtoneapi.CONFIDENCE_VALUES";

    public static final int ERROR_AUDIO_INITIALIZE = 1;
    public static final int ERROR_SPEECH_TIMEOUT = 3;
    public static final int ERROR_NO_RESULT = 4;
    public static final int ERROR_CLIENT = 5;

    private SpeechRecognizeListener listener;

    SpeechRecognizerClient() {
    }

    public void setSpeechRecognizeListener(SpeechRecognizeListener listener) {
        this.listener = listener;
    }

    public boolean startRecording(boolean playBeep) {
        if (listener != null) {
            if (SpeechRecognizerManager.getInstance().isInitialized()) {
                listener.onError(ERROR_AUDIO_INITIALIZE, "no speech recognition service on this device");
            } else {
                listener.onError(ERROR_CLIENT, "SpeechRecognizerManager.initializeLibrary was not called");
            }
            listener.onFinished();
        }
        return false;
    }

    public void stopRecording() {
    }

    public static class Builder {
        private String serviceType;
        private String userDictionary;

        public Builder setServiceType(String serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        public Builder setUserDictionary(String userDictionary) {
            this.userDictionary = userDictionary;
            return this;
        }

        public SpeechRecognizerClient build() {
            return new SpeechRecognizerClient();
        }
    }
}
