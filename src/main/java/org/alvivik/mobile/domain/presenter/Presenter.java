/*
 * Base for presenters that post UI actions through a Handler and receive task results. Failures
 * from any of their listeners all go to one onTaskFailure.
 */
package org.alvivik.mobile.domain.presenter;

import android.os.Handler;

import org.alvivik.mobile.domain.task.OnTaskFinishListener;

public abstract class Presenter {

    protected final Handler actionHandler;
    public Presenter(Handler actionHandler) {
        this.actionHandler = actionHandler;
    }
    protected abstract void onTaskFailure(Exception e);

    /**
     * The class is inner, not static, so each listener is bound to the presenter that created it
     * and sends onFailure there. Subclasses supply only onSuccess.
     */
    public abstract class OnTaskSuccessListener<T> implements OnTaskFinishListener<T> {
        protected OnTaskSuccessListener() {
        }

        @Override
        public void onFailure(Exception e) {
            onTaskFailure(e);
        }
    }
}
