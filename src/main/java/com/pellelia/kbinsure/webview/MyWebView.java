/*
 * A WebView subclass that passes scroll changes to one listener, records a start time on
 * LogStream.INSTANCE before each single-argument load, and holds a URL-rebuilding helper. It also
 * runs a permission flow: checking permissions, requesting them, and answering the stored
 * PermissionRequest in pRequest. That flow needs a fixed order: pRequest must be set before the
 * activity forwards its result, and the request must use REQ_CODE_AUDIO_RECORD. Many call
 * arguments go through dispatcher classes, with array sizes and slot indexes computed at runtime
 * by parsing decoded strings.
 */
package com.pellelia.kbinsure.webview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.Toast;

import com.pellelia.kbinsure.App;
import com.pellelia.kbinsure.AppCompatActivity;
import com.pellelia.kbinsure.widget.myLog;

import java.util.Locale;

import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.SiteConfig;
import unnamed.PlatformCallDispatcher;
import unnamed.LibraryCallDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.LogStream;

public class MyWebView extends WebView {
    /**
     * These three strings are decoded once, when the class is initialised, and stay fixed for the
     * life of the process.
     */
    public static final String ADDING_USER_AGENT = StringDecoder.decode2(93978930, new byte[]{}, 289379540, false);
    public static final String ADDING_USER_AGENT_VER = StringDecoder.decode4(-544329192, -107210668, new byte[]{}, -1946755466, -1489194204, false);
    public static final String JAVA_BRIDGE_NAME = StringDecoder.decode4(-843876140, -915411560, new byte[]{}, -1982960125, 1210739113, false);
    /**
     * onRequestPermissionsResult returns early for any other request code, so a request must use
     * this value for pRequest to be answered.
     */
    public static final int REQ_CODE_AUDIO_RECORD = 1009;
    /**
     * This is an instance field rather than a constant, so each view's myLog calls use it as the
     * tag.
     */
    public String TAG = MyWebView.class.getSimpleName();
    public OnScrollChangeListener onScrollChangeListener;
    /**
     * Nothing in this class assigns this field. It must be set before the permission result is
     * forwarded, because both the grant and the deny calls are made on it.
     */
    public PermissionRequest pRequest;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    /**
     * This overloads View.setOnScrollChangeListener because it takes the nested interface. Only
     * one listener is held, a new one replaces the old one, and passing null stops the callbacks.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    public OnScrollChangeListener getOnScrollChangeListener() {
        return onScrollChangeListener;
    }


    /**
     * The listener receives the new left and top scroll positions followed by the old ones,
     * exactly as onScrollChanged received them.
     */
    public interface OnScrollChangeListener {
        void onScrollChange(WebView view, int l, int t, int oldl, int oldt);
    }

