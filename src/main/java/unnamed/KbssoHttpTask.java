/*
 * Runs one HTTP POST on a background thread and turns the JSON reply into an AuthResponse that is
 * delivered to a Handler. The constructor converts the request's parameter map into a JSON body
 * and gets the loading indicator. onPreExecute may show that indicator. doInBackground builds the
 * URL from its first two arguments, posts the body, reads the reply line by line and passes it to
 * parseResponse, which calls getResponse for the common header fields. onPostExecute hides the
 * indicator and sends a Message whose what reflects whether the response flag matched an expected
 * value; onCancelled only hides the indicator.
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

import org.json.JSONException;

/**
 * The String arguments are the base URL and the path appended to it; the String progress type is
 * unused because publishProgress is never called here.
 */
public class KbssoHttpTask extends AsyncTask<String, String, AuthResponse> {
    public String TAG = KbssoHttpTask.class.getSimpleName();
    /**
     * Obtained from LoadingProgress.getInstance with this task's activity and handler; it is shown
     * in onPreExecute and dismissed in onPostExecute or onCancelled.
     */
    public LoadingProgress loadingProgress;
    public RequestInfo2 kbssoRequest;
    public Activity mActivity;
    public Handler resultHandler;
    /**
     * Built once in the constructor; doInBackground sends its string form, or a decoded default
     * string when it is null.
     */
    public org.json.JSONObject requestBody;
    /**
     * Only decides whether onPreExecute shows the indicator; both dismiss paths run regardless of
     * this flag.
     */
    public boolean isShowProgress = true;
    /**
     * request2 must not be null, because its parameter map is read immediately; the request object
     * itself is not kept after the JSON body is built.
     */
    public KbssoHttpTask(Activity activity, boolean showProgress, RequestInfo2 request2, Handler handler){
        this.mActivity = activity;
        this.isShowProgress = showProgress;
        this.resultHandler = handler;
        loadingProgress = LoadingProgress.getInstance(mActivity, resultHandler);
        requestBody = JsonUtils.mapToJson(request2.getRequestParameterMap());
    }

