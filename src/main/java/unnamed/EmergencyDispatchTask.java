/*
 * Runs in the background, posting one request per route suffix passed to execute and keeping the
 * answers in the DriverInfoRequest holder given to the constructor. For each suffix,
 * doInBackground builds a URL from KbInsureConfig.ROUTE_URL[KbInsureConfig.ISTEST], the suffix and
 * the holder's keyR and movpsEmpNo. It posts the request and reads the body line by line, then
 * stores it Base64-encoded through buildEdResponse. On the UI thread, onPreExecute shows the
 * LoadingProgress when asked to, and onPostExecute dismisses it and checks the stored responses.
 * It then sets the holder's responseYn, message and requestId and sends the holder to
 * resultHandler in a Message whose what is 0 or 1.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.concurrent.TimeoutException;

/**
 * Posts every given route to the server, stores the answers in the request holder
 * and reports the outcome to the result handler.
 */
public class EmergencyDispatchTask extends AsyncTask<String, String, DriverInfoRequest> {

    /**
     * Activity passed to the constructor; elsewhere in the class it is only stored.
     */
    public Activity mActivity;


    /**
     * Read only in onPreExecute: when false the progress is never shown, but onPostExecute and
     * onCancelled still call dismiss.
     */
    public boolean isShowProgress = true;

    /**
     * Built in the constructor from the same activity and handler the task reports to.
     */
    public LoadingProgress loadingProgress;

    /**
     * May be null, in which case onPostExecute dismisses the progress and sends nothing.
     */
    public Handler resultHandler;

    public String TAG = EmergencyDispatchTask.class.getSimpleName();

    /**
     * Supplies keyR and movpsEmpNo for every request and receives each response; doInBackground
     * returns this same object.
     */
    public DriverInfoRequest emergencyDispatchHelper;

    public EmergencyDispatchTask(Activity mContext, DriverInfoRequest request, boolean isShowProgress, Handler handler) {
        this.mActivity = mContext;
        this.isShowProgress = isShowProgress;
        this.resultHandler = handler;
        // Created even when isShowProgress is false, so loadingProgress is never null in the
        // callbacks.
        loadingProgress = LoadingProgress.getInstance(mContext, handler);
        emergencyDispatchHelper = request;
    }

