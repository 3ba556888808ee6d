/*
 * Lets JavaScript in a WebView drive its hosting Activity. Page scripts can place a phone call
 * from a JSON request, close a custom view through the chrome handler, finish the activity, show
 * or dismiss a loading progress, and show or hide a close button. Text constants, array sizes and
 * slot indices come from StringDecoder at runtime. Many library calls (StringBuilder appends,
 * toString, findViewById, setVisibility, setOnClickListener, runOnUiThread, finish) go through
 * dispatcher classes as an operation code plus an Object[] of arguments. Bridge methods are called
 * on a WebView thread rather than the UI thread, so view work is posted with runOnUiThread. The
 * three instance fields are set once by the constructor and shared by every bridge method.
 */
package com.pellelia.kbinsure.webview;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.widget.LoadingProgress;
import com.pellelia.kbinsure.widget.myLog;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.WebChromeHandler;
import unnamed.ApiDispatcher;
import unnamed.ListenerApiDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;

public class SubJavascriptInterface {
    /**
     * Public and non-final; every method passes it to myLog.d as the log tag.
     */
    public String TAG = SubJavascriptInterface.class.getSimpleName();
    /**
     * Used to post work to the UI thread, look up views, place the phone call and finish; it must
     * stay valid for as long as the WebView can call in.
     */
    public Activity activity;
    public WebView webView;
    /**
     * May be null; selfClose and the close-button click listener both check for that before
     * calling tryCloseCustomView.
     */
    public WebChromeHandler myWebInterface;

    /** Instantiate the interface and set the context */
    public SubJavascriptInterface(Activity activity, WebView webView, WebChromeHandler myWebInterface) {
        this.activity = activity;
        this.webView = webView;
        this.myWebInterface = myWebInterface;
    }

