// Stands in for com.kakao.sdk.newtoneapi.SpeechRecognizerManager (Kakao Newtone speech SDK, not served by the registry):
// keeps whether the library was initialized; the speech clients need it.
package com.kakao.sdk.newtoneapi;

import android.content.Context;

public class SpeechRecognizerManager {
    private static final SpeechRecognizerManager INSTANCE = new SpeechRecognizerManager();

    private Context context;

    public static SpeechRecognizerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initializeLibrary(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized void finalizeLibrary() {
        context = null;
    }

    synchronized boolean isInitialized() {
        return context != null;
    }
}
