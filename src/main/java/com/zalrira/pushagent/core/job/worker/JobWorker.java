/*
 * Runs one job request on its own thread, named by getRequestName, and reports start, finish,
 * failure and each answer to the Listener through a main-thread Handler. A subclass reads body,
 * set before execute, inside run and calls respond for answers; a thrown exception becomes
 * onFailure. cancel sets a volatile flag and interrupts the thread, and the finish, failure and
 * response callbacks check the flag and are not posted once it is set.
 */
package com.zalrira.pushagent.core.job.worker;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/** One request of a scheduled job, run on its own thread; the listener hears of it on the main thread. */
public abstract class JobWorker {

    public interface Listener {
        void onStart(JobWorker worker);

        void onFinish(JobWorker worker);

        void onFailure(JobWorker worker);

        void onResponse(JobWorker worker, int responseCode, Intent responseIntent);
    }

    protected final Context context;
    private final Listener listener;
    private final JobParameters params;
    private final Handler main = new Handler(Looper.getMainLooper());
    protected byte[] body;
    private volatile boolean cancelled;
    private Thread thread;

    protected JobWorker(Context context, Listener listener, JobParameters params) {
        this.context = context;
        this.listener = listener;
        this.params = params;
    }

    public abstract String getRequestName();

    /** Runs the request; returns the answer's code and the intent to start, or throws. */
    protected abstract void run() throws Exception;

    public JobParameters getParams() {
        return params;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void execute() {
        // Posted before the thread starts, so on the main queue onStart comes ahead of that
        // worker's other callbacks.
        main.post(() -> listener.onStart(this));
        thread = new Thread(() -> {
            try {
                run();
                if (!cancelled) main.post(() -> listener.onFinish(this));
            } catch (Exception e) {
                if (!cancelled) main.post(() -> listener.onFailure(this));
            }
        }, getRequestName());
        thread.start();
    }

    public void cancel() {
        cancelled = true;
        if (thread != null) thread.interrupt();
    }

    protected void respond(int code, Intent intent) {
        if (!cancelled) main.post(() -> listener.onResponse(this, code, intent));
    }
}
