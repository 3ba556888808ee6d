/*
 * Callback that a Task uses to report its result or the exception raised.
 */
package org.alvivik.mobile.domain.task;

public interface OnTaskFinishListener<T> {
    void onSuccess(T response);
    void onFailure(Exception e);
}
