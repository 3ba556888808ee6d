/*
 * Runs one form POST off the main thread through RequestHttpURLConnection and passes the response
 * text to a Handler. The Message carries the caller's what code, so one Handler can tell several
 * requests apart.
 */
package com.pellelia.kakaopaysdk.net;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

public class DefaultAsyncTask extends AsyncTask<Void, Void, String> {
    private Handler handler = null;
    private Context context = null;
    private ContentValues values = null;
    private String url = "";
    private int message_what = 0;

    public DefaultAsyncTask(Context context, String url, ContentValues values, Handler handler, int message_what) {
        this.context = context;
        this.url = url;
        this.values = values;
        this.handler = handler;
        this.message_what = message_what;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Runs on the worker thread. The result is a response body, a "code:message" status or an
        // exception message.
        return new RequestHttpURLConnection(context).request(url, values);
    }

    @Override
    protected void onPostExecute(String msg) {
        super.onPostExecute(msg);

        Message message = Message.obtain();
        message.what = message_what;
        // A null or empty result, such as an exception without a message, is replaced by the fixed
        // fallback text, so the handler always receives a non-empty string.
        message.obj = TextUtils.isEmpty(msg) ? "알수없는 서버 오류 입니다." : msg;
        handler.sendMessage(message);
    }
}
