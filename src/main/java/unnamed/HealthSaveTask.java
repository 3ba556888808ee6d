/*
 * Sends a save request for health data to a server on a background thread and hands the parsed
 * result to a Handler. The constructor turns a ServiceRequest's parameter map into a JSON body and
 * adds its parameter list under one more key as a JSON array. doInBackground joins two URL parts
 * taken from its arguments, posts the serialized body, reads the reply line by line and passes the
 * text to parseResponse. parseResponse fills the shared ResponseBase fields through getResponse
 * and then the HealthSaveResponse fields. onPreExecute shows the LoadingProgress, onPostExecute or
 * onCancelled dismisses it, and onPostExecute posts a Message whose what code depends on
 * getResponseYn.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pellelia.kbinsure.widget.JsonUtils;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthSaveTask extends AsyncTask<String, String, HealthSaveResponse> {

    /**
     * Log tag passed to every myLog call in this task.
     */
    public String TAG = HealthSaveTask.class.getSimpleName();

    // 검사중 프로그레스 출력, true : 출력, false : 미출력 기본 출력
    public boolean isShowProgress = true;

    /**
     * Stays null when the task is built without an Activity, which is why every show and dismiss
     * call checks it first.
     */
    public LoadingProgress loadingProgress;
    public Handler resultHandler;
    /**
     * Built once in the constructor and serialized in doInBackground; if it is null, a decoded
     * fallback string is posted instead.
     */
    public JSONObject requestBody;
    public Activity mActivity;

    /**
     * request must be non-null, since its parameter map is read without a check. resultHandler may
     * be null, in which case onPostExecute sends no message.
     */
    public HealthSaveTask(final Activity mActivity, final boolean isShowProgress , ServiceRequest request, final Handler resultHandler ) {
        this.mActivity = mActivity;
        this.isShowProgress = isShowProgress;
        this.resultHandler	= resultHandler;
        if( mActivity!=null ) {
            // The progress instance is obtained together with resultHandler and only when an
            // Activity is given.
            loadingProgress		= LoadingProgress.getInstance(mActivity, resultHandler);
        }

        requestBody = JsonUtils.mapToJson(request.getRequestParameterMap());

        // A JSONException here is only printed, so the request is still sent, just without the
        // added array.
        try{
            JSONArray jArray = new JSONArray(request.getRequestParameterMapList());
            requestBody.put(StringDecoder.decodeAlt(-1712601036, 1697435344, new byte[]{},-568644966 , false ), jArray);
        }catch(JSONException je){je.printStackTrace();}

    }


    /**
     * Parses the same text twice: getResponse reads the common fields, then a second JSONObject
     * fills the response's own fields. A JSONException stops filling but still returns the partly
     * filled object, never null.
     */
    private HealthSaveResponse parseResponse(String result) {
        try {

            HealthSaveResponse response = new HealthSaveResponse();

            try {
                response.setResponseBase(getResponse(result));
                JSONObject jo = new JSONObject(result);
                // When the top level holds the decoded key, the nested object under it is read
                // instead, so replies with or without that wrapper both parse.
                if( jo.has(StringDecoder.decodeKey(-1836311546, 1763776101, new byte[]{},576015233 , 2021134248, false ) ) ){
                    jo = jo.getJSONObject(StringDecoder.decodeKey(-1836311546, 1763776101, new byte[]{},576015233 , 2021134248, false ) );
                }
                String[] resultFields = response.fields;
                int len = resultFields.length;

                // The start index comes from comparing a decoded number, so which entries of
                // fields are skipped depends on that value. Only keys present in the reply are
                // set, and every value is read as a string.
                for (int i = Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}
                        , 1020123494, -999134482, 332897358, false)) > 1 ? 1 : 0;i < len; i++) {
                    String key = resultFields[i];
                    if (jo.has(key)) {
                        response.set(key, jo.getString(key));
                    }
                }

            } catch (JSONException e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, 1020123494, -999134482, 332897358, false)) > 1 ? 1 : 0]);
            }

            return response;
        } catch (Throwable thrown) {
            // Checked exceptions from the body are rethrown unchanged and undeclared through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public HealthSaveResponse doInBackground(String... datas) {
        try {

            // Collects the reply lines; it is seeded with decoded text that is the same value used
            // as the missing-argument fallback.
            StringBuffer stringBuffer = new StringBuffer(StringDecoder.decodeText(new byte[] {}, -282152273, -900335513, false));

            String baseUrl = datas.length > 0 ? datas[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, 1020123494, -999134482, 332897358, false )) > 1 ? 1 : 0] : StringDecoder.decodeText(new byte[] {}, -282152273, -900335513, false);
            String urls = datas.length > (Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{},-2093402084 , -1530650774, -395019471, false )) > 0 ? 1 : 0) ? datas[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{},-2093402084 , -1530650774, -395019471, false )) > 0 ? 1 : 0] : StringDecoder.decodeText(new byte[] {}, -282152273, -900335513, false);
            // The body is serialized through the dispatcher by calling a method on requestBody.
            String post = requestBody != null ? (String)ApiCallDispatcher.dispatch(requestBody, ApiCallDispatcher.getMethodId, new Object[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, 1020123494, -999134482, 332897358, false )) > 1 ? 1 : 0]) : StringDecoder.decodeText(new byte[] {}, -282152273, -900335513, false);
            // One-element argument arrays for the dispatcher; the three together build a debug
            // line of a decoded prefix, the base URL and the path.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, -2093402084, -1530650774, -395019471, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, 1020123494, -999134482, 332897358, false)) > 1 ? 1 : 0] = StringDecoder.decodeKey(55580314, new byte[]{}, -205908276, 935973228, -1230690186, false);
            Object[] baseUrlArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, -2093402084, -1530650774, -395019471, false)) > 0 ? 1 : 0];
            baseUrlArgs[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, 1020123494, -999134482, 332897358, false)) > 1 ? 1 : 0] = baseUrl;
            Object[] urlsArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, -2093402084, -1530650774, -395019471, false)) > 0 ? 1 : 0];
            urlsArgs[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, 1020123494, -999134482, 332897358, false)) > 1 ? 1 : 0] = urls;
            myLog.d(TAG,(String)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND, prefixArgs),LibraryCallDispatcher.APPEND, baseUrlArgs) ,LibraryCallDispatcher.APPEND, urlsArgs),LibraryCallDispatcher.TO_STRING, new Object[]{}));
            // Logs the body about to be posted, wrapped between two decoded pieces.
            myLog.d(TAG,(String)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch((StringBuilder)LibraryCallDispatcher.dispatch(new StringBuilder(), LibraryCallDispatcher.APPEND, new Object[]{StringDecoder.decodeNumberText(-480905558, new byte[]{}, -1416014771, -1552801226, false)}),LibraryCallDispatcher.APPEND, new Object[]{post}),LibraryCallDispatcher.APPEND, new Object[]{StringDecoder.decodeKey(new byte[]{}, 61348912, -2128001050, -95680602, -1955023490, false)}),LibraryCallDispatcher.TO_STRING, new Object[]{}));

            // URL
            if ((Boolean)LibraryCallDispatcher.dispatch(null,LibraryCallDispatcher.IS_EMPTY, new Object[]{baseUrl}) || (Boolean)LibraryCallDispatcher.dispatch(null,LibraryCallDispatcher.IS_EMPTY, new Object[]{urls})) {
                // Returning null here makes onPostExecute send the failure code with a null obj.
                return null;
            }


            HttpRequest httpRequest = null;
            InputStream inputStream = null;
            BufferedReader reader = null;
            HealthSaveResponse response = null;

            try {

                // The path is appended directly with no separator added, so the two arguments must
                // already fit together.
                String url = baseUrl + urls;
                URL setUrl = new URL(url);

                httpRequest = new HttpRequest(setUrl, 30);
                // The body is sent as a POST with a decoded first argument; the stream returned is
                // read below.
                inputStream = httpRequest.sendPost(StringDecoder.decodeText(-315646428, new byte[]{}, -956341183, false),post);

                reader = new BufferedReader(new InputStreamReader(inputStream));

                String line;
                StringDecoder.decodeText(new byte[] {}, -282152273, -900335513, false);

                // readLine strips line endings, so a decoded separator is appended after each
                // line.
                while ((line = reader.readLine()) != null) {
                    stringBuffer.append(line);
                    stringBuffer.append(StringDecoder.decodeKey(-1334884792, -1570278624, -1062772664, new byte[]{}, 1924635291, false));
                }

                // Closed here on success and closed again in finally; the second close errors are
                // swallowed.
                reader.close();
                inputStream.close();
                // once the streams are closed the connection is not disconnected
                httpRequest = null;

                myLog.d(TAG,StringDecoder.decodeText(-1525581131, 373252293, new byte[]{}, false)+stringBuffer.toString());


                // An empty reply leaves response null rather than producing an empty response
                // object.
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    response = parseResponse(stringBuffer.toString());
                }

            } catch (MalformedURLException me) {
                // Each failure is only printed, and since parsing is the last step of the try,
                // response is still null when any of these is caught.
                me.printStackTrace();
            } catch (IOException ie) {
                ie.printStackTrace();
            } catch (TimeoutException te) {
                te.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();

                // Only the generic case also writes an error log with the exception's message.
                myLog.e(TAG, StringDecoder.decodeText(-866645018, new byte[]{}, -1600834735, false)+e.getLocalizedMessage());
            } finally {
                // Each close is wrapped on its own, so a failing close neither skips the next
                // cleanup nor replaces the result.
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (Throwable e) {
                }

                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Throwable e) {
                }
                // httpRequest is still set only when an exception occurred before it was cleared
                // above, so only that path disconnects here.
                if (httpRequest != null) {
                    httpRequest.disconnectHttpURLConnections();
                }

            }

            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the fields shared by all responses, using the same nested-object check and start index
     * as parseResponse, and logs the result between two matching decoded markers. A JSONException
     * still returns the partly filled object.
     */
    public ResponseBase getResponse(String result){
        try {
            ResponseBase responseBase = new ResponseBase();
            try {

                JSONObject jo = new JSONObject(result);
                if( jo.has(StringDecoder.decodeKey(-1836311546, 1763776101, new byte[]{},576015233 , 2021134248, false ) ) ){
                    jo = jo.getJSONObject(StringDecoder.decodeKey(-1836311546, 1763776101, new byte[]{},576015233 , 2021134248, false ) );
                }
                String[] resultFields = responseBase.fields;
                int len = resultFields.length;
                for (int i = Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}
                        , 1020123494, -999134482, 332897358, false)) > 1 ? 1 : 0;i < len; i++) {
                    String key = resultFields[i];
                    if (jo.has(key)) {
                        responseBase.setBase(key, jo.getString(key));
                    }
                }
                myLog.d( TAG, StringDecoder.decodeKey(-352036542, 1113548393, -1941958092, new byte[]{}, -1735783779, false) );
                myLog.d( TAG, responseBase.toString() );
                myLog.d( TAG, StringDecoder.decodeKey(-352036542, 1113548393, -1941958092, new byte[]{}, -1735783779, false) );
            } catch (JSONException e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, 1020123494, -999134482, 332897358, false)) > 1 ? 1 : 0]);
            }

            return responseBase;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only dismisses the progress; no message is sent to resultHandler on cancel.
     */
    @Override
    public void onCancelled() {
        super.onCancelled();

        if( loadingProgress != null )
            loadingProgress.dismiss(StringDecoder.decodeText(new byte[] {}, 1174134020, -795072507, false));

    }

    @Override
    public void onPostExecute(HealthSaveResponse result) {
        try {
            super.onPostExecute(result);

            if( loadingProgress != null )
                loadingProgress.dismiss(StringDecoder.decodeKey(-1138322686, new byte[]{}, 106379405, 772778877, -1279777915, false));

            if( resultHandler !=null ) {
                Message msg = new Message();
                // obj always carries the result, even when it is null.
                msg.obj = result;
                if(result != null) {
                    // The what code is one value when getResponseYn equals the decoded expected
                    // text, and the other value for a mismatch or a null result. EQUALS is called
                    // on the expected text, so a null getResponseYn is only compared, not
                    // dereferenced.
                    String expected = StringDecoder.decodeText(-631102352, -1196721036, new byte[]{}, false);
                    Object[] responseYnArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, -2093402084, -1530650774, -395019471, false)) > 0 ? 1 : 0];
                    responseYnArgs[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, 1020123494, -999134482, 332897358, false)) > 1 ? 1 : 0] = result.getResponseYn();
                    if ((Boolean)LibraryCallDispatcher.dispatch(expected,LibraryCallDispatcher.EQUALS, responseYnArgs)) {
                        msg.what = Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, 1020123494, -999134482, 332897358, false )) > 1 ? 1 : 0;
                    } else  {
                        msg.what = Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{},-2093402084 , -1530650774, -395019471, false )) > 0 ? 1 : 0;
                    }
                } else {
                    msg.what = Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{},-2093402084 , -1530650774, -395019471, false )) > 0 ? 1 : 0;
                }
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, -2093402084, -1530650774, -395019471, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{}, 1020123494, -999134482, 332897358, false)) <= 1 ? 0 : 1] = msg;
                // The message reaches the handler through the dispatcher's SEND_MESSAGE call.
                LibraryCallDispatcher.dispatch(resultHandler,LibraryCallDispatcher.SEND_MESSAGE, messageArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * The progress is shown only when isShowProgress is set, but onPostExecute and onCancelled
     * dismiss it either way.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if( loadingProgress != null && isShowProgress )
            loadingProgress.show(StringDecoder.decodeKey(-1138322686, new byte[]{}, 106379405, 772778877, -1279777915, false));

    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is. The
        // declared RuntimeException return lets callers write throw sneakyThrow(thrown) so the
        // branch counts as ending.
        throw (T) thrown;
    }

}
