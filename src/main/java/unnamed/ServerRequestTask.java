/*
 * Sends one JSON POST to the server on a background thread and reports the parsed reply to a
 * Handler on the UI thread. The first constructor builds an update-check body and keeps a
 * CheckUpdateRequest, while the second builds the body from an AuthRequest and leaves that field
 * null. That field is the switch for the whole run: doInBackground passes the reply text to
 * parseResponse when it is set and to parseApiResponse otherwise, and onPostExecute takes a
 * different branch to pick the Message code. The loading dialog is shown in onPreExecute only when
 * requested, and it is dismissed in onCancelled or onPostExecute.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.JsonUtils;
import com.pellelia.kbinsure.widget.LoadingProgress;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Performs an asynchronous request to the server.
 */
public class ServerRequestTask extends AsyncTask<String, String, ResponseBase> {

    public String TAG = StringDecoder.decodeWithFourKeys(750429281,
            new byte[]{}, -1456530760,
            -317943558, -225984010, false);
    /**
     * Activity used for resources and for the shared loading dialog. It is read during parsing, so
     * it must still be usable when the reply arrives.
     */
    public Activity mActivity;
    public boolean isShowProgress; // Determines whether or not to show the loading dialog box.
    /**
     * Receives one Message per completed run with the parsed response as obj. A null handler makes
     * onPostExecute do nothing but dismiss the dialog.
     */
    public Handler resultHandler;
    /**
     * Instance obtained from LoadingProgress.getInstance with the same activity and handler.
     * onPostExecute calls show and dismiss with the same decoded argument, while onCancelled
     * dismisses with a different one.
     */
    public LoadingProgress loadingProgress;
    /**
     * Non-null only when the first constructor is used. doInBackground checks it to choose the
     * AppSettings parser, and onPostExecute checks it to choose the three-way flag check instead
     * of the upper-cased comparison.
     */
    public CheckUpdateRequest checkUpdateRequest;
    /**
     * Serialized in doInBackground as the POST body. When it is null, the same fixed decoded
     * string used for missing host and path is sent instead.
     */
    public JSONObject requestBody;

    /**
     * Builds an update-check task: the request carries the app's build code, and its parameter map
     * becomes the JSON body.
     */
    public ServerRequestTask(Activity activity, boolean isShowProgress,
                             Handler handler) {
        this.mActivity = activity;
        this.isShowProgress = isShowProgress;
        this.resultHandler = handler;

        this.loadingProgress = LoadingProgress.getInstance(activity, handler);
        this.checkUpdateRequest = new CheckUpdateRequest(this.mActivity);
        // The version is set before getRequestParameterMap is called on the next statement, so the
        // map that is turned into JSON is read after the version is in place.
        this.checkUpdateRequest.setAppVersion(VersionUtils.getVersionBuildCode(this.mActivity));

        this.requestBody = JsonUtils.mapToJson(this.checkUpdateRequest
                .getRequestParameterMap());
    }

    /**
     * Builds an auth task. checkUpdateRequest stays null, so the reply is parsed by
     * parseApiResponse and handled by the first branch of onPostExecute. authRequest is
     * dereferenced at once, so passing null fails here rather than later.
     */
    public ServerRequestTask(Activity activity, AuthRequest authRequest, boolean isShowProgress, Handler resultHandler) {

        mActivity = activity;

        this.isShowProgress = isShowProgress;
        this.resultHandler = resultHandler;

        loadingProgress = LoadingProgress.getInstance(mActivity, resultHandler);

        requestBody = JsonUtils.mapToJson(authRequest.getRequestParameterMap());

    }

