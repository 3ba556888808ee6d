/*
 * Runs an environment check on a background thread and turns the level reported by
 * NativeBridge.loadSettings into a result with a code and a message. The result goes to an
 * AppSuitListener as success, danger or confirm-danger. A process-wide instance comes from
 * getInstance, and build sets debug mode and the listener before check is called. performCheck
 * keeps the latest result in the static appsuitResult, so checkAlready and actionListener can
 * replay it later without checking again. It then starts a LogUploadTask, which sends the code
 * with device, package and version details as JSON through LogStackSender.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.widget.myLog;
import com.stealien.logstack.LogStackSDK;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AppSuitManager {
    /**
     * This is an instance field, so LogStackSender, an inner class, logs under this tag, while
     * LogUploadTask declares its own.
     */
    public String TAG = AppSuitManager.class.getSimpleName();
    public boolean isDebugMode;
    public AppSuitListener appsuitListener;
    public Context context;
    public Thread appSuitThread;
    /**
     * Static, so every instance shares it. It stays null until the first performCheck reaches its
     * assignment, and each later run replaces it.
     */
    public static AppSuitResult appsuitResult;
    /**
     * Created lazily by getInstance. The constructors stay public, so other instances can exist,
     * and they all share appsuitResult.
     */
    public static AppSuitManager appsuitManager;

    /**
     * Synchronized so that two first calls cannot create two instances. Only the context of the
     * very first call is kept; contexts passed later are ignored.
     */
    public static synchronized AppSuitManager getInstance(Context context) {
        if (appsuitManager == null) {
            appsuitManager = new AppSuitManager(context);
        }
        return appsuitManager;
    }

    public AppSuitManager(Context context) {
        this.context = context;
    }


    public AppSuitManager(Context context, boolean mode, AppSuitListener listener) {
        this.context = context;
        this.isDebugMode = mode;
        this.appsuitListener = listener;
    }

    /**
     * Changes this instance and returns it for chaining, as in getInstance(ctx).build(false,
     * listener).check(). On the singleton this replaces the listener for every caller.
     */
    public AppSuitManager build(boolean mode, AppSuitListener listener) {
        this.isDebugMode = mode;
        this.appsuitListener = listener;
        return this;
    }


    /**
     * Only swaps the listener and runs no check. The returned result is null until some check has
     * finished, so callers must handle that before calling actionListener.
     */
    public AppSuitResult checkAlready(AppSuitListener listener) {
        this.appsuitListener = listener;
        return appsuitResult;
    }

    /**
     * Replays the stored result through the same branches that check uses, but on the caller's
     * thread. If there is no result or no listener, it only logs.
     */
    public void actionListener() {
        if (appsuitResult == null || appsuitListener == null) {
            myLog.e(this.TAG, StringDecoder.decodeText(1088944433, new byte[]{}, 608049192, false));
            return;
        }
        // Branch order matters. Code 0 is success. In debug mode, code 65535 also counts as
        // success and shows a toast. Otherwise 65535 goes to onDetectDangerConfirm, and every
        // other code, including ones the switch in performCheck does not name, goes to
        // onDetectDanger.
        if (appsuitResult.code == 0) {
            if (appsuitListener != null) {
                appsuitListener.onSuccessResult();
            }
        } else if (isDebugMode && appsuitResult.code == 65535) {
            if (appsuitListener != null) {
                appsuitListener.onSuccessResult();
            }
            showToast(StringDecoder.decodeValue(new byte[]{}, -1995336778, 2031265160, -319877941, false));
        } else if (appsuitListener != null) {
            if (appsuitResult.code == 65535) {
                appsuitListener.onDetectDangerConfirm(appsuitResult.code, appsuitResult.message);
            } else {
                appsuitListener.onDetectDanger(appsuitResult.code, appsuitResult.message);
            }
        }
    }


    /**
     * Returns at once. The result arrives later through listener callbacks that run on the new
     * worker thread, not on the caller's thread.
     */
    public void check() {
        myLog.e(this.TAG, StringDecoder.decodeText(new byte[]{}, 1218415261, -1620494634, false));

        // interrupt() only sets the thread's interrupt flag, and nothing in run() or performCheck
        // reads it, so an earlier run can still finish and call the listener.
        if (appSuitThread != null) {
            appSuitThread.interrupt();
            appSuitThread = null;
        }

        appSuitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Before returning, performCheck has already published the static result and
                    // started the log upload.
                    AppSuitResult result = performCheck();
                    myLog.e(TAG, StringDecoder.decodeSecret(new byte[]{}, -1554196393, -1598651542, 1148377703, 419405415, false) + result.toString());
                    // Apply Response
                    if (result.code == 0) {
                        if (appsuitListener != null) {
                            appsuitListener.onSuccessResult();
                        }
                    } else if (isDebugMode && result.code == 65535) {
                        if (appsuitListener != null) {
                            appsuitListener.onSuccessResult();
                        }
                        showToast(StringDecoder.decodeSecret(1187499794, -1476178195, new byte[]{}, -531620591, -1199606482, false));
                    } else if (appsuitListener != null) {
                        if (result.code == 65535) {
                            appsuitListener.onDetectDangerConfirm(result.code, result.message);
                        } else {
                            appsuitListener.onDetectDanger(result.code, result.message);
                        }
                    }
                } catch (TokenStore.TokenStoreException tokenException) {
                    tokenException.printStackTrace();

                    if (appsuitListener != null) {
                        appsuitListener.onFailuareTest(tokenException.getLocalizedMessage());
                    }
                }
            }
        });
        appSuitThread.start();
    }


    /**
     * Shows a toast with the given message on the main thread.
     *
     * @param message text to show
     */
    private void showToast(final String message) {
        // Posting to the main looper is needed because check calls this from a worker thread that
        // has no looper, and Toast must be created on a looper thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * Runs the check, stores its result and uploads a log entry for it.
     *
     * @return AppSuitResult
     */
    private AppSuitResult performCheck() throws TokenStore.TokenStoreException {
        AppSuitResult appsuitResult = new AppSuitResult();
        // loadSettings gets either -1 or -2, chosen by comparing a parsed decoded value with -2.
        // getLevel() on the object it returns becomes the result code.
        int res = NativeBridge.loadSettings(Integer.parseInt(StringDecoder.decodeSecret(1237466681, new byte[]{}, 602465656, 1079586525, -1143950581, false)) > -2 ? -1 : -2).getLevel();
        appsuitResult.code = res;
        // This default message remains for any level that none of the cases below matches.
        appsuitResult.message = StringDecoder.decodeText(new byte[0], 1499650161, 434075262, false);
        // Codes 0 to 4 and 65535 each get their own log line and message. Code 0 is logged at
        // debug level and the others at error level.
        switch (appsuitResult.code) {
            case 0:
                myLog.d(TAG, StringDecoder.decodeText(new byte[]{}, 465394000, 1835361279, false) + appsuitResult.code + StringDecoder.decodeSecret(new byte[]{}, -1976479378, -1159092484, -2086286583, -2113939420, false));
                appsuitResult.message = StringDecoder.decodeSecret(new byte[]{}, -259689978, -408520059, 546246789, -2113104593, false);
                break;
            case 1:
                myLog.e(TAG, StringDecoder.decodeText(new byte[]{}, 465394000, 1835361279, false) + appsuitResult.code + StringDecoder.decodeValue(-1128221299, -1608358829, new byte[]{}, -1162785618, false));
                appsuitResult.message = StringDecoder.decodeSecret(-667795667, 260674785, -539440891, new byte[]{}, 1610937880, false);
                break;
            case 2:
                myLog.e(TAG, StringDecoder.decodeText(new byte[]{}, 465394000, 1835361279, false) + appsuitResult.code + StringDecoder.decodeText(1520661273, new byte[]{}, 32384382, false));
                appsuitResult.message = StringDecoder.decodeSecret(new byte[]{}, -657364948, 1267234295, 715711840, 1553525835, false);
                break;
            case 3:
                myLog.e(TAG, StringDecoder.decodeText(new byte[]{}, 465394000, 1835361279, false) + appsuitResult.code + StringDecoder.decodeSecret(874759227, 467520919, -1147625835, new byte[]{}, 2044845936, false));
                appsuitResult.message = StringDecoder.decodeSecret(542192788, -1748249859, new byte[]{}, -98565419, -275935819, false);
                break;
            case 4:
                myLog.e(TAG, StringDecoder.decodeText(new byte[]{}, 465394000, 1835361279, false) + appsuitResult.code + StringDecoder.decodeText(923636074, new byte[]{}, 3797421, false));
                appsuitResult.message = StringDecoder.decodeValue(291646297, 226117971, -519765799, new byte[]{}, false);
                break;
            case 65535:
                myLog.e(TAG, StringDecoder.decodeText(new byte[]{}, 465394000, 1835361279, false) + appsuitResult.code + StringDecoder.decodeSecret(-1353837017, -122932842, -1142922535, new byte[]{}, 157231880, false));
                appsuitResult.message = StringDecoder.decodeSecret(-1698868856, -987038389, 981725085, new byte[]{}, 1040137205, false);
                // Turns on the app-wide debug mode through App whether or not isDebugMode is set
                // on this manager.
                App.setDebugMode(true);
                break;
        }
        // Publish the result only once its code and message are stored
        AppSuitManager.appsuitResult = appsuitResult;

        // The version string plus a suffix chosen by isDebugMode becomes the custom field of the
        // uploaded JSON.
        String versionMessage = AppUtils.getAppVersion(context);
        if (isDebugMode) {
            versionMessage += StringDecoder.decodeSecret(16945841, 915528121, -1416513172, new byte[]{}, 1692671848, false);
        } else {
            versionMessage += StringDecoder.decodeSecret(883095940, 845720766, -1897541227, -421875405, new byte[]{}, false);
        }

        // The upload runs apart from the result this method returns, so a failed upload never
        // reaches the listener.
        LogUploadTask uploadTask = new LogUploadTask(versionMessage);
        uploadTask.execute(appsuitResult.code);

        return appsuitResult;
    }

    /**
     * A non-static inner class, so each result holds a reference to the AppSuitManager that
     * created it.
     */
    public class AppSuitResult {
        public int code;
        public String message;

        @Override
        public String toString() {
            // Builds the text that check logs after every run, from the code and the message.
            return StringDecoder.decodeSecret(-307426499, new byte[]{}, 271546133, -739718839, 2015875892, false) + code +
                    StringDecoder.decodeText(new byte[]{}, -1836111498, -707853176, false) + message + '\'' +
                    '}';
        }
    }

    /**
     * Callbacks for check and actionListener. Only onDetectDangerConfirm has a default empty body,
     * so implementers may skip the 65535 path.
     */
    public interface AppSuitListener {
        void onSuccessResult();

        void onFailuareTest(String message);

        void onDetectDanger(int code, String message);

        default void onDetectDangerConfirm(int code, String message) {
        }
    }

    /**
     * Overrides send_log from LogStackSDK to build and send the request itself, using its own
     * copies of context, URL and timeout.
     */
    public class LogStackSender extends LogStackSDK {
        public Context context;
        public String serverURL;
        public String custom;
        /**
         * Milliseconds, used for both the connect timeout and the read timeout.
         */
        public int timeout;

        /**
         * custom stays null with this constructor, so send_log leaves that key out of the payload.
         */
        public LogStackSender(Context context, String serverURL, int timeout) {
            super(context, serverURL);
            this.context = context;
            this.serverURL = serverURL;
            this.timeout = timeout;
        }

        public LogStackSender(Context context, String serverURL, String custom, int timeout) {
            super(context, serverURL);
            this.context = context;
            this.serverURL = serverURL;
            this.custom = custom;
            this.timeout = timeout;
        }

        /**
         * Reads chunks of up to 1024 bytes until read returns -1. toString() decodes the collected
         * bytes with the platform default charset.
         */
        public String convertInputStreamToString(InputStream inputStream) throws IOException {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                result.write(buffer, Integer.parseInt(StringDecoder.decodeValue(new byte[]{}, -5906436, -340397048, -671999627, false)) > 1 ? 1 : 0, length);
            }

            return result.toString();
        }

        /**
         * version_code is the check result code passed in by LogUploadTask. The JSON always holds
         * the code and Build.MODEL. It holds the package name only when context is non-null, and
         * custom only when it is non-empty.
         */
        @Override
        public void send_log(int version_code) {
            // Set to a default first because the outer finally logs it; if the request fails
            // before the response is read, that default is what gets logged.
            String result = StringDecoder.decodeValue(1183396490, 1132806109, new byte[0], -1814330605, false);
            HttpURLConnection connection = null;
            try {
                URL url = new URL(serverURL + StringDecoder.decodeText(-1045241172, new byte[]{}, 1589141621, false));
                StringDecoder.decodeValue(1183396490, 1132806109, new byte[0], -1814330605, false);
                JSONObject jAuth = new JSONObject();
                // accumulate would turn a repeated key into an array, but each key here is added
                // only once.
                jAuth.accumulate(StringDecoder.decodeText(-1110994531, new byte[]{}, -927768582, false), version_code);
                jAuth.accumulate(StringDecoder.decodeSecret(-1169329409, -1015388282, -622206055, new byte[]{}, -1761760433, false), Build.MODEL);
                if (context != null) {
                    jAuth.accumulate(StringDecoder.decodeSecret(1241367580, 572468901, -1893265304, new byte[]{}, 1372138240, false), context.getPackageName());
                }
                if (!TextUtils.isEmpty(custom)) {
                    jAuth.accumulate(StringDecoder.decodeText(new byte[]{}, -956421771, -1941510450, false), custom);
                }
                String payload = jAuth.toString();

                myLog.d(TAG, StringDecoder.decodeSecret(-1671889046, 1273017123, 1310909064, -1337648859, new byte[]{}, false) + payload);
                connection = (HttpURLConnection) url.openConnection();
                // Both flags come from comparing the same parsed decoded value with zero.
                connection.setDoOutput(Integer.parseInt(StringDecoder.decodeSecret(367988574, 1561670491, 1755147910, new byte[]{}, -223593802, false)) > 0);
                connection.setDoInput(Integer.parseInt(StringDecoder.decodeSecret(367988574, 1561670491, 1755147910, new byte[]{}, -223593802, false)) > 0);
                connection.setRequestProperty(StringDecoder.decodeSecret(new byte[]{}, -1675926198, 1816130415, -2105560568, -161925916, false),
                        StringDecoder.decodeText(new byte[]{}, 661056220, -1496657122, false));
                connection.setRequestProperty(StringDecoder.decodeSecret(-665521560, -1277081438, 342718981, 1229834236, new byte[]{}, false),
                        StringDecoder.decodeText(new byte[]{}, 661056220, -1496657122, false));
                connection.setRequestProperty(StringDecoder.decodeSecret(1568760638, new byte[]{}, 1613686468, 383135285, 422533858, false),
                        StringDecoder.decodeText(-1157418961, -251511625, new byte[]{}, false));
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                // Getting the output stream opens the connection, so the timeouts and headers must
                // be set before this line.
                OutputStream os = connection.getOutputStream();
                os.write(payload.getBytes(StringDecoder.decodeText(-1157418961, -251511625, new byte[]{}, false)));
                os.flush();

                // The inner try lets a failure while reading the response be logged without
                // skipping the disconnect in its finally.
                try {
                    InputStream is = connection.getInputStream();
                    if (is != null) {
                        result = convertInputStreamToString(is);
                    } else {
                        result = StringDecoder.decodeValue(11512382, new byte[]{}, -473810289, -686181543, false);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    myLog.e(TAG, StringDecoder.decodeSecret(-1346180025, -1174080383, -1126025681, -933786529, new byte[]{}, false) + e);
                } finally {
                    connection.disconnect();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                myLog.e(TAG, StringDecoder.decodeText(new byte[]{}, 97970910, -722919844, false) + e);
            } catch (IOException e) {
                e.printStackTrace();
                myLog.e(TAG, StringDecoder.decodeSecret(-1346180025, -1174080383, -1126025681, -933786529, new byte[]{}, false) + e);
            } catch (JSONException e) {
                e.printStackTrace();
                myLog.e(TAG, StringDecoder.decodeValue(1994330883, 505214161, new byte[]{}, 1349724851, false) + e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                myLog.d(TAG, StringDecoder.decodeText(-1952514530, 549834711, new byte[]{}, false) + result);
            }
        }
    }

    /**
     * A non-static inner class, so doInBackground can use the outer context.
     */
    public class LogUploadTask extends AsyncTask<Integer, Void, Void> {

        public String TAG = LogUploadTask.class.getSimpleName();
        public LogStackSender logstack;
        public String custom;

        /**
         * custom carries the version string that performCheck builds.
         */
        public LogUploadTask(String custom) {
            this.custom = custom;
        }

        @Override
        public Void doInBackground(Integer... params) {
            myLog.e(TAG, StringDecoder.decodeSecret(-1668367084, 1821425118, new byte[]{}, 1793928447, 369444874, false));
            // Each run creates a new sender with a 3000 ms timeout, and the server URL comes from
            // a decoded string.
            logstack = new LogStackSender(context, StringDecoder.decodeSecret(343923476, -1769305315, -435680439, 1157709779, new byte[]{}, false), custom, 3000);

            myLog.d(TAG, StringDecoder.decodeSecret(1195642842, new byte[]{}, 1955178461, -1561270914, 470388511, false));
            // Passes one element of params to send_log, its index chosen from a parsed decoded
            // value. performCheck supplies a single value, the result code.
            logstack.send_log(params[Integer.parseInt(StringDecoder.decodeText(-1544251184, new byte[]{}, -1934572551, false)) > 1 ? 1 : 0]);
            myLog.e(TAG, StringDecoder.decodeText(new byte[]{}, -46793745, -1317115524, false));

            return null;
        }
    }
}
