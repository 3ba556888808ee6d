/*
 * Sends one billing-document request to the server on a background thread and reports the outcome
 * to a Handler. The constructor turns the request's parameter map into a JSON object once.
 * doInBackground takes the base address and resource path from its arguments, POSTs that JSON
 * through HttpRequest, reads the reply line by line and parses it into a ServerResponse.
 * onPostExecute then dismisses the loading dialog and sends the handler a Message carrying that
 * response, with a what value chosen by comparing its responseYn with a fixed StringDecoder text.
 * requestBody is written on the UI thread before execute and only read in the background.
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
import org.json.JSONObject;

public class BillingDocRequestTask extends AsyncTask<String, String, ServerResponse> {
    public String TAG = BillingDocRequestTask.class.getSimpleName();
    public Activity mActivity;
    public LoadingProgress loadingProgress;
    /**
     * Built once in the constructor. When it is null, the body sent is the same StringDecoder text
     * used as the url and resource fallback.
     */
    public JSONObject requestBody;
    public Handler resultHandler;
    /**
     * Only controls showing the dialog; onPostExecute and onCancelled call dismiss whatever its
     * value.
     */
    public boolean isShowProgress = true;

    public BillingDocRequestTask(Activity activity, boolean isShowLoadingProgress, BillingDocRequest request, Handler handler) {
        mActivity = activity;
        isShowProgress = isShowLoadingProgress;
        resultHandler = handler;
        loadingProgress = LoadingProgress.getInstance(activity, handler);
        // The log uses toStringWithoutPhotoData, so any photo payload of the request is left out
        // of the logged text.
        myLog.d(TAG, StringDecoder.decodeText(-1899108425, 1557012170, new byte[]{}, 1405180868, 539652325, false) + request.toStringWithoutPhotoData());
        requestBody = JsonUtils.mapToJson(request.getRequestParameterMap());
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (isShowProgress) {
            // Uses the same decodeText arguments as the dismiss call in onPostExecute.
            loadingProgress.show(StringDecoder.decodeText(261833543, new byte[]{}, 746957838, -1280769220, 541709384, false));
        }
    }

    @Override
    public ServerResponse doInBackground(String... params) {
        ServerResponse serverResponse = null;
        // The buffer starts with the same StringDecoder text that stands in for a missing url or
        // resource, and each reply line is appended after it.
        StringBuffer buffer = new StringBuffer(StringDecoder.decodeString(new byte[]{}, -1475576252, -578349700, 1871891754, false));
        String url;
        String resource;
        if (params.length > 0) {
            // The index here is 1 when the parsed text is greater than 1 and 0 otherwise. The same
            // expression serves as the array index throughout this class.
            url = params[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0];
        } else {
            url = StringDecoder.decodeString(new byte[]{}, -1475576252, -578349700, 1871891754, false);
        }
        // The length check uses the same index expression as the read below, so params is never
        // indexed past its end.
        if (params.length > (Integer.parseInt(StringDecoder.decodeString(937264084, new byte[]{}, 611574592, -1116022070, false)) > 0 ? 1 : 0)) {
            resource = params[Integer.parseInt(StringDecoder.decodeString(937264084, new byte[]{}, 611574592, -1116022070, false)) > 0 ? 1 : 0];
        } else {
            resource = StringDecoder.decodeString(new byte[]{}, -1475576252, -578349700, 1871891754, false);
        }
        // With a non-null body, LibraryCallDispatcher turns the JSON object into its string form.
        // That string is the POST body.
        String requestBodyString = requestBody != null
                ? (String) LibraryCallDispatcher.dispatch(requestBody, LibraryCallDispatcher.JSON_OBJECT_TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0])
                : StringDecoder.decodeString(new byte[]{}, -1475576252, -578349700, 1871891754, false);
        // Builds a log line of prefix, url and resource through ApiCallDispatcher appends. Each
        // append takes a one-slot argument array whose size and index come from the parsed
        // expressions.
        StringBuilder builder = new StringBuilder();
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString(937264084, new byte[]{}, 611574592, -1116022070, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0] =
                StringDecoder.decodeText(154137380, new byte[]{}, 370538116, -547614405, 1718478498, false);
        StringBuilder withPrefix = (StringBuilder) ApiCallDispatcher.dispatch(builder, ApiCallDispatcher.STRING_BUILDER_APPEND, prefixArgs);
        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeString(937264084, new byte[]{}, 611574592, -1116022070, false)) > 0 ? 1 : 0];
        urlArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0] = url;
        StringBuilder withUrl = (StringBuilder) ApiCallDispatcher.dispatch(withPrefix, ApiCallDispatcher.STRING_BUILDER_APPEND, urlArgs);
        Object[] resourceArgs = new Object[Integer.parseInt(StringDecoder.decodeString(937264084, new byte[]{}, 611574592, -1116022070, false)) > 0 ? 1 : 0];
        resourceArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0] = resource;
        myLog.d(TAG, (String) ApiCallDispatcher.dispatch(
                (StringBuilder) ApiCallDispatcher.dispatch(withUrl, ApiCallDispatcher.STRING_BUILDER_APPEND, resourceArgs),
                ApiCallDispatcher.STRING_BUILDER_TO_STRING, new Object[0]));
        // The request is made only when url and resource are both non-empty. Otherwise
        // serverResponse stays null, and onPostExecute sends the non-matching what value.
        if (!(Boolean) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.TEXT_UTILS_IS_EMPTY, new Object[]{url})
                && !(Boolean) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.TEXT_UTILS_IS_EMPTY, new Object[]{resource})) {
            HttpRequest request = null;
            InputStream in = null;
            BufferedReader bufferedReader = null;
            try {
                String inputLine;
                // The address is plain concatenation, so any separator between the two parts must
                // already be in url or resource.
                URL urlnew = new URL(url + resource);
                request = new HttpRequest(urlnew, 30);
                in = request.sendPost(StringDecoder.decodeText(-216940623, new byte[]{}, -1568532963, 1101057304, -1773097374, false), requestBodyString);
                bufferedReader = new BufferedReader(new InputStreamReader(in));
                inputLine = StringDecoder.decodeString(new byte[]{}, -1475576252, -578349700, 1871891754, false);
                while (true) {
                    // readLine strips line terminators, so a StringDecoder separator is appended
                    // after each line instead.
                    inputLine = bufferedReader.readLine();
                    if (inputLine == null) {
                        break;
                    }
                    buffer.append(inputLine + StringDecoder.decodeText(-414761079, -1703978586, new byte[]{}, 1151299751, -1712758936, false));
                }
                bufferedReader.close();
                in.close();
                // once the body has been read, the connection is no longer disconnected
                request = null;
                myLog.d(TAG, StringDecoder.decodeText(-1820052635, -778915020, 1749184242, -640003818, new byte[]{}, false) + buffer.toString());
                // An empty reply leaves serverResponse null rather than an empty ServerResponse.
                if (!TextUtils.isEmpty(buffer.toString())) {
                    serverResponse = parseResponse(buffer.toString());
                }
            } catch (MalformedURLException e) {
                // Every failure is only printed. The method still returns serverResponse, which is
                // null when the failure came before parsing.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (TimeoutException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                // Closing again after the normal close above has no effect. Errors from either
                // close are ignored so the remaining cleanup still runs.
                if(bufferedReader != null) {
                    try{
                        bufferedReader.close();
                    }catch (Throwable t){

                    }
                }
                if(in != null) {
                    try{
                        in.close();
                    }catch (Throwable t){

                    }
                }
                // request is only non-null here when the reading block did not reach the line that
                // clears it, so disconnect runs only on a failed path.
                if (request != null) {
                    request.disconnectHttpURLConnections();
                }
            }
        }
        return serverResponse;
    }

    @Override
    public void onPostExecute(ServerResponse serverResponse) {
        super.onPostExecute(serverResponse);
        // Runs whether or not onPreExecute showed the dialog.
        loadingProgress.dismiss(StringDecoder.decodeText(261833543, new byte[]{}, 746957838, -1280769220, 541709384, false));

        // Without a handler the response is dropped.
        if (resultHandler != null) {
            Message msg = new Message();
            // obj may be null when no reply was parsed.
            msg.obj = serverResponse;
            boolean responseMatches = false;
            // A null response leaves responseMatches false. Otherwise the fixed StringDecoder text
            // is compared with responseYn through ApiCallDispatcher's String.equals.
            if (serverResponse != null) {
                String expected = StringDecoder.decodeString(new byte[]{}, -424632878, 1071867506, 2023570580, false);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString(937264084, new byte[]{}, 611574592, -1116022070, false)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0] = serverResponse.getResponseYn();
                responseMatches = (Boolean) ApiCallDispatcher.dispatch(expected, ApiCallDispatcher.STRING_EQUALS, equalsArgs);
            }
            // The two what values come from the two parsed index expressions. A match takes the
            // first, and anything else, a null response included, takes the second.
            msg.what = responseMatches
                    ? (Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0)
                    : (Integer.parseInt(StringDecoder.decodeString(937264084, new byte[]{}, 611574592, -1116022070, false)) > 0 ? 1 : 0);
            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeString(937264084, new byte[]{}, 611574592, -1116022070, false)) > 0 ? 1 : 0];
            sendArgs[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0] = msg;
            ((Boolean) ApiCallDispatcher.dispatch(resultHandler, ApiCallDispatcher.HANDLER_SEND_MESSAGE, sendArgs)).booleanValue();
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        // AsyncTask skips onPostExecute after a cancel, so only the dialog is dismissed and
        // resultHandler gets no Message.
        loadingProgress.dismiss(StringDecoder.decodeString(825888792, -393970790, -255060672, new byte[]{}, false));
    }

    /**
     * Fills the common ResponseBase first through getResponse, which parses the body separately,
     * then copies the response-specific fields. A JSON error leaves a partly filled ServerResponse
     * that is still returned, never null.
     */
    private ServerResponse parseResponse(String responseBody) {
        ServerResponse response = new ServerResponse();
        try {
            response.setResponseBase(getResponse(responseBody));
            JSONObject jsonObject = new JSONObject(responseBody);
            // If the top level holds an object under this key, fields are read from that nested
            // object instead of the top level.
            if (jsonObject.has(StringDecoder.decodeString(new byte[]{}, -1771370719, -489922431, -797428204, false))) {
                jsonObject = jsonObject.getJSONObject(StringDecoder.decodeString(new byte[]{}, -1771370719, -489922431, -797428204, false));
            }

            String[] fields = response.fields;
            // The loop starts at 0 or 1 depending on the parsed text, so the first name in fields
            // may be skipped. Names absent from the JSON keep their old values.
            for (int i = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0; i < fields.length; i++) {
                String field = fields[i];
                if (jsonObject.has(field)) {
                    response.set(field, jsonObject.getString(field));
                }
            }
        } catch (JSONException e) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.EXCEPTION_PRINT_STACK_TRACE,
                    new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0]);
        }
        return response;
    }

    /**
     * Same descent into the nested object as parseResponse, but fills only ResponseBase's own
     * fields through setBase. The result is logged between two identical StringDecoder lines.
     */
    public ResponseBase getResponse(String responseBody) {
        ResponseBase response = new ResponseBase();
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.has(StringDecoder.decodeString(new byte[]{}, -1771370719, -489922431, -797428204, false))) {
                jsonObject = jsonObject.getJSONObject(StringDecoder.decodeString(new byte[]{}, -1771370719, -489922431, -797428204, false));
            }

            String[] fields = response.fields;
            for (int i = Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0; i < fields.length; i++) {
                String field = fields[i];
                if (jsonObject.has(field)) {
                    response.setBase(field, jsonObject.getString(field));
                }
            }
            myLog.d(TAG, StringDecoder.decodeText(-1200674177, 1141079941, 1180732791, new byte[]{}, -434131777, false));
            myLog.d(TAG, response.toString());
            myLog.d(TAG, StringDecoder.decodeText(-1200674177, 1141079941, 1180732791, new byte[]{}, -434131777, false));
        } catch (JSONException e) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.EXCEPTION_PRINT_STACK_TRACE,
                    new Object[Integer.parseInt(StringDecoder.decodeText(new byte[]{}, 175809041, 258551668, -2126202240, 694667873, false)) > 1 ? 1 : 0]);
        }
        return response;
    }

}