    @Override
    public DriverInfoRequest doInBackground(String... params) {
        try {
            StringBuilder builder = new StringBuilder();
            String logTitle = StringDecoder.decodeB(-902394170, -76153503, new byte[]{}, 347045848, false);
            Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1374301721, -1360208904, false)) > 0 ? 1 : 0];
            titleArgs[Integer.parseInt(StringDecoder.decodeC(-152060821, new byte[]{}, -1772894419, -809517198, -1914645461, false)) > 1 ? 1 : 0] = logTitle;
            // The log line is assembled by passing the builder, a title and then the joined params
            // through LibraryCallDispatcher.dispatch, and the results are cast to StringBuilder
            // and String.
            StringBuilder logBuilder = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.decodedConstantAppend, titleArgs);
            Object[] paramsArgs = new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1374301721, -1360208904, false)) > 0 ? 1 : 0];
            paramsArgs[Integer.parseInt(StringDecoder.decodeC(-152060821, new byte[]{}, -1772894419, -809517198, -1914645461, false)) > 1 ? 1 : 0] = params;
            String paramsText = (String) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant183, paramsArgs);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1374301721, -1360208904, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeC(-152060821, new byte[]{}, -1772894419, -809517198, -1914645461, false)) > 1 ? 1 : 0] = paramsText;
            // params are logged before the null check, so a null params array reaches the
            // dispatcher call above.
            myLog.d(TAG, (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(logBuilder, LibraryCallDispatcher.decodedConstantAppend, textArgs), LibraryCallDispatcher.decodedConstantToString, new Object[Integer.parseInt(StringDecoder.decodeC(-152060821, new byte[]{}, -1772894419, -809517198, -1914645461, false)) > 1 ? 1 : 0]));
            // A null result is passed to onPostExecute, which then skips all checks and sends what
            // = 1.
            if (params == null) {
                return null;
            }
            int length = params.length;
            // The start index comes from a decoded value; suffixes before it are never requested.
            for (int i = Integer.parseInt(StringDecoder.decodeC(-152060821, new byte[]{}, -1772894419, -809517198, -1914645461, false)) > 1 ? 1 : 0; i < length; i++) {

                String urlSuffix = params[i];
                BufferedReader bufferedReader = null;
                // Both values are read again on each pass, so the holder must already carry them
                // before execute.
                String keyR = emergencyDispatchHelper.getKeyR();
                String movpsEmpNo = emergencyDispatchHelper.getMovpsEmpNo();
                StringBuffer buffer = new StringBuffer(StringDecoder.decodeC(1643048432, new byte[0], 1700844920, -1274166060, 1472742318, false));
                HttpRequest request = null;
                InputStream stream = null;
                try {
                    // keyR and movpsEmpNo are concatenated as they stand, with no URL encoding of
                    // their own.
                    URL url = new URL(KbInsureConfig.ROUTE_URL[KbInsureConfig.ISTEST] + urlSuffix + StringDecoder.decodeA(-491601663, 34041362, new byte[]{}, false) + keyR + StringDecoder.decodeA(544946170, new byte[]{}, 85556400, false) + movpsEmpNo);
                    myLog.d(TAG, StringDecoder.decodeB(2085132255, new byte[]{}, -899686343, 1305247610, false) + url.toString());
                    myLog.d(TAG, StringDecoder.decodeB(79588991, 1128193165, 336856971, new byte[]{}, false) + keyR);
                    myLog.d(TAG, StringDecoder.decodeC(2087915544, -976182129, 1431678826, 792346797, new byte[]{}, false) + movpsEmpNo);

                    // a key that fails to decrypt is only logged, the request is still sent
                    try {
                        // The decrypted result is discarded; this call only tests whether keyR
                        // URL-decodes and decrypts.
                        CryptoHelper.decrypt(URLDecoder.decode(keyR, StringDecoder.decodeC(-1223977818, new byte[]{}, -1888308902, -173155298, 372187509, false)));
                        myLog.d(TAG, StringDecoder.decodeA(1295809795, 776725693, new byte[]{}, false));
                    } catch (Exception e) {
                        e.printStackTrace();
                        myLog.e(TAG, StringDecoder.decodeC(new byte[]{}, -390971338, -1310031022, -1556188097, -1977246824, false) + e.getLocalizedMessage());
                    }
                    request = new HttpRequest(url, 30);
                    // keyR goes both into the query string above and into the POST parameters.
                    request.addParameter(StringDecoder.decodeB(2043042972, 1413931542, 2064843925, new byte[]{}, false), keyR);

                    stream = request.sendPost(StringDecoder.decodeB(837922057, new byte[]{}, 1164040711, 473429286, false), StringDecoder.decodeC(1643048432, new byte[0], 1700844920, -1274166060, 1472742318, false));

                    // InputStreamReader is built without a charset, so the body is read in the
                    // platform default encoding.
                    bufferedReader = new BufferedReader(new InputStreamReader(stream));
                    String line = StringDecoder.decodeC(1643048432, new byte[0], 1700844920, -1274166060, 1472742318, false);

                    // readLine strips line endings, so each line is appended followed by a decoded
                    // separator string.
                    while ((line = bufferedReader.readLine()) != null) {
                        buffer.append(line);
                        buffer.append(StringDecoder.decodeC(new byte[]{}, 427518767, -914503687, 2022112739, 1994261311, false));
                    }
                    bufferedReader.close();
                    stream.close();
                    // Clearing request on the success path means the finally block disconnects
                    // only when an exception left the connection open.
                    request = null;
                    myLog.d(TAG, StringDecoder.decodeC(1057729808, 1239722055, -1826647069, new byte[]{}, 1340956378, false) + buffer.toString());

                    // Only a non-empty body is stored; an empty one leaves no new response for
                    // this suffix.
                    if (!TextUtils.isEmpty(buffer.toString())) {
                        // Responses are keyed by the route suffix, so a repeated suffix is stored
                        // again under the same key.
                        emergencyDispatchHelper.setEdResponses(urlSuffix, buildEdResponse(buffer.toString()));
                    }
                } catch (MalformedURLException e) {
                    // Each catch is inside the loop, so a failing route is skipped and the
                    // remaining suffixes are still sent.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    myLog.e(TAG, StringDecoder.decodeC(2012036210, 460745694, new byte[]{}, 1157007629, 492309128, false) + e.getLocalizedMessage());
                } finally {
                    // After a normal read these closes repeat the ones above; when the reader or
                    // stream was never opened the call throws and the empty catch swallows it.
                    try {
                        bufferedReader.close();
                    } catch (Throwable ignored) {
                    }
                    try {
                        stream.close();
                    } catch (Throwable ignored) {
                    }
                    if (request != null) {
                        request.disconnectHttpURLConnections();
                    }
                }
            }
            // Returned even when every route failed, so the caller still gets the holder, perhaps
            // with no stored responses.
            return emergencyDispatchHelper;
        } catch (Throwable thrown) {
            // Any Throwable leaves unchanged through sneakyThrow instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void onCancelled() {
        super.onCancelled();
        // Dismisses regardless of isShowProgress, matching onPostExecute.
        loadingProgress.dismiss(StringDecoder.decodeB(new byte[]{}, -45143758, -1842938403, -1443440969, false));
    }

    @Override
    public void onPostExecute(DriverInfoRequest driverInfoRequest) {
        try {
            super.onPostExecute(driverInfoRequest);

            // Dismissed before the handler check, so the progress closes even when no message is
            // sent.
            loadingProgress.dismiss(StringDecoder.decodeA(-1997134040, new byte[]{}, -1687809599, false));
            if (resultHandler != null) {
                // The Message is sent after what is chosen below; its obj may be null.
                Message message = new Message();
                if (driverInfoRequest != null) {
                    String requestId;
                    // The labeled block lets the first response whose check fails set the fields
                    // and skip the later checks.
                    checks:
                    {
                        if (driverInfoRequest.getEdResponses(Integer.parseInt(StringDecoder.decodeC(-152060821, new byte[]{}, -1772894419, -809517198, -1914645461, false)) > 1 ? 1 : 0) != null) {
                            String xmlData = driverInfoRequest.getEdResponses(Integer.parseInt(StringDecoder.decodeC(-152060821, new byte[]{}, -1772894419, -809517198, -1914645461, false)) > 1 ? 1 : 0).getXmlData();
                            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1374301721, -1360208904, false)) > 0 ? 1 : 0];
                            checkArgs[Integer.parseInt(StringDecoder.decodeC(-152060821, new byte[]{}, -1772894419, -809517198, -1914645461, false)) > 1 ? 1 : 0] = xmlData;
                            // A response counts as failed when the dispatcher call on its xml data
                            // returns false; a missing response is not checked and falls through.
                            if (!((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, checkArgs))) {
                                driverInfoRequest.setResponseYn(StringDecoder.decodeA(1877626686, new byte[]{}, 364336893, false));
                                driverInfoRequest.setMessage(StringDecoder.decodeC(1643048432, new byte[0], 1700844920, -1274166060, 1472742318, false));
                                requestId = StringDecoder.decodeC(1643048432, new byte[0], 1700844920, -1274166060, 1472742318, false);
                                // requestId is always assigned before leaving the block, on every
                                // branch, so the setRequestId call below never sees it unset.
                                break checks;
                            }
                        }
                        // The second stored response gets the same check and the same failure
                        // values as the first.
                        if (driverInfoRequest.getEdResponses(Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1374301721, -1360208904, false)) > 0 ? 1 : 0) != null) {
                            String xmlData = driverInfoRequest.getEdResponses(Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1374301721, -1360208904, false)) > 0 ? 1 : 0).getXmlData();
                            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1374301721, -1360208904, false)) > 0 ? 1 : 0];
                            checkArgs[Integer.parseInt(StringDecoder.decodeC(-152060821, new byte[]{}, -1772894419, -809517198, -1914645461, false)) > 1 ? 1 : 0] = xmlData;
                            if (!((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, checkArgs))) {
                                driverInfoRequest.setResponseYn(StringDecoder.decodeA(1877626686, new byte[]{}, 364336893, false));
                                driverInfoRequest.setMessage(StringDecoder.decodeC(1643048432, new byte[0], 1700844920, -1274166060, 1472742318, false));
                                requestId = StringDecoder.decodeC(1643048432, new byte[0], 1700844920, -1274166060, 1472742318, false);
                                break checks;
                            }
                        }
                        if (driverInfoRequest.getEdResponses(Integer.parseInt(StringDecoder.decodeB(-451710590, 993789790, new byte[]{}, -1625948544, false)) <= 3 ? 2 : 3) != null && !((Boolean) LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.decodedConstant125, new Object[]{driverInfoRequest.getEdResponses(Integer.parseInt(StringDecoder.decodeB(-451710590, 993789790, new byte[]{}, -1625948544, false)) <= 1 ? 1 : 2).getXmlData()}))) {
                            driverInfoRequest.setResponseYn(StringDecoder.decodeA(1877626686, new byte[]{}, 364336893, false));
                            driverInfoRequest.setMessage(StringDecoder.decodeC(1643048432, new byte[0], 1700844920, -1274166060, 1472742318, false));
                            requestId = StringDecoder.decodeC(1643048432, new byte[0], 1700844920, -1274166060, 1472742318, false);
                        } else {
                            driverInfoRequest.setResponseYn(StringDecoder.decodeC(582856831, new byte[]{}, 476140998, 410607267, -1653451450, false));
                            driverInfoRequest.setMessage(StringDecoder.decodeC(232836499, -775006985, -955755425, 1654533115, new byte[]{}, false));
                            requestId = StringDecoder.decodeC(1643048432, new byte[0], 1700844920, -1274166060, 1472742318, false);
                        }
                    }
                    // requestId receives the same decoded value on every branch.
                    driverInfoRequest.setRequestId(requestId);
                }
                message.obj = driverInfoRequest;

                // what = 0 needs a non-null holder, a non-null getEdResonses result and a true
                // result from the dispatcher call that takes the same decoded value as the failure
                // branches and the holder's responseYn.
                if (driverInfoRequest != null && driverInfoRequest.getEdResonses() != null && ((Boolean) LibraryCallDispatcher.dispatch(StringDecoder.decodeA(1877626686, new byte[]{}, 364336893, false), LibraryCallDispatcher.decodedConstant178, new Object[]{driverInfoRequest.getResponseYn()}))) {
                    message.what = 0;
                } else {
                    // Chosen for a null holder, for no responses, or when the dispatcher call
                    // returns false.
                    message.what = 1;
                }
                ((Boolean) LibraryCallDispatcher.dispatch(resultHandler, LibraryCallDispatcher.decodedConstant190, new Object[]{message})).booleanValue();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Shown with the same decoded argument that onPostExecute passes to dismiss.
        if (isShowProgress) {
            loadingProgress.show(StringDecoder.decodeA(-1997134040, new byte[]{}, -1687809599, false));
        }
    }

    /**
     * Wraps one raw response body in a new EdResponse created by the holder.
     */
    private DriverInfoRequest.EdResponse buildEdResponse(String response) {
        try {
            DriverInfoRequest.EdResponse edResponse = emergencyDispatchHelper.newEdResponse();
            try {
                // The body is stored Base64-encoded, not as raw text.
                edResponse.setXmlData(AppUtils.getBase64encode(response));
            } catch (Exception e) {
                // When encoding fails, the exception is handed to the dispatcher and the
                // EdResponse is still returned without xml data.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.decodedConstantExceptionReport, new Object[Integer.parseInt(StringDecoder.decodeC(-152060821, new byte[]{}, -1772894419, -809517198, -1914645461, false)) <= 1 ? 0 : 1]);
            }
            return edResponse;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable is thrown as is; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...), and the method never returns.
        throw (T) thrown;
    }
}
