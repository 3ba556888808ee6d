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

public class ServerRequestTask extends AsyncTask<String, String, ApiResponse> {

    public String TAG = ServerRequestTask.class.getSimpleName();
    public JSONObject requestBody;
    public boolean isShowProgress = true;
    public LoadingProgress loadingProgress;
    public Activity mActivity;
    public Handler resultHandler;

    public ServerRequestTask(Activity activity, AuthRequest authRequest, boolean isShowProgress, Handler resultHandler) {

        mActivity = activity;

        this.isShowProgress = isShowProgress;
        this.resultHandler = resultHandler;

        loadingProgress = LoadingProgress.getInstance(mActivity, resultHandler);

        requestBody = JsonUtils.mapToJson(authRequest.getRequestParameterMap());

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if (isShowProgress)
            loadingProgress.show(StringCodec.unmask(1227243488, new byte[]{}, -767412779, false));
    }



    @Override
    public ApiResponse doInBackground(String... params) {
        try {
            StringBuffer responseStringBuffer = new StringBuffer(StringCodec.decode(-141423888, -1025924036, new byte[0],
                    -1393971312, 1384325823, false));

            // [* 해당 API 호출 URL 파싱]
            String server = StringCodec.decode(-141423888, -1025924036, new byte[0], -1393971312, 1384325823, false);
            if (params.length > 0) {
                server = params[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0];
            }

            String path = StringCodec.decode(-141423888, -1025924036, new byte[0], -1393971312, 1384325823, false);
            if (params.length > (Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294, -705244065, 336769404,
                    -480385176, false)) > 0 ? 1 : 0)) {
                path = params[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294, -705244065, 336769404,
                        -480385176, false)) > 0 ? 1 : 0];
            }

            // [* post 파라미터 string 세팅]
            String postParam = StringCodec.decode(-141423888, -1025924036, new byte[0], -1393971312, 1384325823, false);
            if (requestBody != null) {
                postParam = (String) ValueDispatcher.invoke(requestBody, ValueDispatcher.JSON_TO_PAIR,
                        new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861,
                        -1471241584, -1496060539, false)) > 1 ? 1 : 0]);
            }

            String urlLabel = StringCodec.decrypt(1532630150, -414340903, new byte[]{}, -674382324, false);
            Object[] urlLabelArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294, -705244065,
                    336769404, -480385176, false)) > 0 ? 1 : 0];
            urlLabelArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                    -1496060539, false)) > 1 ? 1 : 0] = urlLabel;
            StringBuilder urlLog = (StringBuilder) Dispatcher.invoke(new StringBuilder(), Dispatcher.APPEND, urlLabelArgs);
            Object[] serverArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294, -705244065,
                    336769404, -480385176, false)) > 0 ? 1 : 0];
            serverArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                    -1496060539, false)) > 1 ? 1 : 0] = server;
            urlLog = (StringBuilder) Dispatcher.invoke(urlLog, Dispatcher.APPEND, serverArgs);
            Object[] pathArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294, -705244065,
                    336769404, -480385176, false)) > 0 ? 1 : 0];
            pathArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                    -1496060539, false)) > 1 ? 1 : 0] = path;
            urlLog = (StringBuilder) Dispatcher.invoke(urlLog, Dispatcher.APPEND, pathArgs);
            myLog.d(TAG, (String) Dispatcher.invoke(urlLog, Dispatcher.TO_STRING, new Object[0]));

            StringBuilder requestLog = (StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(
                    new StringBuilder(), Dispatcher.APPEND,
                    new Object[]{StringCodec.decode(718120707, 1056292845, -1828003065, 1633485281, new byte[]{}, false)}),
                    Dispatcher.APPEND, new Object[]{postParam});
            requestLog = (StringBuilder) Dispatcher.invoke(requestLog, Dispatcher.APPEND,
                    new Object[]{StringCodec.decode(-1370176273, new byte[]{}, 1125754002, -1482855892, -1637011946, false)});
            myLog.d(TAG, (String) Dispatcher.invoke(requestLog, Dispatcher.TO_STRING, new Object[0]));

            // the bearer token itself is never written to the log
            StringBuilder tokenLog = (StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(
                    new StringBuilder(), Dispatcher.APPEND,
                    new Object[]{StringCodec.decode(-150137663, new byte[]{}, 1552184015, 1549374378, -203228624, false)}),
                    Dispatcher.APPEND, new Object[]{"****"});
            tokenLog = (StringBuilder) Dispatcher.invoke(tokenLog, Dispatcher.APPEND,
                    new Object[]{StringCodec.decode(-1370176273, new byte[]{}, 1125754002, -1482855892, -1637011946, false)});
            myLog.d(TAG, (String) Dispatcher.invoke(tokenLog, Dispatcher.TO_STRING, new Object[0]));

            if (!(Boolean) Dispatcher.invoke(null, Dispatcher.IS_EMPTY, new Object[]{server})
                    && !(Boolean) Dispatcher.invoke(null, Dispatcher.IS_EMPTY, new Object[]{path})) {

                // [* 실제 데이터 파싱]
                InputStream inputStream = null;
                BufferedReader bufferedReader = null;
                HttpRequest httpRequest = null;

                try {

                    String url = server + path;
                    URL httpUrl = new URL(url);

                    httpRequest = new HttpRequest(httpUrl, 30);
                    inputStream = httpRequest.sendPost(StringCodec.unmask(new byte[]{}, -39690846, -918174794, false), postParam);
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                    String readLine = StringCodec.decode(-141423888, -1025924036, new byte[0], -1393971312, 1384325823, false);
                    while ((readLine = bufferedReader.readLine()) != null) {
                        responseStringBuffer.append(readLine).append(StringCodec.decrypt(1291494757, new byte[]{},
                                -789093510, -1325443661, false));
                    }

                    bufferedReader.close();
                    inputStream.close();
                    // once the response is fully read the connection is no longer disconnected below
                    httpRequest = null;

                    myLog.d(TAG, StringCodec.decrypt(-1914029879, new byte[]{}, 1840627627, 630795062, false)
                            + responseStringBuffer.toString());

                    if(!TextUtils.isEmpty(responseStringBuffer.toString())) {
                        return parseResponse(responseStringBuffer.toString());
                    } else {
                        return null;
                    }

                } catch (MalformedURLException me) {
                    me.printStackTrace();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    myLog.e(TAG, StringCodec.unmask(-1561727977, new byte[]{}, 706375629, false) + e.getLocalizedMessage());

                } finally {

                    try {
                        bufferedReader.close();
                    } catch (Throwable t) {
                    }
                    try {
                        inputStream.close();
                    } catch (Throwable t) {
                    }

                    if (httpRequest != null)
                        httpRequest.disconnectHttpURLConnections();
                }
            }

            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // [* 결과 파싱]
    private ApiResponse parseResponse(String resultJsonData) {
        try {
            ApiResponse result = new ApiResponse();

            try {
                result.setResponseBase(getResponse(resultJsonData));

                JSONObject rootJson = new JSONObject(resultJsonData);
                JSONObject resultJson = rootJson;

                if (rootJson.has(StringCodec.decrypt(-1025244180, new byte[]{}, 866978342, 1232663657, false))) {
                    resultJson = rootJson.getJSONObject(StringCodec.decrypt(-1025244180, new byte[]{}, 866978342,
                            1232663657, false));
                }

                String[] fields = result.fields;
                int size = fields.length;
                for (int i = Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0; i < size; ++i) {
                    String field = fields[i];

                    if (resultJson.has(field)) {
                        result.set(field, resultJson.getString(field));
                    }
                }

                if (rootJson.has(StringCodec.decode(new byte[]{}, -121037175, 937942055, 705182728, 665545866, false))) {
                    JSONObject dataJson = rootJson.getJSONObject(StringCodec.decode(new byte[]{}, -121037175, 937942055,
                            705182728, 665545866, false));

                    fields = result.fields;
                    size = fields.length;
                    for (int i = Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                            -1496060539, false)) > 1 ? 1 : 0; i < size; ++i) {
                        String field = fields[i];

                        if (dataJson.has(field)) {
                            result.set(field, dataJson.getString(field));
                        }
                    }
                }

            } catch (JSONException e) {
                Dispatcher.invoke(e, Dispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861,
                        -1471241584, -1496060539, false)) > 1 ? 1 : 0]);
                StringBuilder message = new StringBuilder();
                Resources resources = (Resources) Dispatcher.invoke(mActivity, Dispatcher.GET_RESOURCES,
                        new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861,
                        -1471241584, -1496060539, false)) > 1 ? 1 : 0]);
                int messageId = Integer.parseInt(StringCodec.decode(559492286, -1147425393, new byte[]{}, -944272560,
                        717798118, false)) <= 2131887550 ? R.string.server_json_data_error : R.string.server_json_empty_list;
                Object[] messageIdArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                messageIdArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0] = messageId;
                String errorText = (String) Dispatcher.invoke(resources, Dispatcher.GET_STRING, messageIdArgs);
                Object[] errorTextArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                errorTextArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0] = errorText;
                message = (StringBuilder) Dispatcher.invoke(message, Dispatcher.APPEND, errorTextArgs);
                String separator = StringCodec.decrypt(1291494757, new byte[]{}, -789093510, -1325443661, false);
                Object[] separatorArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                separatorArgs[0] = separator;
                message = (StringBuilder) Dispatcher.invoke(message, Dispatcher.APPEND, separatorArgs);
                String exceptionMessage = (String) ThrowableDispatcher.invoke(e, ThrowableDispatcher.GET_MESSAGE,
                        new Object[0]);
                result.setMessage((String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(message,
                        Dispatcher.APPEND, new Object[]{exceptionMessage}), Dispatcher.TO_STRING, new Object[0]));
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ResponseBase getResponse(String resultJsonData) {
        try {
            ResponseBase result = new ResponseBase();

            String[] fields = null;
            int size;
            String field;
            JSONObject resultJson = null;

            try {
                resultJson = new JSONObject(resultJsonData);

                if (resultJson.has(StringCodec.decrypt(-1025244180, new byte[]{}, 866978342, 1232663657, false))) {
                    resultJson = resultJson.getJSONObject(StringCodec.decrypt(-1025244180, new byte[]{}, 866978342,
                            1232663657, false));
                }


                fields = result.fields;
                size = fields.length;
                for (int i = Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0; i < size; ++i) {
                    field = fields[i];

                    if (resultJson.has(field)) {
                        result.setBase(field, resultJson.getString(field));
                    }
                }

                myLog.d(TAG, StringCodec.decode(new byte[]{}, 1589579502, 674530405, 1246784685, 1689922080, false));
                myLog.d(TAG, result.toString());
                myLog.d(TAG, StringCodec.decode(new byte[]{}, 1589579502, 674530405, 1246784685, 1689922080, false));

            } catch (JSONException e) {
                Dispatcher.invoke(e, Dispatcher.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861,
                        -1471241584, -1496060539, false)) > 1 ? 1 : 0]);
                StringBuilder message = new StringBuilder();
                Resources resources = (Resources) Dispatcher.invoke(mActivity, Dispatcher.GET_RESOURCES,
                        new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861,
                        -1471241584, -1496060539, false)) > 1 ? 1 : 0]);
                int messageId = Integer.parseInt(StringCodec.decode(559492286, -1147425393, new byte[]{}, -944272560,
                        717798118, false)) > 2131887548 ? R.string.server_json_data_error : R.string.server_image_download;
                Object[] messageIdArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                messageIdArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0] = messageId;
                String errorText = (String) Dispatcher.invoke(resources, Dispatcher.GET_STRING, messageIdArgs);
                Object[] errorTextArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                errorTextArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0] = errorText;
                message = (StringBuilder) Dispatcher.invoke(message, Dispatcher.APPEND, errorTextArgs);
                String separator = StringCodec.decrypt(1291494757, new byte[]{}, -789093510, -1325443661, false);
                Object[] separatorArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0] = separator;
                message = (StringBuilder) Dispatcher.invoke(message, Dispatcher.APPEND, separatorArgs);
                String exceptionMessage = (String) ThrowableDispatcher.invoke(e, ThrowableDispatcher.GET_MESSAGE,
                        new Object[0]);
                result.setMessage((String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(message,
                        Dispatcher.APPEND, new Object[]{exceptionMessage}), Dispatcher.TO_STRING, new Object[0]));
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        loadingProgress.dismiss(StringCodec.decrypt(new byte[]{}, 1318607352, -1329225082, -1669497504, false));
    }

    @Override
    public void onPostExecute(ApiResponse response) {
        try {
            super.onPostExecute(response);
            loadingProgress.dismiss(StringCodec.unmask(-359790906, new byte[]{}, 1206757985, false));

            if (resultHandler != null) {
                Message msg = new Message();
                msg.obj = response;

                boolean isMatchingYn = false;
                if (response != null) {
                    Object[] responseYnArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294,
                            -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                    responseYnArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861,
                            -1471241584, -1496060539, false)) > 1 ? 1 : 0] = response.getResponseYn();
                    if (!(Boolean) Dispatcher.invoke(null, Dispatcher.IS_EMPTY, responseYnArgs)) {
                        String expectedYn = StringCodec.unmask(-628948067, new byte[]{}, -1525299360, false);
                        String responseYn = (String) ValueDispatcher.invoke(response.getResponseYn(),
                                ValueDispatcher.UPPER_CASE,
                                new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861,
                                -1471241584, -1496060539, false)) > 1 ? 1 : 0]);
                        Object[] compareArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294,
                                -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                        compareArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861,
                                -1471241584, -1496060539, false)) > 1 ? 1 : 0] = responseYn;
                        isMatchingYn = (Boolean) Dispatcher.invoke(expectedYn, Dispatcher.EQUALS, compareArgs);
                    }
                }

                if (isMatchingYn) {
                    msg.what = Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                            -1496060539, false)) > 1 ? 1 : 0;
                } else {
                    msg.what = Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294, -705244065, 336769404,
                            -480385176, false)) > 0 ? 1 : 0;
                }

                Object[] messageArgs = new Object[Integer.parseInt(StringCodec.decode(new byte[]{}, 1494214294,
                        -705244065, 336769404, -480385176, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringCodec.decode(new byte[]{}, -249659160, 364069861, -1471241584,
                        -1496060539, false)) > 1 ? 1 : 0] = msg;
                ((Boolean) Dispatcher.invoke(resultHandler, Dispatcher.SEND_MESSAGE, messageArgs)).booleanValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked throwables from the dispatch calls without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
