package com.zalrira.pushagent.helper.http.task;

import android.content.Context;

/** Registers (or unregisters) the phone's details with the push registration server at the given URL. */
public class TaskPostDvcInfoRegistration extends TaskPHHttp {

    public TaskPostDvcInfoRegistration(boolean isPost, String url, Context context) {
        super(isPost, url, context);
    }
}
