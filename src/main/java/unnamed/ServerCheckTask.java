/*
 * Checks in the background whether the configured server accepts a TCP connection, optionally
 * showing a LoadingProgress while it runs. doInBackground calls hasLiveServer, which calls
 * isHostReachable with the SiteConfig address and port chosen by SiteConfig.ISTEST and with
 * SOCKETTIMEOUT, then logs a summary and returns the flag. onPreExecute creates and shows the
 * progress and stores it in loadingProgress, which onPostExecute then dismisses, so the task must
 * be started through AsyncTask's execute path for that pairing to happen. hasInternetAccess is a
 * separate HTTP check against urlString and is not called by the task flow.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.TimeoutException;

public class ServerCheckTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Used as the log tag and also as the key passed to LoadingProgress show and dismiss, so both
     * calls must see the same value.
     */
    public String TAG = ServerCheckTask.class.getSimpleName();
    public Activity mActivity;
    /**
     * Read by both onPreExecute and onPostExecute; the URL constructor forces it to false, so that
     * form never shows progress.
     */
    public boolean showProgress = false;
    /**
     * Assigned only in onPreExecute; stays null when showProgress is false or when getInstance
     * throws, which onPostExecute checks for.
     */
    public LoadingProgress loadingProgress;
    /**
     * Passed as the timeout argument to isHostReachable by hasLiveServer and appended to the
     * summary log line.
     */
    public int SOCKETTIMEOUT = 5000;
    /**
     * Read only by hasInternetAccess; hasLiveServer takes its address and port from SiteConfig
     * instead, so changing this does not affect the background check.
     */
    public String urlString;

    public ServerCheckTask(Activity activity) {
        // Delegates with showProgress false, so urlString comes from SiteConfig rather than being
        // left null.
        this(activity, false);
    }

    public ServerCheckTask(Activity activity, String urlString) {
        mActivity = activity;
        showProgress = false;
        this.urlString = urlString;
    }

    public ServerCheckTask(Activity activity, boolean showProgress) {
        mActivity = activity;
        this.showProgress = showProgress;
        // Uses the same ISTEST index that hasLiveServer uses for SITE_ADDR and SITE_PORT, keeping
        // the URL and the socket target on the same site entry.
        this.urlString = SiteConfig.SITE_URL[SiteConfig.ISTEST];
    }

    @Override
    public Boolean doInBackground(Void... params) {
        try {
            // The whole result comes from the socket check; the lines below only box it through
            // the dispatcher.
            boolean hasLiveServer = hasLiveServer();
            // Array size and the write index on the next line are both computed from decoded
            // numeric strings, so they must agree for the store not to fail.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString4(-519580999, new byte[]{}, 1243123955,
                    154569734, 1934328770, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474, new byte[]{}, 1205504254,
                    false)) <= 1 ? 0 : 1] = hasLiveServer;
            // Converts the primitive into the Boolean that AsyncTask hands to onPostExecute.
            return (Boolean) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.BOOLEAN_VALUE_OF_OP, args);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves doInBackground unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * 测试是否能上网
     */
    public boolean hasInternetAccess() {
        // Starting value computed from a decoded numeric string; it is what the method returns
        // when URL parsing or the request throws before checkConnecting assigns a result.
        boolean midResult = Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474, new byte[]{},
                1205504254, false)) > 1;
        BufferedReader reader = null;
        InputStream is = null;
        try {
            URL url = new URL(urlString);
            // Builds the request from urlString, so a malformed urlString lands in the
            // MalformedURLException branch below.
            HttpRequest httpRequest = new HttpRequest(url, 30);
            // The HTTP check result replaces the starting value only when this call returns
            // normally.
            midResult = httpRequest.checkConnecting(StringDecoder.decodeString4(-327291954, -2033484668, -999525217, -603593462, new byte[]{}, false));

        } catch (MalformedURLException e) {
            // Every caught failure is only printed; the method still returns the starting value
            // rather than throwing.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        } finally {
            // Each close sits in its own try so a failure in the first, including on a null field,
            // cannot skip the second, and all throwables there are discarded.
            try {
                reader.close();
            } catch (Throwable localThrowable) {
            }
            try {
                is.close();
            } catch (Throwable localThrowable1) {
            }
        }
        return midResult;
    }

    /**
     * 服务器是否工作正常
     */
    public boolean hasLiveServer() {
        try {
            // Default result kept when isHostReachable throws, since both catch blocks below only
            // log.
            boolean midResult = Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474,
                    new byte[]{}, 1205504254, false)) > 1;
            try {
                // Address, port and timeout come from SiteConfig and the SOCKETTIMEOUT field, not
                // from urlString.
                midResult = isHostReachable(SiteConfig.SITE_ADDR[SiteConfig.ISTEST], SiteConfig.SITE_PORT[SiteConfig.ISTEST], SOCKETTIMEOUT);
            } catch (IOException e) {
                // IOException path: the exception is handed to the dispatcher's log operation,
                // then an error line is built from a decoded prefix followed by the exception's
                // message.
                ApiCallDispatcher.dispatch(e, ApiCallDispatcher.LOG_EXCEPTION_OP,
                        new Object[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474,
                        new byte[]{}, 1205504254, false)) > 1 ? 1 : 0]);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeString4(-815647940, new byte[]{}, 138856957, -1451095121,
                        1541276395, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-519580999, new byte[]{},
                        1243123955, 154569734, 1934328770, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474, new byte[]{},
                        1205504254, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                        LibraryCallDispatcher.APPEND_STRING_OP, prefixArgs);
                String message = (String) ExceptionCallDispatcher.dispatch(e, ExceptionCallDispatcher.GET_MESSAGE_OP,
                        new Object[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474,
                        new byte[]{}, 1205504254, false)) > 1 ? 1 : 0]);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-519580999, new byte[]{},
                        1243123955, 154569734, 1934328770, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474, new byte[]{},
                        1205504254, false)) > 1 ? 1 : 0] = message;
                Object logText = LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                        LibraryCallDispatcher.APPEND_STRING_OP, messageArgs),
                        LibraryCallDispatcher.TO_STRING_OP,
                        new Object[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474,
                        new byte[]{}, 1205504254, false)) > 1 ? 1 : 0]);
                // Logged at error level; control then falls through to the summary log with
                // midResult unchanged.
                myLog.e(TAG, (String) logText);
            } catch (Exception e) {
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE_OP,
                        new Object[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474,
                        new byte[]{}, 1205504254, false)) > 1 ? 1 : 0]);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeString3(2018984158, new byte[]{}, 708369520, -990572233, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-519580999, new byte[]{},
                        1243123955, 154569734, 1934328770, false)) > 0 ? 1 : 0];
                prefixArgs[0] = prefix;
                StringBuilder withPrefix = (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                        LibraryCallDispatcher.APPEND_STRING_OP, prefixArgs);
                String message = (String) LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.GET_MESSAGE_OP, new Object[0]);
                Object logText = LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(withPrefix,
                        LibraryCallDispatcher.APPEND_STRING_OP, new Object[]{message}),
                        LibraryCallDispatcher.TO_STRING_OP, new Object[0]);
                myLog.e(TAG, (String) logText);
            }
            // Summary debug line: decoded labels interleaved with the address, the port, the
            // timeout and a decoded result word chosen by midResult.
            StringBuilder builder = new StringBuilder();
            StringBuilder builder1 = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING_OP,
                    new Object[]{StringDecoder.decodeString2(1446521893, new byte[]{}, 411375063, false)});
            StringBuilder builder2 = (StringBuilder) LibraryCallDispatcher.dispatch(builder1, LibraryCallDispatcher.APPEND_STRING_OP,
                    new Object[]{SiteConfig.SITE_ADDR[SiteConfig.ISTEST]});
            StringBuilder builder3 = (StringBuilder) LibraryCallDispatcher.dispatch(builder2, LibraryCallDispatcher.APPEND_STRING_OP,
                    new Object[]{StringDecoder.decodeString2(-1550229749, new byte[]{}, -795209470, false)});
            StringBuilder builder4 = (StringBuilder) LibraryCallDispatcher.dispatch(builder3, LibraryCallDispatcher.APPEND_INT_OP,
                    new Object[]{SiteConfig.SITE_PORT[SiteConfig.ISTEST]});
            StringBuilder builder5 = (StringBuilder) LibraryCallDispatcher.dispatch(builder4, LibraryCallDispatcher.APPEND_STRING_OP,
                    new Object[]{StringDecoder.decodeString3(new byte[]{}, -651813665, 369033810, 1690257696, false)});
            StringBuilder builder6 = (StringBuilder) LibraryCallDispatcher.dispatch(builder5, LibraryCallDispatcher.APPEND_INT_OP,
                    new Object[]{SOCKETTIMEOUT});
            // Picks between two decoded texts so the log states the outcome of the check.
            String resultText = midResult
                    ? StringDecoder.decodeString2(-53666459, -1797468371, new byte[]{}, false)
                    : StringDecoder.decodeString4(-1433334902, 318205287, 636551589, new byte[]{}, -680998502, false);
            myLog.d(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder6,
                    LibraryCallDispatcher.APPEND_STRING_OP, new Object[]{resultText}), LibraryCallDispatcher.TO_STRING_OP,
                    new Object[0]));
            // This value flows back to doInBackground as the task result.
            return midResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 判断服务器某个端口是否可达
     */
    public boolean isHostReachable(String addr, int port, int timeout) throws IOException {
        try {
            boolean mResult = true;
            // Fallback value computed from a decoded numeric string, used only when the connect
            // call returns but the socket does not report itself connected.
            boolean notConnectedResult = Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474,
                    new byte[]{}, 1205504254, false)) > 1;
            // Builds a debug line of decoded labels with addr, port and timeout before any network
            // work, so the target is logged even if the connect later fails.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString2(-1262425045, new byte[]{}, -910928767, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-519580999, new byte[]{}, 1243123955,
                    154569734, 1934328770, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474, new byte[]{}, 1205504254,
                    false)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) LibraryCallDispatcher.dispatch(builder, LibraryCallDispatcher.APPEND_STRING_OP, prefixArgs);
            Object[] addrArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-519580999, new byte[]{}, 1243123955,
                    154569734, 1934328770, false)) > 0 ? 1 : 0];
            addrArgs[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474, new byte[]{}, 1205504254,
                    false)) > 1 ? 1 : 0] = addr;
            StringBuilder builder2 = (StringBuilder) LibraryCallDispatcher.dispatch(builder1, LibraryCallDispatcher.APPEND_STRING_OP, addrArgs);
            String portLabel = StringDecoder.decodeString2(-1550229749, new byte[]{}, -795209470, false);
            Object[] portLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-519580999, new byte[]{}, 1243123955,
                    154569734, 1934328770, false)) > 0 ? 1 : 0];
            portLabelArgs[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474, new byte[]{}, 1205504254,
                    false)) > 1 ? 1 : 0] = portLabel;
            StringBuilder builder3 = (StringBuilder) LibraryCallDispatcher.dispatch(builder2, LibraryCallDispatcher.APPEND_STRING_OP, portLabelArgs);
            Object[] portArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-519580999, new byte[]{}, 1243123955,
                    154569734, 1934328770, false)) > 0 ? 1 : 0];
            portArgs[Integer.parseInt(StringDecoder.decodeString4(248685918, -1892149245, 110830474, new byte[]{}, 1205504254,
                    false)) > 1 ? 1 : 0] = port;
            StringBuilder builder4 = (StringBuilder) LibraryCallDispatcher.dispatch(builder3, LibraryCallDispatcher.APPEND_INT_OP, portArgs);
            String timeoutLabel = StringDecoder.decodeString4(-1470256777, -1234386270, new byte[]{}, -1013281001, 235342954, false);
            Object[] timeoutLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(-519580999, new byte[]{}, 1243123955,
                    154569734, 1934328770, false)) > 0 ? 1 : 0];
            // Unlike the other argument arrays, this store uses a fixed index 0 while the size
            // still comes from a decoded number.
            timeoutLabelArgs[0] = timeoutLabel;
            myLog.d(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder4,
                    LibraryCallDispatcher.APPEND_STRING_OP, timeoutLabelArgs), LibraryCallDispatcher.APPEND_INT_OP, new Object[]{timeout}),
                    LibraryCallDispatcher.TO_STRING_OP, new Object[0]));
            //启动Socket测试
            Socket soc = new Socket();
            // Constructing the address can resolve the host name, so an unknown host can already
            // fail here before the connect.
            InetSocketAddress addrSock = new InetSocketAddress(addr, port);
            // Connect, is-connected and close are all routed through ApiDispatcher operation
            // codes; a throw from the connect propagates through rethrow to hasLiveServer, where
            // IOException and other Exceptions are caught.
            ApiDispatcher.invokeApi(soc, ApiDispatcher.CONNECT_OP, new Object[]{addrSock, timeout});
            // Only when the dispatched check reports connected is the socket closed and the
            // initial true kept; otherwise the socket is not closed here and the fallback flag is
            // returned.
            if ((Boolean) ApiDispatcher.invokeApi(soc, ApiDispatcher.IS_CONNECTED_OP, new Object[0])) {
                ApiDispatcher.invokeApi(soc, ApiDispatcher.CLOSE_OP, new Object[0]);
            } else {
                mResult = notConnectedResult;
            }
            return mResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // The null check covers the case where onPreExecute failed to create the progress;
        // dismissal errors are discarded so the task result is unaffected.
        if (showProgress && loadingProgress != null) {
            try {
                loadingProgress.dismiss(TAG);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (showProgress) {
            try {
                // Created on the UI thread before doInBackground runs; any exception here is
                // swallowed, leaving loadingProgress null so the task still proceeds.
                loadingProgress = LoadingProgress.getInstance(mActivity, null);
                loadingProgress.show(TAG);
            } catch (Exception e) {
            }
        }
    }

    // Rethrows any throwable from the dispatch calls unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause; callers write
        // throw rethrow(...) so the compiler treats the call site as ending the method.
        throw (T) thrown;
    }
}