    /**
     * Parses the reply, steps into the nested object under a decoded key and copies into a
     * ResponseBase every name from base.fields that the object contains. If parsing fails or the
     * nested key is missing, getJSONObject throws JSONException and the base comes back with only
     * the fields set before the failure.
     */
    public ResponseBase getResponse(String jSonString)
    {
        try {
            ResponseBase base = new ResponseBase();
            try {
                org.json.JSONObject object = new org.json.JSONObject(jSonString);
                object = object.getJSONObject(StringDecoder.decodeC(809903420, 1729651211, new byte[]{}, -665096143, 602633055, false));
                String[] fieldList = base.fields;
                // The loop starts at 0 or 1, depending on whether a decoded integer is greater
                // than 1.
                for (int index = Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0; index < fieldList.length; index++) {
                    String field = fieldList[index];
                    // Names missing from the JSON are skipped, so those fields keep whatever
                    // default ResponseBase gives them.
                    if (object.has(field)) {
                        base.setBase(field, object.getString(field));
                    }
                }
                // The same decoded string is logged before and after the base so the dump is
                // bracketed in the log.
                myLog.d(TAG, StringDecoder.decodeB(1256373827, -1209347690, new byte[]{}, 787282734, false));
                myLog.d(TAG, base.toString());
                myLog.d(TAG, StringDecoder.decodeB(1256373827, -1209347690, new byte[]{}, 787282734, false));
            } catch (JSONException e) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeC(new byte[]{}, 546511648, -299980863, -116642067, 356634689, false);
                // The argument arrays are sized and indexed by decoded comparisons that yield 0 or
                // 1; the dispatcher appends the prefix and then the raw reply, and the result is
                // logged.
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-684182409, -966629629, new byte[]{}, 1444951027, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
                Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-684182409, -966629629, new byte[]{}, 1444951027, false)) > 0 ? 1 : 0];
                jsonArgs[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0] = jSonString;
                myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix, LibraryCallDispatcher.STRING_BUILDER_APPEND, jsonArgs),
                        LibraryCallDispatcher.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0]));
                // Prints the stack trace through the dispatcher, then falls through to return the
                // partly filled base.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) <= 1 ? 0 : 1]);
            }
            return base;
        } catch (Throwable thrown) {
            // Any throwable, including a NumberFormatException from the parseInt calls, leaves the
            // method unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Sets the header part first through getResponse, which parses the string on its own, and then
     * parses it again. If the top level has the same nested key getResponse uses, the fields are
     * read from that inner object; otherwise they are read from the top level.
     */
    private AuthResponse parseResponse(String jSonString) {
        try {
            AuthResponse response = new AuthResponse();
            try {
                response.setResponseBase(getResponse(jSonString));
                org.json.JSONObject object = new org.json.JSONObject(jSonString);
                if (object.has(StringDecoder.decodeC(809903420, 1729651211, new byte[]{}, -665096143, 602633055, false))) {
                    object = object.getJSONObject(StringDecoder.decodeC(809903420, 1729651211, new byte[]{}, -665096143, 602633055, false));
                }
                // The results of these four calls are thrown away; they affect the outcome only if
                // one of them throws, and that exception propagates through the outer catch.
                StringDecoder.decodeC(-1428508572, new byte[]{}, 132061532, -1065479542, 1454839541, false);
                StringDecoder.decodeA(new byte[]{}, -712067958, 796790397, false);
                object.toString();
                Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false));
                String[] fieldList = response.fields;
                for (int index = Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0; index < fieldList.length; index++) {
                    String field = fieldList[index];
                    if (object.has(field)) {
                        response.set(field, object.getString(field));
                    }
                }
            } catch (JSONException e) {
                // On a parse error the response is still returned, holding the header and any
                // fields copied before the failure.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0]);
            }
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Runs on the UI thread before doInBackground, so the indicator appears before the network
     * call starts.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (isShowProgress) {
            loadingProgress.show(StringDecoder.decodeC(-695738691, new byte[]{}, 2116923521, -264708497, 400984293, false));
        }
    }

    /**
     * Returns null when either URL part is empty, when any caught exception occurs, or when the
     * read buffer is empty; otherwise it returns the parsed reply.
     */
    @Override
    public AuthResponse doInBackground(String... args) {
        try {
            HttpRequest request = null;
            InputStream inputStream = null;
            BufferedReader reader = null;

            StringBuffer response = new StringBuffer(StringDecoder.decodeC(new byte[0], -563627432, 273324552, -597697932, -367550575, false));

            // When at least one argument is given, the index is 0 or 1 depending on a decoded
            // comparison; with no arguments a decoded default is used.
            String url = (args.length > 0 ? args[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0] : StringDecoder.decodeC(new byte[0], -563627432, 273324552, -597697932, -367550575, false));
            // The second part is taken only if args.length exceeds the decoded 0-or-1 index;
            // otherwise the decoded default is used.
            String requestUrl = (args.length > (Integer.parseInt(StringDecoder.decodeB(-684182409, -966629629, new byte[]{}, 1444951027, false)) > 0 ? 1 : 0) ? args[Integer.parseInt(StringDecoder.decodeB(-684182409, -966629629, new byte[]{}, 1444951027, false)) > 0 ? 1 : 0] : StringDecoder.decodeC(new byte[0], -563627432, 273324552, -597697932, -367550575, false));

            String params = requestBody != null ? (String) ApiCallDispatcher.dispatch(requestBody, ApiCallDispatcher.JSON_TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0]) : StringDecoder.decodeC(new byte[0], -563627432, 273324552, -597697932, -367550575, false);

            // Logs the decoded prefix followed by the base URL and the path.
            StringBuilder urlLog = new StringBuilder();
            String urlPrefix = StringDecoder.decodeC(-1635488515, new byte[]{}, -1785655398, 801360958, -810881851, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-684182409, -966629629, new byte[]{}, 1444951027, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0] = urlPrefix;
            StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(urlLog, LibraryCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
            Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-684182409, -966629629, new byte[]{}, 1444951027, false)) > 0 ? 1 : 0];
            urlArgs[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0] = url;
            StringBuilder withUrl = (StringBuilder) LibraryCallDispatcher.dispatch(withPrefix, LibraryCallDispatcher.STRING_BUILDER_APPEND, urlArgs);
            Object[] requestUrlArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-684182409, -966629629, new byte[]{}, 1444951027, false)) > 0 ? 1 : 0];
            requestUrlArgs[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0] = requestUrl;
            myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withUrl, LibraryCallDispatcher.STRING_BUILDER_APPEND, requestUrlArgs), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

            // Logs the request body between a decoded prefix and a decoded suffix.
            StringBuilder paramsLog = new StringBuilder();
            String paramsPrefix = StringDecoder.decodeA(-1264849290, 1031007186, new byte[]{}, false);
            StringBuilder withParams = (StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(paramsLog, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{paramsPrefix}), LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{params});
            String paramsSuffix = StringDecoder.decodeC(new byte[]{}, 1609200711, -932271914, -301938856, -514352820, false);
            myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withParams, LibraryCallDispatcher.STRING_BUILDER_APPEND, new Object[]{paramsSuffix}), LibraryCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));

            // The request is sent only when both URL parts are non-empty according to
            // TextUtils.isEmpty; otherwise control falls to the final return null.
            if (!(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.TEXT_IS_EMPTY, new Object[]{url})
                    && !(Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.TEXT_IS_EMPTY, new Object[]{requestUrl})) {
                try {
                    // The full URL is plain concatenation, so any separator between the two parts
                    // must already be present in one of them.
                    request = new HttpRequest(new URL(url + requestUrl), 30);
                    // The decoded first argument and the JSON body string are passed to sendPost,
                    // which returns the stream the reply is read from.
                    inputStream = request.sendPost(StringDecoder.decodeC(268571407, 2002905644, 650523475, -512651487, new byte[]{}, false), params);
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line = StringDecoder.decodeC(new byte[0], -563627432, 273324552, -597697932, -367550575, false);
                    // readLine strips line terminators, so a decoded separator is appended after
                    // every line, including the last one.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                        response.append(StringDecoder.decodeB(1689962304, -1306719022, new byte[]{}, 1185310053, false));
                    }

                    // Streams are closed on the success path; clearing request makes the finally
                    // block skip the disconnect.
                    reader.close();
                    inputStream.close();
                    // the connection is only disconnected when reading fails
                    request = null;
                    AuthResponse authResponse = null;
                    myLog.d(TAG, StringDecoder.decodeC(-1717767105, new byte[]{}, 716879979, 720179526, -1612829196, false) + response.toString());
                    // Parsing happens only when the whole buffer, including its decoded initial
                    // content, is non-empty; otherwise null is returned.
                    if (!TextUtils.isEmpty(response.toString())) {
                        authResponse = parseResponse(response.toString());
                    }
                    return authResponse;

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    myLog.e(TAG, StringDecoder.decodeA(40894243, -984238418, new byte[]{}, false) + e.getLocalizedMessage());
                } finally {
                    // The streams are closed again here; Throwable is swallowed because they may
                    // already be closed or still null if setup failed before they were assigned.
                    try {
                        reader.close();
                    } catch (Throwable ignore) {
                    }
                    try {
                        inputStream.close();
                    } catch (Throwable ignore) {
                    }
                    // request is non-null only when a failure happened after HttpRequest was
                    // created, so only then are its connections disconnected.
                    if (request != null)
                    {
                        request.disconnectHttpURLConnections();
                    }
                }
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs on the UI thread with doInBackground's result. The indicator is dismissed even if it
     * was never shown. msg.obj carries the result, possibly null.
     */
    @Override
    public void onPostExecute(AuthResponse result) {
        try {
            super.onPostExecute(result);
            loadingProgress.dismiss(StringDecoder.decodeC(-695738691, new byte[]{}, 2116923521, -264708497, 400984293, false));
            if (resultHandler != null) {
                Message msg = new Message();
                msg.obj = result;
                boolean confirmed = false;
                // confirmed is true only for a non-null result whose responseYn equals the decoded
                // expected string; equals with a null responseYn gives false.
                if (result != null) {
                    String expected = StringDecoder.decodeA(new byte[]{}, 277654765, -867672780, false);
                    String responseYn = result.getResponseYn();
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-684182409, -966629629, new byte[]{}, 1444951027, false)) > 0 ? 1 : 0];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0] = responseYn;
                    confirmed = (Boolean) LibraryCallDispatcher.dispatch(expected, LibraryCallDispatcher.STRING_EQUALS, equalsArgs);
                }
                // Each branch yields 0 or 1 from its own decoded comparison, and the receiving
                // Handler tells success from failure by this what value.
                msg.what = confirmed
                        ? (Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) > 1 ? 1 : 0)
                        : (Integer.parseInt(StringDecoder.decodeB(-684182409, -966629629, new byte[]{}, 1444951027, false)) > 0 ? 1 : 0);
                // Sends the message through the dispatcher; the boolean returned by sendMessage is
                // unboxed and discarded.
                Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeB(-684182409, -966629629, new byte[]{}, 1444951027, false)) > 0 ? 1 : 0];
                sendArgs[Integer.parseInt(StringDecoder.decodeA(-1998446641, -82888107, new byte[]{}, false)) <= 1 ? 0 : 1] = msg;
                ((Boolean) LibraryCallDispatcher.dispatch(resultHandler, LibraryCallDispatcher.HANDLER_SEND_MESSAGE, sendArgs)).booleanValue();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * AsyncTask calls this instead of onPostExecute after cancellation, so the handler receives no
     * message in that case; the dismiss key uses different decoded arguments from the one in
     * onPostExecute.
     */
    @Override
    public void onCancelled() {
        super.onCancelled();
        loadingProgress.dismiss(StringDecoder.decodeC(-648615516, -292354725, 1721563169, new byte[]{}, -1168509406, false));
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure means this cast is never checked at runtime, so the original throwable
        // propagates unchanged. The RuntimeException return type is never actually returned; it
        // lets callers write throw sneakyThrow(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
