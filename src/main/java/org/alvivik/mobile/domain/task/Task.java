/*
 * A Runnable unit of background work: run calls process, passes the result to onSuccess or any
 * exception to onFailure, and then drops the listener.
 */
package org.alvivik.mobile.domain.task;

import java.util.HashMap;

public abstract class Task<T> implements Runnable {

    protected OnTaskFinishListener<T> listener;

    public Task(OnTaskFinishListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // An exception thrown by onSuccess itself is also caught, so onFailure can follow a
            // call to onSuccess.
            listener.onSuccess(process());
        } catch (Exception e) {
            listener.onFailure(e);
        } finally {
            recycle();
        }
    }

    protected abstract T process() throws Exception;

    protected void recycle() {
        // After this the listener is null, so a second run reaches a null listener.
        listener = null;
    }

    /**
     * Does nothing by default; subclasses may override it to take shared values.
     */
    public void inject(HashMap<String, Object> base) {
    }
}
