/*
 * Runs one form POST off the main thread and hands its result to a Handler. doInBackground sends
 * url and values through a new RequestHttpURLConnection and logs them together with the result.
 * onPostExecute then wraps the body in a Message tagged with the what code given at construction.
 * Like any AsyncTask, an instance can be executed only once.
 */
package com.pellelia.fido.fidosdk.Net;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class DefaultAsyncTask extends AsyncTask<Void, Void, String> {
    private String TAG = DefaultAsyncTask.class.getSimpleName();
    private Context context;
    private String url;
    private Handler handler;
    private ContentValues values;
    private int message_what;

    /**
     * what becomes Message.what, which lets one handler tell the replies of several requests
     * apart.
     */
    public DefaultAsyncTask(Context context, String url, ContentValues values, Handler handler, int what) {
        this.context = context;
        this.url = url;
        this.values = values;
        this.handler = handler;
        this.message_what = what;
    }

    @Override
    protected String doInBackground(Void... params) { // 네트워크 작업 백그라운드 수행
        String result;
        RequestHttpURLConnection conn = new RequestHttpURLConnection(context);
        result = conn.request(url, values); // request

        Log.d(TAG, "*** URL: " + url);
        Log.d(TAG, "*** values: " + values.toString());
        Log.d(TAG, "*** result: " + result);

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Message.obtain takes a Message from the pool rather than allocating a new one.
        Message message = Message.obtain();
        message.what = message_what;
        // A failed request (null) goes on as "", so the handlers' JSON parsing reports it through
        // their JSONException branches instead of throwing NullPointerException.
        message.obj = result == null ? "" : result;
        handler.sendMessage(message);
    }
}
