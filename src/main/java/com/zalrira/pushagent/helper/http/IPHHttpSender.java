/*
 * Runs each TaskPHHttp on one shared background thread, so requests go one at a time in the order
 * sent, and posts the result map to the task's listener on the main thread.
 */
package com.zalrira.pushagent.helper.http;

import android.os.Handler;
import android.os.Looper;

import com.zalrira.pushagent.helper.http.task.TaskPHHttp;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs HTTP tasks one after another off the main thread; each result reaches its listener on the main thread. */
public final class IPHHttpSender {
    private static final IPHHttpSender INSTANCE = new IPHHttpSender();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    private IPHHttpSender() {
    }

    public static IPHHttpSender getInstance() {
        return INSTANCE;
    }

    public void sendTask(final TaskPHHttp task) {
        worker.execute(() -> {
            final HashMap<String, String> result = task.execute();
            // The listener is read after the request finishes; with none, the result is dropped.
            final TaskPHHttp.OnResultListener listener = task.getListener();
            if (listener != null) {
                main.post(() -> listener.onResult(result));
            }
        });
    }
}
