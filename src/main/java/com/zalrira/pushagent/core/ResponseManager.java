package com.zalrira.pushagent.core;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zalrira.pushagent.core.request.DeviceIdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the push server's answers to the agent's listeners, on the main thread. Each answer has a
 * type (RSP_TYPE_*), a result code and, when the app is to hear of it, the intent to broadcast.
 */
public final class ResponseManager {

    public interface ResponseListener {
        int RSP_TYPE_DID = 1;
        int RSP_TYPE_DID_GET = 2;
        int RSP_TYPE_INIT = 3;
        int RSP_TYPE_MID = 4;
        int RSP_TYPE_MSG = 5;
        int RSP_TYPE_MSG_READ = 6;
        int RSP_TYPE_SLEEP = 7;
        int RSP_TYPE_ERROR = 8;

        void onSent(int responseType);

        void onFailure(int responseType);

        void onResponse(int responseCode, int responseType, Intent responseIntent);
    }

    private static final class Holder {
        private static final ResponseManager INSTANCE = new ResponseManager();
    }

    private final List<ResponseListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private ResponseManager() {
    }

    public static ResponseManager getInstance() {
        return Holder.INSTANCE;
    }

    public static String getTypeString(int responseType) {
        switch (responseType) {
            case ResponseListener.RSP_TYPE_DID: return "DID";
            case ResponseListener.RSP_TYPE_DID_GET: return "DID_GET";
            case ResponseListener.RSP_TYPE_INIT: return "INIT";
            case ResponseListener.RSP_TYPE_MID: return "MID";
            case ResponseListener.RSP_TYPE_MSG: return "MSG";
            case ResponseListener.RSP_TYPE_MSG_READ: return "MSG_READ";
            case ResponseListener.RSP_TYPE_SLEEP: return "SLEEP";
            case ResponseListener.RSP_TYPE_ERROR: return "ERROR";
            default: return "UNKNOWN(" + responseType + ")";
        }
    }

    public synchronized void addListener(ResponseListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Forgets every listener (the service that registered them is going away). */
    public synchronized void clearListeners() {
        listeners.clear();
    }

    private synchronized List<ResponseListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    /** Sends the stored device id to the app again, as a DID answer that ends no request. */
    public void send(DeviceIdRequest request) {
        notifyResponse(0, ResponseListener.RSP_TYPE_DID, request.toIntent());
    }

    void notifySent(final int type) {
        main.post(() -> {
            for (ResponseListener l : snapshot()) l.onSent(type);
        });
    }

    void notifyFailure(final int type) {
        main.post(() -> {
            for (ResponseListener l : snapshot()) l.onFailure(type);
        });
    }

    void notifyResponse(final int code, final int type, final Intent intent) {
        main.post(() -> {
            for (ResponseListener l : snapshot()) l.onResponse(code, type, intent);
        });
    }
}