    @Override
    public void loadUrl(String url) {
        LogStream.INSTANCE.setStartTime((Long) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.startTimeKey,
                new Object[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) <= 1 ? 0 : 1]));


        // The URL is passed to WebView unchanged; this method never calls checkPrefixUrl.
        super.loadUrl(url);
    }

    /**
     * Empty input, or input without the decoded leading text, is returned as it is. Otherwise the
     * URL is split into its parts, the path prefix may be swapped, and the URL is rebuilt with
     * String.format. Any exception in that work, such as a null path or a bad number, makes the
     * method return sourceUrl.
     */
    private String checkPrefixUrl(String sourceUrl) {
        String scheme;
        String host;
        int port;
        String path;
        String query;
        String q;
        String url;
        try {
            if (TextUtils.isEmpty(sourceUrl)) {
                return sourceUrl;
            }

            if (!sourceUrl.startsWith(StringDecoder.decode3(636679764, new byte[]{}, -1089258142, -678549309, false))) {
                return sourceUrl;
            }

            // Uri.getPort returns -1 when the URL has no explicit port, and the rebuild below
            // relies on that to choose its branch.
            Uri uri = Uri.parse(sourceUrl);
            scheme = uri.getScheme();
            host = uri.getHost();
            port = uri.getPort();
            path = uri.getPath();
            query = uri.getQuery();

            myLog.e(TAG, StringDecoder.decode3(new byte[]{}, 1680589403, -1825678936, 731983438, false));
            myLog.e(TAG, StringDecoder.decode3(1611405542, 1218122926, new byte[]{}, -1518391901, false) + scheme);
            myLog.e(TAG, StringDecoder.decode4(55934288, -340965744, 1917847111, 218770673, new byte[]{}, false) + host);
            myLog.e(TAG, StringDecoder.decode4(1104502439, 726867432, 919552302, 199530963, new byte[]{}, false) + port);
            myLog.e(TAG, StringDecoder.decode4(1604277133, -1598181820, 2135593931, new byte[]{}, -1614953381, false) + path);
            myLog.e(TAG, StringDecoder.decode3(new byte[]{}, -1934011354, 843276611, 961411513, false) + query);

            // getQueryParameter returns null when the parameter is absent, which leads to the else
            // branch and keeps the path as it is.
            String domainIndex = uri.getQueryParameter(StringDecoder.decode3(new byte[]{}, -813894869, 657976953, -1673619177, false));

            if (!TextUtils.isEmpty(domainIndex)) {
                // parseInt throws on anything that is not a valid int, and the outer catch then
                // returns the source URL unchanged.
                int domainIndexInt = Integer.parseInt(AppUtils.justNumber(domainIndex));

                if (domainIndexInt > 0) {

                    // Swaps the path prefix for the one at the requested index
                    for (int i = 1; i < SiteConfig.SITE_URL_PREFIX_ARRAY.length; i++) {
                        if (i == domainIndexInt) {
                            int firstIdx = Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) > 1 ? 1 : 0;

                            path = path.replace(SiteConfig.SITE_URL_PREFIX_ARRAY[firstIdx], SiteConfig.SITE_URL_PREFIX_ARRAY[domainIndexInt]);
                        }
                    }
                }

                myLog.e(TAG, StringDecoder.decode3(new byte[]{}, 521920207, 1811661183, -1710718099, false) + domainIndex + StringDecoder.decode4(1171490105, 1450857897, 686948162, -1267891924, new byte[]{}, false) + domainIndexInt);


                // The toast appears only when SiteConfig.ISREAL() is false, and its duration value
                // is computed from a parsed decoded number.
                if (!SiteConfig.ISREAL())
                    Toast.makeText(getContext(), StringDecoder.decode3(-585549896, -1166834329, 919690041, new byte[]{}, false) + App.getBearerToken(),
                            Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) > 1 ? 1 : 0).show();
            } else {
                myLog.e(TAG, StringDecoder.decode2(new byte[]{}, 1800877385, -309547792, false));
            }

            // A non-empty query is joined onto decoded leading text; an empty or null query uses a
            // separate decoded value instead.
            if (!TextUtils.isEmpty(query)) {
                q = StringDecoder.decode4(-2091718983, new byte[]{}, 990690677, -458382469, 745880338, false) + query;
            } else {
                q = StringDecoder.decode3(new byte[0], -776645070, -1918500663, 2110412067, false);
            }

            // With an explicit port, the port also goes into the format arguments. The slot
            // indexes are computed, so the decoded format string must take the values in the order
            // they are placed.
            if (port > 0) {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode4(-1797361778, -1455299709, -1887996624, -89418073, new byte[]{}, false)) > 4 ? 5 : 4];
                args[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) > 1 ? 1 : 0] = scheme;
                args[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1192645715, 579661531, false)) > 0 ? 1 : 0] = host;
                args[Integer.parseInt(StringDecoder.decode3(-842700651, new byte[]{}, 1015377431, 1411414059, false)) > 1 ? 2 : 1] = port;
                args[Integer.parseInt(StringDecoder.decode3(25292415, -2116925957, -692748575, new byte[]{}, false)) > 2 ? 3 : 2] = path;
                args[Integer.parseInt(StringDecoder.decode3(-1329687480, -42856553, new byte[]{}, -715729063, false)) > 5 ? 5 : 4] = q;
                url = String.format(Locale.getDefault(), StringDecoder.decode4(1041269752, 846512016, 362596311, new byte[]{}, -120865584, false),
                        args);

            } else {
                // The no-port branch fills four slots: the first is computed and slots 1 to 3 are
                // fixed. The decoded format string must expect four values.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode3(-1329687480, -42856553, new byte[]{}, -715729063, false)) > 3 ? 4 : 3];
                args[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) > 1 ? 1 : 0] = scheme;
                args[1] = host;
                args[2] = path;
                args[3] = q;
                url = String.format(Locale.getDefault(), StringDecoder.decode3(new byte[]{}, -430207540, -1499361301, 1217381118, false),
                        args);
            }
        } catch (Exception e) {
            // Any failure while parsing or rebuilding is printed through the dispatcher, and the
            // original URL is returned unchanged.
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
            return sourceUrl;
        }

        // The logging sits in its own try block, so a failure while logging cannot throw away the
        // URL already built.
        try {
            myLog.e(TAG, StringDecoder.decode3(new byte[]{}, -1713347932, -1732062016, 206203391, false));
            myLog.e(TAG, StringDecoder.decode3(1611405542, 1218122926, new byte[]{}, -1518391901, false) + scheme);
            myLog.e(TAG, StringDecoder.decode4(55934288, -340965744, 1917847111, 218770673, new byte[]{}, false) + host);
            myLog.e(TAG, StringDecoder.decode4(1104502439, 726867432, 919552302, 199530963, new byte[]{}, false) + port);
            myLog.e(TAG, StringDecoder.decode4(1604277133, -1598181820, 2135593931, new byte[]{}, -1614953381, false) + path);
            myLog.e(TAG, StringDecoder.decode3(new byte[]{}, -1934011354, 843276611, 961411513, false) + q);
            myLog.e(TAG, StringDecoder.decode3(new byte[]{}, -1713347932, -1732062016, 206203391, false));
            myLog.e(TAG, StringDecoder.decode4(new byte[]{}, -1946361599, -2082533140, 2041560130, -2124776329, false) + url);
        } catch (Exception e) {
            LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, new Object[0]);
        }

        return url;
    }

    /**
     * Below API 23 there are no runtime permissions, so a fixed boolean is returned without
     * checking. From API 23 up, each permission is checked through CHECK_SELF_PERMISSION, and the
     * first non-zero result returns early. PERMISSION_GRANTED is 0. An empty array skips the loop
     * and reaches the final return.
     */
    public boolean isGrantedPermission(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1192645715, 579661531, false)) > 0;
        }

        int length = permissions.length;
        for (int i = Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) > 1 ? 1 : 0; i < length; i++) {
            String permission = permissions[i];
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode3(-842700651, new byte[]{}, 1015377431, 1411414059, false)) > 3 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) > 1 ? 1 : 0] = context;
            args[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1192645715, 579661531, false)) > 0 ? 1 : 0] = permission;
            // The dispatcher's result is unboxed from Integer, and any value other than 0 counts
            // as not granted.
            if (((Integer) PlatformCallDispatcher.dispatchApi(null, PlatformCallDispatcher.CHECK_SELF_PERMISSION, args)).intValue() != 0) {
                return Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) > 1;
            }
        }
        return Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1192645715, 579661531, false)) > 0;
    }

    /**
     * From API 23 up, the activity's own requestPermissions is called. Below that, the activity,
     * permissions and code go through REQUEST_PERMISSIONS. The result comes back in the activity's
     * callback, which must forward it to onRequestPermissionsResult.
     */
    public void requestPermission(AppCompatActivity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        } else {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode3(25292415, -2116925957, -692748575, new byte[]{}, false)) > 4 ? 4 : 3];
            args[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) > 1 ? 1 : 0] = activity;
            args[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1192645715, 579661531, false)) > 0 ? 1 : 0] = permissions;
            args[Integer.parseInt(StringDecoder.decode3(-842700651, new byte[]{}, 1015377431, 1411414059, false)) > 1 ? 2 : 1] = requestCode;
            PlatformCallDispatcher.dispatchApi(null, PlatformCallDispatcher.REQUEST_PERMISSIONS, args);
        }
    }

    /**
     * The body is limited to API 21 and up. When the first result is granted, the resources are
     * read from pRequest and granted back to it; otherwise pRequest is denied. The slot read in
     * grantResults and the argument sizes come from parsed decoded values.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQ_CODE_AUDIO_RECORD) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (grantResults.length > 0 && (grantResults[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) > 1 ? 1 : 0] == PackageManager.PERMISSION_GRANTED)) {
                String[] array = (String[]) PlatformCallDispatcher.dispatchApi(pRequest, PlatformCallDispatcher.GET_RESOURCES,
                        new Object[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) > 1 ? 1 : 0]);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1192645715, 579661531, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) <= 1 ? 0 : 1] = array;
                PlatformCallDispatcher.dispatchApi(pRequest, PlatformCallDispatcher.GRANT, args);
            } else {
                PlatformCallDispatcher.dispatchApi(pRequest, PlatformCallDispatcher.DENY,
                        new Object[Integer.parseInt(StringDecoder.decode2(new byte[]{}, -1209030671, 2090766097, false)) <= 1 ? 0 : 1]);
            }
        }
    }
}