    // [* 결과 파싱]
    private ApiResponse parseApiResponse(String resultJsonData) {
        // Produces an ApiResponse in three passes over the same reply text. First, getResponse
        // fills the base fields. Next, each name in result.fields is copied from a wrapper object,
        // or from the root when that wrapper key is absent. Last, matching names are copied from a
        // second nested object. A JSONException keeps whatever was copied before it, adds an error
        // message and still returns the object. Any other throwable is rethrown unchecked.
        try {
            ApiResponse result = new ApiResponse();

            // Only JSONException is handled here, so fields set before the failing call remain on
            // the returned result.
            try {
                // getResponse parses the text separately and handles its own JSON errors.
                // Malformed text therefore still reaches the JSONObject constructor below, which
                // throws into this method's catch.
                result.setResponseBase(getResponse(resultJsonData));

                JSONObject rootJson = new JSONObject(resultJsonData);
                // Defaulting to the root means a reply without the wrapper key is read as a flat
                // object.
                JSONObject resultJson = rootJson;

                // The has check keeps getJSONObject from throwing for a missing key. A key that is
                // present but not an object still throws JSONException into the catch.
                if (rootJson.has(StringDecoder.decode(-1025244180, new byte[]{}, 866978342, 1232663657, false))) {
                    resultJson = rootJson.getJSONObject(StringDecoder.decode(-1025244180, new byte[]{}, 866978342,
                            1232663657, false));
                }

                String[] fields = result.fields;
                int size = fields.length;
                // The start index is 0 or 1, chosen by comparing a parsed number with 1. Only
                // names present in the JSON are set, so absent fields keep their earlier values.
                for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0; i < size; ++i) {
                    String field = fields[i];

                    if (resultJson.has(field)) {
                        result.set(field, resultJson.getString(field));
                    }
                }

                // This pass reuses the same field list, and set is called again for any name
                // found. When a name appears both in the first object and in this nested one, the
                // nested value is the one kept. For example, field X present in both ends up with
                // this object's X.
                if (rootJson.has(StringDecoder.decode(new byte[]{}, -121037175, 937942055, 705182728, 665545866, false))) {
                    JSONObject dataJson = rootJson.getJSONObject(StringDecoder.decode(new byte[]{}, -121037175, 937942055,
                            705182728, 665545866, false));

                    fields = result.fields;
                    size = fields.length;
                    for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                            -1496060539, false)) > 1 ? 1 : 0; i < size; ++i) {
                        String field = fields[i];

                        if (dataJson.has(field)) {
                            result.set(field, dataJson.getString(field));
                        }
                    }
                }

            } catch (JSONException e) {
                // The stack trace is printed through MethodInvoker. The argument array has length
                // 0 or 1, depending on the same parsed comparison used for the loop start.
                MethodInvoker.invoke(e, MethodInvoker.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861,
                        -1471241584, -1496060539, false)) > 1 ? 1 : 0]);
                StringBuilder message = new StringBuilder();
                Resources resources = (Resources) MethodInvoker.invoke(mActivity, MethodInvoker.GET_RESOURCES,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861,
                        -1471241584, -1496060539, false)) > 1 ? 1 : 0]);
                // The message resource is one of two strings, chosen by whether a parsed number is
                // at most the given constant.
                int messageId = Integer.parseInt(StringDecoder.decode(559492286, -1147425393, new byte[]{}, -944272560,
                        717798118, false)) <= 2131887550 ? R.string.server_json_data_error : R.string.server_json_empty_list;
                // Each call through MethodInvoker takes an Object array. Its size and the slot
                // written are computed from parsed comparisons rather than written as literals.
                Object[] messageIdArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                messageIdArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0] = messageId;
                String errorText = (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, messageIdArgs);
                Object[] errorTextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                errorTextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0] = errorText;
                message = (StringBuilder) MethodInvoker.invoke(message, MethodInvoker.APPEND, errorTextArgs);
                // The separator sits between the resource text and the exception's own message.
                String separator = StringDecoder.decode(1291494757, new byte[]{}, -789093510, -1325443661, false);
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                separatorArgs[0] = separator;
                message = (StringBuilder) MethodInvoker.invoke(message, MethodInvoker.APPEND, separatorArgs);
                String exceptionMessage = (String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.THROWABLE_GET_MESSAGE,
                        new Object[0]);
                // Final message: resource text, then separator, then the JSONException message,
                // all appended to one StringBuilder and stored on the result.
                result.setMessage((String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(message,
                        MethodInvoker.APPEND, new Object[]{exceptionMessage}), MethodInvoker.TO_STRING, new Object[0]));
            }

            // Returned even after a JSON failure, so doInBackground hands a non-null object to
            // onPostExecute whenever the text was non-empty.
            return result;
        } catch (Throwable thrown) {
            // Errors and other non-JSON throwables leave through sneakyThrow, which rethrows them
            // unchanged without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses the server response.
     *
     * @param data A string containing the JSON server response data
     */
    private AppSettings parseResponse(String data) {
        // Fills an AppSettings in the same order as parseApiResponse: base fields from
        // getResponse, then fields from the wrapper object or root, then overriding fields from a
        // nested object. On a JSONException it only prints the stack trace and sets no message,
        // unlike parseApiResponse, so callers see a partly filled object with no error text.
        try {
            byte[] bs = {};
            StringDecoder.decodeWithTwoKeys(bs, -980025681, 1413413084, false);

            // Builds a log line of the response; calls go through the reflective invoker
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decodeWithThreeKeys(1455040273,
                    new byte[]{}, -1198767415,
                    16484575, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034, 1461907775,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371, new byte[]{},
                    -245512569, false)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND, labelArgs);
            Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034, 1461907775,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            dataArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371, new byte[]{},
                    -245512569, false)) > 1 ? 1 : 0] = data;
            String responseLog = (String) MethodInvoker.invoke(
                    (StringBuilder) MethodInvoker.invoke(withLabel, MethodInvoker.APPEND, dataArgs),
                    MethodInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                            new byte[]{}, -245512569, false)) > 1 ? 1 : 0]);
            Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371, new byte[]{}, -245512569,
                    false));

            // Created before the inner try so it is returned even if parsing stops part way.
            AppSettings result = new AppSettings();
            try {
                // Parse the base response
                result.setResponseBase(getResponse(data));

                // Parse the other specific fields from the response
                JSONObject responseObject = new JSONObject(data);
                JSONObject childObject;
                // The wrapper key is decoded with the same arguments getResponse uses, so base
                // fields and settings fields are read from the same object.
                if (responseObject.has(StringDecoder.decodeWithFourKeys(new byte[]{}, -410383193, 538045072,
                        -1997679457, 269804474, false))) {
                    childObject = responseObject.getJSONObject(StringDecoder.decodeWithFourKeys(new byte[]{},
                            -410383193, 538045072, -1997679457, 269804474, false));
                } else {
                    childObject = responseObject;
                }

                String[] fields = result.fields;
                int length = fields.length;
                // Only names present in the chosen object are copied. The starting index is 0 or
                // 1, depending on a parsed comparison.
                for (int index = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                        new byte[]{}, -245512569, false)) > 1 ? 1 : 0; index < length; index++) {
                    String field = fields[index];
                    if (childObject.has(field)) {
                        result.set(field, childObject.getString(field));
                    }
                }

                // Inner response?
                if (responseObject.has(StringDecoder.decodeWithTwoKeys(new byte[]{}, 1332032009, 1675864237,
                        false))) {
                    // Values found here overwrite same-named values copied from the wrapper or
                    // root just above, because the same field list is walked and set is called
                    // again.
                    JSONObject innerObject = responseObject.getJSONObject(StringDecoder.decodeWithTwoKeys(
                            new byte[]{}, 1332032009, 1675864237, false));
                    String[] innerFields = result.fields;
                    int innerLength = innerFields.length;
                    for (int index = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                            new byte[]{}, -245512569, false)) > 1 ? 1 : 0; index < innerLength; index++) {
                        String field = innerFields[index];
                        if (innerObject.has(field)) {
                            result.set(field, innerObject.getString(field));
                        }
                    }
                }
            } catch (JSONException e) {
                // Failure is reported only as a printed stack trace. The result keeps whatever
                // fields were set before the exception.
                MethodInvoker.invoke(e, MethodInvoker.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                                new byte[]{}, -245512569, false)) > 1 ? 1 : 0]);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Performs an asynchronous request to the server which checks for updates.
     */
    @Override
    public ResponseBase doInBackground(String... params) {
        // Reads host and path from params, serializes the body, and POSTs when both host and path
        // are non-empty. It reads the whole reply into a buffer and parses it with the parser
        // chosen by checkUpdateRequest. It returns null when host or path is empty, when the reply
        // text is empty, or when any Exception occurs during the request.
        try {
            // The buffer starts with the same decoded string that stands in for a missing host,
            // path or body.
            final StringBuffer buffer = new StringBuffer(StringDecoder.decodeWithFourKeys(28633946, -1552459583,
                    new byte[0], -1327987535, -62940894, false));

            String host;
            // The host is read from params when at least one is passed. The index used is 0 or 1,
            // depending on a parsed comparison.
            if (params.length > 0) {
                host = params[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                        new byte[]{}, -245512569, false)) > 1 ? 1 : 0];
            } else {
                host = StringDecoder.decodeWithFourKeys(28633946, -1552459583, new byte[0], -1327987535,
                        -62940894, false);
            }
            String path;
            // The guard and the index for path both come from the same parsed comparison, so the
            // length check matches the slot that is read.
            if (params.length > (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034, 1461907775,
                    new byte[]{}, false)) > 0 ? 1 : 0)) {
                path = params[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034, 1461907775,
                        new byte[]{}, false)) > 0 ? 1 : 0];
            } else {
                path = StringDecoder.decodeWithFourKeys(28633946, -1552459583, new byte[0], -1327987535,
                        -62940894, false);
            }
            String requestParams;
            // A null body is replaced by the fixed decoded string rather than sent as the text
            // "null".
            if (this.requestBody != null) {
                requestParams = (String) JsonMethodInvoker.invoke(this.requestBody, JsonMethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                                new byte[]{}, -245512569, false)) > 1 ? 1 : 0]);
            } else {
                requestParams = StringDecoder.decodeWithFourKeys(28633946, -1552459583, new byte[0], -1327987535,
                        -62940894, false);
            }

            // Builds log lines of the request; calls go through the reflective invoker
            StringBuilder urlBuilder = new StringBuilder();
            String hostLabel = StringDecoder.decodeWithTwoKeys(new byte[]{}, 1585165417, 41351697,
                    false);
            Object[] hostLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034,
                    1461907775, new byte[]{}, false)) > 0 ? 1 : 0];
            hostLabelArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371, new byte[]{},
                    -245512569, false)) > 1 ? 1 : 0] = hostLabel;
            StringBuilder withHostLabel = (StringBuilder) MethodInvoker.invoke(urlBuilder, MethodInvoker.APPEND,
                    hostLabelArgs);
            Object[] hostArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034,
                    1461907775, new byte[]{}, false)) > 0 ? 1 : 0];
            hostArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371, new byte[]{},
                    -245512569, false)) > 1 ? 1 : 0] = host;
            StringBuilder withHost = (StringBuilder) MethodInvoker.invoke(withHostLabel, MethodInvoker.APPEND,
                    hostArgs);
            Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034,
                    1461907775, new byte[]{}, false)) > 0 ? 1 : 0];
            pathArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371, new byte[]{},
                    -245512569, false)) > 1 ? 1 : 0] = path;
            String requestUrlLog = (String) MethodInvoker.invoke(
                    (StringBuilder) MethodInvoker.invoke(withHost, MethodInvoker.APPEND, pathArgs),
                    MethodInvoker.TO_STRING, new Object[0]);
            StringBuilder paramsBuilder = new StringBuilder();
            String paramsLabel = StringDecoder.decodeWithFourKeys(623468592, new byte[]{},
                    1757067499, -734639779, 1056491871, false);
            StringBuilder withParams = (StringBuilder) MethodInvoker.invoke(
                    (StringBuilder) MethodInvoker.invoke(paramsBuilder, MethodInvoker.APPEND,
                            new Object[]{paramsLabel}),
                    MethodInvoker.APPEND, new Object[]{requestParams});
            String paramsSuffix = StringDecoder.decodeWithThreeKeys(1445564360, 581979941, 1078135641,
                    new byte[]{}, false);
            String requestParamsLog = (String) MethodInvoker.invoke(
                    (StringBuilder) MethodInvoker.invoke(withParams, MethodInvoker.APPEND,
                            new Object[]{paramsSuffix}),
                    MethodInvoker.TO_STRING, new Object[0]);

            // Both checks go through MethodInvoker with a null target. The request is attempted
            // only when neither host nor path is reported empty; otherwise the method falls to the
            // final return null without any network call.
            if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, new Object[]{host})
                    && !(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, new Object[]{path})) {
                // Create a new http request
                InputStream inputStream = null;
                HttpRequest request = null;
                BufferedReader reader = null;
                try {
                    // Host and path are joined with plain concatenation and nothing is inserted
                    // between them, so any separator must already be on one of them. A string that
                    // URL cannot parse lands in the MalformedURLException catch.
                    URL url = new URL(host + path);
                    // HttpRequest is built with the URL and the value 30. The first sendPost
                    // argument is a decoded string and the second is the serialized body.
                    request = new HttpRequest(url, 30);
                    inputStream = request.sendPost(StringDecoder.decodeWithTwoKeys(new byte[]{}, 1994959448,
                            1947525088, false), requestParams);
                    // InputStreamReader is created without a charset, so the reply bytes are
                    // decoded with the platform default.
                    reader = new BufferedReader(new InputStreamReader(inputStream));

                    StringDecoder.decodeWithThreeKeys(201005763, -274813215, 662470795,
                            new byte[]{}, false);
                    StringDecoder.decodeWithFourKeys(28633946, -1552459583, new byte[0], -1327987535,
                            -62940894, false);
                    String line;
                    // readLine strips line terminators, so after each line the decoded suffix is
                    // appended in their place before the next line.
                    while ((line = reader.readLine()) != null) {
                        StringDecoder.decodeWithTwoKeys(498641225, -251211222,
                                new byte[]{}, false);
                        buffer.append(line);
                        buffer.append(StringDecoder.decodeWithFourKeys(-1504548905, -446309432,
                                new byte[]{}, 1829942861, -1728815982, false));
                    }
                    StringDecoder.decodeWithThreeKeys(201005763, -274813215, 662470795,
                            new byte[]{}, false);

                    // Closing here and then nulling request means the finally block skips
                    // disconnectHttpURLConnections on the success path. The repeated close calls
                    // in finally are wrapped so they cannot throw.
                    reader.close();
                    inputStream.close();
                    request = null;

                    StringDecoder.decodeWithFourKeys(865199677,
                            new byte[]{},
                            -2008358191, 469025248, 618069423, false);
                    // The value returned below is null for empty reply text. Otherwise it is an
                    // AppSettings when checkUpdateRequest is set, or an ApiResponse when it is
                    // not.
                    buffer.toString();
                    // Deserialize the JSON string
                    return !TextUtils.isEmpty(buffer.toString())
                            ? (checkUpdateRequest != null ? parseResponse(buffer.toString()) : parseApiResponse(buffer.toString()))
                            : null;
                } catch (MalformedURLException e) {
                    // Every catch below prints the stack trace and falls through to return null,
                    // so the handler is told only that there was no response.
                    e.printStackTrace();
                    StringDecoder.decodeWithTwoKeys(new byte[]{}, -583652872, 1623015500, false);
                    e.getLocalizedMessage();
                } catch (IOException e) {
                    e.printStackTrace();
                    StringDecoder.decodeWithTwoKeys(1108390262, -884895916,
                            new byte[]{}, false);
                    e.getLocalizedMessage();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                    StringDecoder.decodeWithFourKeys(1782838044, 1914992662, 807895968,
                            new byte[]{}, -1499812846, false);
                    e.getLocalizedMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                    StringDecoder.decodeWithFourKeys(-1634462226,
                            new byte[]{}, -613512756, 637584800, 682513632, false);
                    e.getLocalizedMessage();
                } finally {
                    // Each close is attempted only if the object was created, and any throwable
                    // from close is swallowed so it cannot replace the original failure.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    // request is still non-null only when the code stopped after creating it, so
                    // the connection is disconnected on failure paths.
                    if (request != null) {
                        request.disconnectHttpURLConnections();
                    }
                }
                // Reached after any caught exception during the request.
                return null;
            }
            // Reached when host or path is empty.
            return null;
        } catch (Throwable thrown) {
            // Throwables not caught above, such as Errors or failures before the inner try, are
            // rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets a basic response about the server application.
     *
     * @param data A JSON string containing response data
     * @return ResponseBase The response object
     */
    public ResponseBase getResponse(String data) {
        // Reads the shared base fields into a ResponseBase through setBase, using the wrapper
        // object when present and the root otherwise. Both parsers call it first. On a
        // JSONException it returns a ResponseBase whose message is a string resource and whose
        // fields hold whatever was set before the failure.
        try {
            ResponseBase result = new ResponseBase();
            try {
                // Malformed text throws here and goes straight to the catch, leaving every base
                // field unset.
                JSONObject childObject = new JSONObject(data);
                if (childObject.has(StringDecoder.decodeWithFourKeys(new byte[]{}, -410383193, 538045072,
                        -1997679457, 269804474, false))) {
                    childObject = childObject.getJSONObject(StringDecoder.decodeWithFourKeys(new byte[]{},
                            -410383193, 538045072, -1997679457, 269804474, false));
                }

                String[] fields = result.fields;
                int length = fields.length;
                // Only names present in the object are set, and the start index is 0 or 1 from a
                // parsed comparison.
                for (int index = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                        new byte[]{}, -245512569, false)) > 1 ? 1 : 0; index < length; index++) {
                    String field = fields[index];
                    if (childObject.has(field)) {
                        result.setBase(field, childObject.getString(field));
                    }
                }

                StringDecoder.decodeWithTwoKeys(728456589,
                        new byte[]{}, 917582110, false);
                Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371, new byte[]{},
                        -245512569, false));
                result.toString();
                Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371, new byte[]{},
                        -245512569, false));
                StringDecoder.decodeWithTwoKeys(728456589,
                        new byte[]{}, 917582110, false);
                Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371, new byte[]{},
                        -245512569, false));
            } catch (JSONException e) {
                MethodInvoker.invoke(e, MethodInvoker.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                                new byte[]{}, -245512569, false)) > 1 ? 1 : 0]);
                Resources resources = (Resources) MethodInvoker.invoke(mActivity, MethodInvoker.GET_RESOURCES,
                        new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                                new byte[]{}, -245512569, false)) > 1 ? 1 : 0]);
                // One of two error resources is picked by comparing a parsed number with the
                // constant.
                int messageId = Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{},
                        477448528, -482224845, -1226427141, false)) <= 2131887550
                        ? R.string.server_json_data_error
                        : R.string.server_json_empty_list;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034,
                        1461907775, new byte[]{}, false)) > 0 ? 1 : 0];
                // The slot is chosen with the test inverted relative to the other call sites (at
                // most 1 gives 0), so it picks the same index as those sites' "greater than 1
                // gives 1" form.
                messageArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                        new byte[]{}, -245512569, false)) <= 1 ? 0 : 1] = messageId;
                result.setMessage((String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, messageArgs));
            }

            // A ResponseBase is returned for any JSON outcome; only a non-JSON throwable prevents
            // it.
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs on the UI thread before doInBackground starts. The dialog appears only when the caller
     * asked for it.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (isShowProgress) {
            loadingProgress.show(StringDecoder.decodeWithThreeKeys(new byte[]{}, 845888546, 2145479283,
                    1430375982, false));
        }
    }

    /**
     * Dismisses the dialog whether or not it was shown. Android calls this instead of
     * onPostExecute when the task is cancelled, so no Message is sent in that case.
     */
    @Override
    public void onCancelled() {
        super.onCancelled();
        loadingProgress.dismiss(StringDecoder.decodeWithFourKeys(new byte[]{}, 28289400, -1182035073,
                -1981573509, -491473422, false));
    }

    /**
     * Runs on the UI thread with the value doInBackground returned. It always dismisses the dialog
     * and then, if a handler exists, sends one Message with the response as obj. The Message code
     * is chosen by one of two rules, depending on whether checkUpdateRequest is set.
     */
    @Override
    public void onPostExecute(ResponseBase result) {
        try {
            super.onPostExecute(result);
            byte[] bs = {};
            loadingProgress.dismiss(StringDecoder.decodeWithThreeKeys(bs, 845888546, 2145479283, 1430375982,
                    false));
            // Auth branch. The response flag is upper-cased and compared with a single expected
            // value, giving one of two codes. The return keeps the update-check branch below from
            // running too.
            if (checkUpdateRequest == null) {
                ResponseBase response = result;
            if (resultHandler != null) {
                Message msg = new Message();
                msg.obj = response;

                boolean isMatchingYn = false;
                // A null response, from a failed or empty request, leaves isMatchingYn false and
                // so gets the non-matching code.
                if (response != null) {
                    Object[] responseYnArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1494214294,
                            -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                    responseYnArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861,
                            -1471241584, -1496060539, false)) > 1 ? 1 : 0] = response.getResponseYn();
                    // Only a non-empty flag is upper-cased and compared. An empty flag counts as a
                    // mismatch.
                    if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.IS_EMPTY, responseYnArgs)) {
                        String expectedYn = StringDecoder.decode(-628948067, new byte[]{}, -1525299360, false);
                        String responseYn = (String) StringCalls.dispatchApi(response.getResponseYn(),
                                StringCalls.STRING_TO_UPPER_CASE,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861,
                                -1471241584, -1496060539, false)) > 1 ? 1 : 0]);
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1494214294,
                                -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                        compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861,
                                -1471241584, -1496060539, false)) > 1 ? 1 : 0] = responseYn;
                        // equals is called on the constant, with the upper-cased flag as its
                        // argument.
                        isMatchingYn = (Boolean) MethodInvoker.invoke(expectedYn, MethodInvoker.EQUALS, compareArgs);
                    }
                }

                // Each code is 0 or 1, depending on parsed comparisons. A matching flag and a
                // mismatch use different tests, so the handler must compare msg.what with the same
                // values.
                if (isMatchingYn) {
                    msg.what = Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                            -1496060539, false)) > 1 ? 1 : 0;
                } else {
                    msg.what = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1494214294, -705244065, 336769404,
                            -480385176, false)) > 0 ? 1 : 0;
                }

                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0] = msg;
                ((Boolean) MethodInvoker.invoke(resultHandler, MethodInvoker.SEND_MESSAGE, messageArgs)).booleanValue();
            }
                return;
            }
            // Update-check branch. The flag is compared exactly, with no upper-casing, against two
            // expected values in turn, giving three possible codes.
            if (this.resultHandler != null) {

                Message msg = new Message();
                msg.obj = result;

                // Determine the type of message from the response flag
                determineWhat:
                {
                    // A match on the first expected flag sets its code and leaves the labeled
                    // block, skipping the second comparison.
                    if (result != null) {
                        String expectedYn = StringDecoder.decodeWithFourKeys(-461072039, new byte[]{}, -1595021315,
                                -2053904958, -2139113976, false);
                        String responseYn = result.getResponseYn();
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034,
                                1461907775, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                                new byte[]{}, -245512569, false)) > 1 ? 1 : 0] = responseYn;
                        if ((Boolean) MethodInvoker.invoke(expectedYn, MethodInvoker.EQUALS, args)) {
                            msg.what = Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                                    new byte[]{}, -245512569, false)) > 1 ? 1 : 0;
                            break determineWhat;
                        }
                    }
                    // The null check is repeated because control reaches here both when the first
                    // flag did not match and when result is null.
                    if (result != null) {
                        String expectedYn = StringDecoder.decodeWithThreeKeys(new byte[]{}, 935214977, 557500787,
                                -1288597641, false);
                        String responseYn = result.getResponseYn();
                        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034,
                                1461907775, new byte[]{}, false)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371,
                                new byte[]{}, -245512569, false)) > 1 ? 1 : 0] = responseYn;
                        if ((Boolean) MethodInvoker.invoke(expectedYn, MethodInvoker.EQUALS, args)) {
                            // This code is 3 or 4, depending on whether a parsed number is at most
                            // 4.
                            msg.what = Integer.parseInt(StringDecoder.decodeWithThreeKeys(47560814, -1687308369,
                                    new byte[]{}, 424268806, false)) <= 4 ? 3 : 4;
                        } else {
                            // Any other flag, including null, gets the same code as a null result.
                            msg.what = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034, 1461907775,
                                    new byte[]{}, false)) > 0 ? 1 : 0;
                        }
                    } else {
                        // A null result from doInBackground is reported with the fallback code.
                        msg.what = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034, 1461907775,
                                new byte[]{}, false)) > 0 ? 1 : 0;
                    }
                }

                // Add the message back to the sender's handler
                Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1047783034,
                        1461907775, new byte[]{}, false)) > 0 ? 1 : 0];
                // As in the auth branch, the message goes into the last slot of a one-element
                // array and the send result is ignored.
                sendArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1976648382, -996433371, new byte[]{},
                        -245512569, false)) > 1 ? 1 : 0] = msg;
                ((Boolean) MethodInvoker.invoke(this.resultHandler, MethodInvoker.SEND_MESSAGE, sendArgs))
                        .booleanValue();
            }
        } catch (Throwable thrown) {
            // Any throwable from this callback is rethrown unchecked on the UI thread.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and removed by erasure, so the original throwable, checked or
        // not, is thrown as it is without wrapping. Because the method's return type is
        // RuntimeException, callers can write throw sneakyThrow(...) and the compiler treats that
        // statement as ending the method.
        throw (T) thrown;
    }
}