    /**
     * Reads a function name and a parameter from a JSON string sent by page script, and acts only
     * when the name matches one decoded value. Any throwable, checked or not, is rethrown
     * unchanged by the outer catch.
     */
    @JavascriptInterface
    public void nativeRequest(String jsonString) {
        try {
            // The log text is built as a decoded prefix followed by the raw jsonString. In this
            // method the array lengths and slot indices come from comparisons on decoded numbers
            // rather than literals.
            String prefix = StringDecoder.decode(new byte[]{}, 1175367572, 1336662801, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1773888943, new byte[]{}, -796462645,
                    1236539668, -1019276862, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302, 1971457539, false)) > 1 ? 1
                    : 0] = prefix;
            StringBuilder builder = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                    LibraryCallDispatcher.appendStringCode, prefixArgs);
            Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decode(-1773888943, new byte[]{}, -796462645,
                    1236539668, -1019276862, false)) > 0 ? 1 : 0];
            jsonArgs[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302, 1971457539, false)) > 1 ? 1
                    : 0] = jsonString;
            // Logged before parsing, so the raw payload appears in the log even when it is not
            // valid JSON.
            myLog.d(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) LibraryCallDispatcher.dispatch(builder,
                    LibraryCallDispatcher.appendStringCode, jsonArgs),
                    LibraryCallDispatcher.toStringCode,
                    new Object[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302, 1971457539,
                    false)) > 1 ? 1 : 0]));
            try {
                // A malformed string throws JSONException here. The catch below only prints the
                // stack trace, so the request is dropped with no reply to the page.
                JSONObject jsonObject = new JSONObject(jsonString);
                // If the decoded key is missing, func falls back to a decoded default string
                // rather than null. That keeps the equals call below from throwing.
                String func = jsonObject.has(StringDecoder.decode(1375132021, -770132242, 908302039,
                        new byte[]{-44, -1, 60, 45, -42, -2, 53}, false))
                        ? jsonObject.getString(StringDecoder.decode(1375132021, -770132242, 908302039,
                        new byte[]{-44, -1, 60, 45, -42, -2, 53}, false))
                        : StringDecoder.decode(new byte[0], -1140182757, 1651714630, false);
                // Same pattern under a second decoded key: a missing parameter becomes the decoded
                // default, and that default is passed on as the call data.
                String param = jsonObject.has(StringDecoder.decode(new byte[]{}, 1219902289, -329720412,
                        1455577110, -922364988, false))
                        ? jsonObject.getString(StringDecoder.decode(new byte[]{}, 1219902289, -329720412,
                        1455577110, -922364988, false))
                        : StringDecoder.decode(new byte[0], -1140182757, 1651714630, false);
                // jsonObject.toString() re-serialises the parsed object, so key order and escaping
                // may differ from the logged input.
                myLog.d(TAG,
                        StringDecoder.decode(new byte[]{}, -1566452230, 589944019, 273869897, false) + jsonObject.toString());
                // Index of the requested function; negative when none matches
                int funcIndex = Integer.parseInt(StringDecoder.decode(new byte[]{-123, 8}, 1113256471, 1400952198,
                        false)) > -2 ? -1 : -2;
                // Only an exact, case-sensitive match on the decoded name changes funcIndex. The
                // ternary just below sets it to 1 or 0, depending on the decoded number.
                if (func.equals(StringDecoder.decode(-227251652, new byte[]{}, -103397976, -1931927653,
                        -1610103121, false))) {
                    funcIndex = Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302,
                            1971457539, false)) > 1 ? 1 : 0;
                }
                // Both branches of the initial ternary give -1 or -2, so an unmatched func never
                // gets here. Only the 0 result from a match triggers the call.
                if (funcIndex == 0) {
                    // An explicitly final copy, so the anonymous Runnable can capture it.
                    final String data = param;
                    // The call action is posted to the UI thread because bridge methods run on a
                    // WebView thread. This method returns before the call action runs.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.phoneCallAction(activity, data);
                        }
                    });
                }
            } catch (JSONException e) {
                // printStackTrace is invoked through the dispatcher with an empty-or-one-slot
                // argument array; nothing is reported back to JavaScript.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.printStackTraceCode,
                        new Object[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302,
                        1971457539, false)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs, then asks the chrome handler to close the custom view for this webView. It does
     * nothing beyond logging when no handler was supplied. Unlike the button click path, this runs
     * directly on the bridge thread.
     */
    @JavascriptInterface
    public void selfClose() {
        myLog.d(TAG, StringDecoder.decode(-737621499, 1594727985, -159717739, 1251166169, new byte[]{}, false));
        if(myWebInterface != null){
            myWebInterface.tryCloseCustomView(webView);
        }
    }
    /**
     * Finishes the hosting activity through ApiCallDispatcher, called straight from the bridge
     * thread rather than posted to the UI thread.
     */
    @JavascriptInterface
    public void selfFinish() {
        try {
            myLog.d(TAG, StringDecoder.decode(-459574680, -1607372130, new byte[]{}, -638782585, false));
            ApiCallDispatcher.dispatch(activity, ApiCallDispatcher.finishCode,
                    new Object[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302, 1971457539,
                    false)) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * isOn picks between show and dismiss. Both receive a label made of decoded text followed by
     * the decimal value of isOn.
     */
    @JavascriptInterface
    public void showProgress(final int isOn) {
        try {
            // This local shadows the field so the Runnable captures this value.
            Activity activity = this.activity;
            Runnable object =
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The LoadingProgress instance is fetched on the UI thread each
                                // time the Runnable runs.
                                LoadingProgress progress = LoadingProgress.getInstance(activity);
                                // The right-hand side is 1 or 0, depending on a decoded number.
                                // Only an isOn equal to it shows the progress; any other int, such
                                // as 2 or -1, dismisses it.
                                if (isOn == (Integer.parseInt(StringDecoder.decode(1321093511, 306582072, 357051715,
                                        new byte[]{}, 413097831, false)) > 0 ? 1 : 0)) {
                                    String label = StringDecoder.decode(-608214764, 819222588,
                                            new byte[]{}, -190148161, false);
                                    Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1321093511,
                                            306582072, 357051715, new byte[]{}, 413097831, false)) > 0 ? 1 : 0];
                                    labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 576852484, 2065738577,
                                            -1439837294, false)) > 1 ? 1 : 0] = label;
                                    // The builder starts with the decoded label; appendIntCode
                                    // below adds isOn, and toString produces the text for show.
                                    StringBuilder builder = (StringBuilder) LibraryCallDispatcher.dispatch(
                                            new StringBuilder(), LibraryCallDispatcher.appendStringCode, labelArgs);
                                    Object[] isOnArgs = new Object[Integer.parseInt(StringDecoder.decode(1321093511,
                                            306582072, 357051715, new byte[]{}, 413097831, false)) > 0 ? 1 : 0];
                                    isOnArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 576852484, 2065738577,
                                            -1439837294, false)) > 1 ? 1 : 0] = isOn;
                                    progress.show((String) LibraryCallDispatcher.dispatch(
                                            (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                            LibraryCallDispatcher.appendIntCode, isOnArgs),
                                            LibraryCallDispatcher.toStringCode,
                                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 576852484,
                                            2065738577, -1439837294, false)) > 1 ? 1 : 0]));
                                } else {
                                    // Dismiss path: same label composition as show, with different
                                    // decoded text.
                                    String label = StringDecoder.decode(596753238, 850005340, -462789622,
                                            new byte[]{}, false);
                                    Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(1321093511,
                                            306582072, 357051715, new byte[]{}, 413097831, false)) > 0 ? 1 : 0];
                                    labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 576852484, 2065738577,
                                            -1439837294, false)) > 1 ? 1 : 0] = label;
                                    StringBuilder builder = (StringBuilder) LibraryCallDispatcher.dispatch(
                                            new StringBuilder(), LibraryCallDispatcher.appendStringCode, labelArgs);
                                    Object[] isOnArgs = new Object[Integer.parseInt(StringDecoder.decode(1321093511,
                                            306582072, 357051715, new byte[]{}, 413097831, false)) > 0 ? 1 : 0];
                                    isOnArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 576852484, 2065738577,
                                            -1439837294, false)) > 1 ? 1 : 0] = isOn;
                                    // Here toString gets a literal zero-length argument array,
                                    // while the show branch sizes its array from a decoded
                                    // comparison.
                                    progress.dismiss((String) LibraryCallDispatcher.dispatch(
                                            (StringBuilder) LibraryCallDispatcher.dispatch(builder,
                                            LibraryCallDispatcher.appendIntCode, isOnArgs),
                                            LibraryCallDispatcher.toStringCode, new Object[0]));
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }
                    };

            // The Runnable is handed to the activity's runOnUiThread through the dispatcher,
            // because LoadingProgress touches views.
            Object[] runnableArgs = new Object[Integer.parseInt(StringDecoder.decode(-1773888943, new byte[]{}, -796462645,
                    1236539668, -1019276862, false)) > 0 ? 1 : 0];
            runnableArgs[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302, 1971457539, false)) > 1
                    ? 1 : 0] = object;
            LibraryCallDispatcher.dispatch(activity, LibraryCallDispatcher.runOnUiThreadCode, runnableArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the request, then finds a view in the activity and, if it exists, posts a UI-thread
     * change. Showing makes the view visible by a decoded value and clicks close the custom view.
     * Hiding sets it to GONE.
     */
    @JavascriptInterface
    public void toggleCloseButton(final boolean isShow) {
        try {
            String label = StringDecoder.decode(1294104497, new byte[]{}, -653344700, -250235056, false);
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1773888943, new byte[]{}, -796462645,
                    1236539668, -1019276862, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302, 1971457539, false)) > 1 ? 1
                    : 0] = label;
            StringBuilder builder = (StringBuilder) LibraryCallDispatcher.dispatch(new StringBuilder(),
                    LibraryCallDispatcher.appendStringCode, labelArgs);
            Object[] isShowArgs = new Object[Integer.parseInt(StringDecoder.decode(-1773888943, new byte[]{}, -796462645,
                    1236539668, -1019276862, false)) > 0 ? 1 : 0];
            isShowArgs[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302, 1971457539, false)) > 1 ? 1
                    : 0] = isShow;
            // The boolean is appended through ApiCallDispatcher, but toString goes through
            // LibraryCallDispatcher.
            myLog.d(TAG,
                    (String) LibraryCallDispatcher.dispatch((StringBuilder) ApiCallDispatcher.dispatch(builder,
                    ApiCallDispatcher.appendBooleanCode, isShowArgs),
                    LibraryCallDispatcher.toStringCode,
                    new Object[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302, 1971457539,
                    false)) > 1 ? 1 : 0]));
            // The view id is one of two R.id constants, chosen by comparing a decoded number with
            // a fixed threshold.
            int id = Integer.parseInt(StringDecoder.decode(-1000415381, -1668317324, 1905941205,
                    new byte[]{}, false)) > 2131363907 ? R.id.webview_container_close_btn : R.id.webview_container;
            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(-1773888943, new byte[]{}, -796462645,
                    1236539668, -1019276862, false)) > 0 ? 1 : 0];
            idArgs[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302, 1971457539, false)) > 1 ? 1
                    : 0] = id;
            // The lookup runs on the bridge thread. If the found view is not a LinearLayout, the
            // cast throws ClassCastException and the outer catch rethrows it.
            final LinearLayout webview_container_close_btn = (LinearLayout) ApiDispatcher.invokeApi(activity,
                    ApiDispatcher.findViewByIdCode, idArgs);

            // findViewById gives null when the id is not in the activity's current layout; the
            // request is then silently ignored.
            if (webview_container_close_btn != null) {
                Runnable toggleRunnable = new Runnable(){
                    @Override
                    public void run() {
                        try {
                            if(isShow){
                                // The visibility passed to setVisibility is 0 or 1, chosen by a
                                // decoded comparison rather than a View constant.
                                int visibility = Integer.parseInt(StringDecoder.decode(-955648579, 996013766, 2058569599,
                                        -527802370, new byte[]{}, false)) > 1 ? 1 : 0;
                                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-636292869,
                                        -1731052214, new byte[]{19}, false)) > 0 ? 1 : 0];
                                visibilityArgs[Integer.parseInt(StringDecoder.decode(-955648579, 996013766, 2058569599,
                                        -527802370, new byte[]{}, false)) > 1 ? 1 : 0] = visibility;
                                ApiCallDispatcher.dispatch(webview_container_close_btn,
                                        ApiCallDispatcher.setVisibilityCode, visibilityArgs);
                                // A new listener is set on every show request and replaces any
                                // earlier one. It checks myWebInterface for null only when
                                // clicked.
                                View.OnClickListener listener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(myWebInterface != null){
                                            myWebInterface.tryCloseCustomView(webView);
                                        }
                                    }
                                };
                                Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-636292869,
                                        -1731052214, new byte[]{19}, false)) > 0 ? 1 : 0];
                                listenerArgs[Integer.parseInt(StringDecoder.decode(-955648579, 996013766, 2058569599,
                                        -527802370, new byte[]{}, false)) > 1 ? 1 : 0] = listener;
                                ListenerApiDispatcher.dispatchApi(webview_container_close_btn,
                                        ListenerApiDispatcher.setOnClickListenerCode, listenerArgs);
                            }else{
                                // Hiding uses View.GONE, so the view takes no layout space. The
                                // click listener from an earlier show stays attached.
                                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-636292869,
                                        -1731052214, new byte[]{19}, false)) > 0 ? 1 : 0];
                                visibilityArgs[Integer.parseInt(StringDecoder.decode(-955648579, 996013766, 2058569599,
                                        -527802370, new byte[]{}, false)) > 1 ? 1 : 0] = View.GONE;
                                ApiCallDispatcher.dispatch(webview_container_close_btn,
                                        ApiCallDispatcher.setVisibilityCode, visibilityArgs);
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }
                };
                // The visibility and listener changes must run on the UI thread. Only the Runnable
                // is posted; the lookup above has already happened.
                Object[] runnableArgs = new Object[Integer.parseInt(StringDecoder.decode(-1773888943, new byte[]{},
                        -796462645, 1236539668, -1019276862, false)) > 0 ? 1 : 0];
                runnableArgs[Integer.parseInt(StringDecoder.decode(493928453, new byte[]{}, 1326531302, 1971457539,
                        false)) > 1 ? 1 : 0] = toggleRunnable;
                LibraryCallDispatcher.dispatch(activity, LibraryCallDispatcher.runOnUiThreadCode, runnableArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective dispatchers unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as it is, with no wrapping. At each call site T is inferred as RuntimeException, so
        // callers need no throws clause. The RuntimeException return type is never produced; it
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
