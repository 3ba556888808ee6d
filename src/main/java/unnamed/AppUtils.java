package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.pellelia.kbinsure.R;
import com.pellelia.kbinsure.common.BottomButtonType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;

/**
 * The app's static helpers: alert dialogs whose chosen button goes to a Handler, the shared
 * preference store, Base64, dates, intents to the dialer / SMS / store, and screen sizes.
 */
public final class AppUtils {

    /** The shared preference file of the app (the same file SharedPre names Common.PreferenceTAG). */
    public static final String PreferenceTAG = "kb_nop";

    /** Message what sent to an alert's Handler: the OK / yes button. */
    public static final int ALERT_OK = 0;
    /** Message what sent to an alert's Handler: the no / cancel button. */
    public static final int ALERT_NO = 1;
    /** Message what sent to an alert's Handler: the dialog was cancelled (back key, outside touch). */
    public static final int ALERT_CANCELED = 3;

    private AppUtils() {
    }

    // ---- alerts ----

    /** One button: the title, the message and the button label; the Handler gets ALERT_OK, or ALERT_CANCELED. */
    public static BottomSheetDialog alertMessage(Activity activity, String title, String message, String okText,
                                                 final Handler handler) {
        return alertMessage(activity, title, message, okText, null, true, handler);
    }

    /** One button, cancelable or not. */
    public static BottomSheetDialog alertMessage(Activity activity, String title, String message, boolean cancelable,
                                                 Handler handler) {
        return alertMessage(activity, title, message, null, null, cancelable, handler);
    }

    /** Two buttons (the no button is left out when cancelText is null): ALERT_OK, ALERT_NO or ALERT_CANCELED. */
    public static BottomSheetDialog alertMessage(Activity activity, String title, String message, String okText,
                                                 String cancelText, Handler handler) {
        return alertMessage(activity, title, message, okText, cancelText, true, handler);
    }

    public static BottomSheetDialog alertMessage(Activity activity, String title, String message, String okText,
                                                 String cancelText, boolean cancelable, final Handler handler) {
        ConfirmBottomSheetDialog dialog = new ConfirmBottomSheetDialog(activity);
        dialog.setMessage(new String[]{text(title), text(message), text(okText), text(cancelText)});
        dialog.setClickListener(type -> {
            send(handler, type == BottomButtonType.YES ? ALERT_OK : ALERT_NO);
            return Unit.INSTANCE;
        });
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(d -> send(handler, ALERT_CANCELED));
        dialog.show();
        return dialog;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private static void send(Handler handler, int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    /** The JavaScript call of a page callback with its values as string arguments. */
    public static String buildCallbackWithValue(String url, Object... values) {
        if (values != null && values.length == 1 && values[0] instanceof Object[]) {
            values = (Object[]) values[0];
        }
        StringBuilder builder = new StringBuilder();
        if (url != null && !url.startsWith("javascript:")) {
            builder.append("javascript:");
        }
        builder.append(url).append('(');
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (i > 0) {
                    builder.append(',');
                }
                String value = values[i] == null ? "" : String.valueOf(values[i]);
                builder.append('\'').append(value.replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r")).append('\'');
            }
        }
        return builder.append(')').toString();
    }

    // ---- preferences ----

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PreferenceTAG, Context.MODE_PRIVATE);
    }

    public static String getSharedPreferencesString(String key, Context context) {
        return preferences(context).getString(key, "");
    }

    public static void saveSharedPreferencesString(String key, String value, Context context) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void removeSharedPreferences(String key, Context context) {
        preferences(context).edit().remove(key).apply();
    }

    /** Whether a value is stored under the key. */
    public static boolean isSetConfig(Context context, String key) {
        return !TextUtils.isEmpty(getSharedPreferencesString(key, context));
    }

    /** The locale the app shows: the device's. */
    public static Locale getConfigLanguageLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static Locale getLanguage() {
        return Locale.getDefault();
    }

    /** The login type stored as text; 4 when there is none or it is not a number. */
    public static int getLoginType(String loginType) {
        try {
            return Integer.parseInt(loginType);
        } catch (Exception e) {
            return 4;
        }
    }

    // ---- Base64 ----

    // The Base64 helpers are CertificateNameUtils' (the same helpers under the same names).

    public static String getBase64encode(String value) {
        return CertificateNameUtils.getBase64encode(value);
    }

    public static String getBase64encode(byte[] value) {
        return CertificateNameUtils.getBase64encode(value);
    }

    public static String getBase64encode(byte[] value, int flags) {
        return CertificateNameUtils.getBase64encode(value, flags);
    }

    public static byte[] getBase64decode(String value) {
        return CertificateNameUtils.getBase64decode(value);
    }

    public static byte[] getBase64decode(String value, int flags) {
        return CertificateNameUtils.getBase64decode(value, flags);
    }

    public static String getBase64decodeString(String value) {
        return CertificateNameUtils.getBase64decodeString(value);
    }

    /** The bitmap in Base64. */
    public static String getBase64encodeImage(Bitmap bitmap) {
        return CertificateNameUtils.getBase64encodeImage(bitmap);
    }

    // ---- text ----

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The digits of the text only. */
    public static String justNumber(String value) {
        return CertificateNameUtils.justNumber(value);
    }

    /** The letters and digits of the text only. */
    public static String getOnlyStrings(String value) {
        return value == null ? "" : value.replaceAll("[^\\p{L}\\p{N}]", "");
    }

    public static boolean isValidUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    /** Whether the first count characters are all the same. */
    public static boolean allCharactersSame(String value, int count) {
        if (value == null || value.length() < count || count < 1) {
            return false;
        }
        for (int i = 1; i < count; i++) {
            if (value.charAt(i) != value.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the first count digits run up or down by one (123456, 654321). */
    public static boolean checkSequenceNumbering(String value, int count) {
        if (value == null || value.length() < count || count < 2) {
            return false;
        }
        int step = value.charAt(1) - value.charAt(0);
        if (step != 1 && step != -1) {
            return false;
        }
        for (int i = 2; i < count; i++) {
            if (value.charAt(i) - value.charAt(i - 1) != step) {
                return false;
            }
        }
        return true;
    }

    /** The name in a certificate subject (CertificateNameUtils reads it). */
    public static String getNameFromCN(String subject) {
        return CertificateNameUtils.getNameFromCN(subject);
    }

    /** The part name in a certificate subject (CertificateNameUtils reads it). */
    public static String getPartNameFromCN(Context context, String subject) {
        return CertificateNameUtils.getPartNameFromCN(context, subject);
    }

    // ---- dates ----

    public static long getDateTimestamp(String date, String format) {
        return CertificateNameUtils.getDateTimestamp(date, format);
    }

    public static String getDateYMD(long timestamp, String format) {
        return CertificateNameUtils.getDateYMD(timestamp, format);
    }

    public static String getDateYMD(long timestamp, String format, Locale locale) {
        return new SimpleDateFormat(format, locale).format(new Date(timestamp));
    }

    /** Today in the given format. */
    public static String getDate(String format) {
        return CertificateNameUtils.getDate(format);
    }

    /** The day of the timestamp. */
    public static String getDate(long timestamp) {
        return CertificateNameUtils.getDate(timestamp);
    }

    /** Full years since the birth date. */
    public static int getAge(String birthDate) {
        return CertificateNameUtils.getAge(birthDate);
    }

    /** Whether the certificate's expiry date has passed. */
    public static boolean checkExpireCertFromDay(String expireDate) {
        return CertificateNameUtils.checkExpireCertFromDay(expireDate);
    }

    public static int getUniqueID() {
        return CertificateNameUtils.getUniqueID();
    }

    // ---- intents ----

    /** The dialer with the number. */
    public static void phoneCallAction(Context context, String number) {
        Uri uri = number != null && number.startsWith("tel:") ? Uri.parse(number) : Uri.parse("tel:" + number);
        startActivity(context, new Intent(Intent.ACTION_DIAL, uri));
    }

    /** The SMS app with the receiver and the text. */
    public static void sendSMSAction(Context context, String to, String message) {
        Uri uri = to != null && to.startsWith("sms") ? Uri.parse(to) : Uri.parse("smsto:" + to);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", message);
        startActivity(context, intent);
    }

    public static void openOutSideBrowser(Context context, String url) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The store page of the package. */
    public static void appDownload(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            startActivity(context, intent, false);
        } catch (ActivityNotFoundException e) {
            startActivity(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static boolean appInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void startActivity(Context context, Intent intent) {
        try {
            startActivity(context, intent, false);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void startActivity(Context context, Intent intent, boolean unused) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- app, device and screen ----

    public static PackageInfo getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Whether a task of this app is running. */
    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.baseActivity != null && context.getPackageName().equals(task.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("MissingPermission")
    public static String getPhoneNumber(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = manager.getLine1Number();
            return number == null ? "" : number.replace("+82", "0");
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The processor architecture of the device, in Termux's naming (aarch64, arm, i686, x86_64). */
    public static String determineTermuxArchName() {
        for (String abi : Build.SUPPORTED_ABIS) {
            switch (abi) {
                case "arm64-v8a":
                    return "aarch64";
                case "armeabi-v7a":
                    return "arm";
                case "x86_64":
                    return "x86_64";
                case "x86":
                    return "i686";
                default:
                    break;
            }
        }
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static float convertDpToPixel(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /** Width and height of the screen in pixels (CertificateNameUtils measures them). */
    public static int[] getDisplaySize(Context context, boolean withStatusBar) {
        return CertificateNameUtils.getDisplaySize(context, withStatusBar);
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The status and navigation bars in the colour; dark icons when lightIcons is 0. */
    public static void setTaskBarColored(Activity activity, int lightIcons, int colorRes) {
        Window window = activity.getWindow();
        int color = activity.getResources().getColor(colorRes, activity.getTheme());
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightIcons == 0 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setImageBitmap(Activity activity, ImageView view, Bitmap bitmap) {
        activity.runOnUiThread(() -> view.setImageBitmap(bitmap));
    }

    /** The page header: the left/right buttons get their listeners and the screen its title. */
    public static void checkHeadType(Activity activity, View contentView, String headType, String title,
                                     View.OnClickListener buttonListener, View.OnClickListener otherListener) {
        if (title != null) {
            activity.setTitle(title);
        }
        if (contentView == null) {
            return;
        }
        View left = contentView.findViewById(R.id.header_left_btn);
        if (left != null) {
            left.setOnClickListener(buttonListener);
        }
        View right = contentView.findViewById(R.id.header_right_btn);
        if (right != null) {
            right.setOnClickListener(buttonListener);
        }
    }

    /** The web view's title as the screen's title. */
    public static void updateHeadTitle(Activity activity, WebView webView, String title) {
        activity.setTitle(TextUtils.isEmpty(title) ? webView.getTitle() : title);
    }

    /** How many steps back the first history entry different from the current URL is (0 when there is none). */
    public static int getBackwardUrlFromHistory(WebView webView) {
        WebBackForwardList history = webView.copyBackForwardList();
        int current = history.getCurrentIndex();
        if (current < 0) {
            return 0;
        }
        String url = history.getItemAtIndex(current).getUrl();
        for (int i = current - 1; i >= 0; i--) {
            if (!TextUtils.equals(url, history.getItemAtIndex(i).getUrl())) {
                return i - current;
            }
        }
        return 0;
    }

    // ---- the device's UUID, storage, settings and notifications (AndroidContextKt holds them) ----

    /** The device's UUID kept in the storage folder; the given value is stored and returned the first time. */
    public static String getDefaultUUID(Context context, String defaultValue) {
        return AndroidContextKtKt.getDefaultUUID(context, defaultValue);
    }

    /** Replaces the stored device UUID with the given one. */
    public static String setNewDefaultUUID(Context context, String uuid) {
        return AndroidContextKtKt.setNewDefaultUUID(context, uuid);
    }

    /** Deletes the stored device UUID; whether it was there and is gone. */
    public static boolean deleteUUID(Context context) {
        File uuidFile = new File(getStoragePath(context),
                StringDecoder.decode(new byte[]{}, -867527670, 1762754808, 1080552261, false));
        return uuidFile.exists() && uuidFile.delete();
    }

    public static File getStoragePath(Context context) {
        return AndroidContextKtKt.getStoragePath(context);
    }

    public static File getStoragePath(Context context, String filename) {
        return AndroidContextKtKt.getStoragePath(context, filename);
    }

    public static String getAppVersion(Context context) {
        return AndroidContextKtKt.getAppVersion(context);
    }

    public static Class<? extends Activity> getForegroundActivityClass(Context context) {
        return AndroidContextKtKt.getForegroundActivityClass(context);
    }

    /** Starts the activity of the action on the URL. */
    public static void sendToAction(Context context, String url, String action) {
        AndroidContextKtKt.sendToAction(context, url, action);
    }

    public static String getConfig(Context context, String key) {
        return AndroidContextKtKt.getConfig(context, key);
    }

    public static void showNotification(Context context, int notiType, String title, PushMessage2 pushMessage) {
        AndroidContextKtKt.showNotification(context, notiType, title, pushMessage);
    }

    public static void showNotification(Context context, int notiType, String title, PushMessage2 pushMessage,
                                        Intent keepExtras) {
        AndroidContextKtKt.showNotification(context, notiType, title, pushMessage, keepExtras);
    }

    /** Whether the device is on a network. */
    public static boolean checkNetworkConnect(Context context) {
        return AndroidContextKtKt.checkNetworkStatus(context);
    }

    /** Reads the app's signing key hashes. */
    public static void getKeyHash(Context context) {
        AndroidContextKtKt.getHashKey(context);
    }

    /** Shows the server's message of a login made (a login elsewhere is ended), when there is one. */
    public static void checkDuplicateLogin(Activity activity, String message) {
        if (!isEmpty(message) && !activity.isFinishing()) {
            alertMessage(activity, activity.getString(R.string.app_name), message,
                    activity.getString(R.string.btn_ok), null);
        }
    }

    /** Starts the app again from its launcher page (to log in again) and closes this page. */
    public static void reCallLogin(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    /** Starts (open) or stops the service of the package and class. */
    public static void openShakeService(Context context, boolean open, String packageName, String className) {
        Intent intent = new Intent().setClassName(packageName, className);
        if (open) {
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }

    /** Sends the push data upstream to the one app instance whose registration token is pushId. */
    public static void sendPushToSingleInstance(Context context, Map<String, String> pushData, String pushId) {
        RemoteMessage message = new RemoteMessage.Builder(pushId)
                .setMessageId(String.valueOf(new Random().nextInt(9999)))
                .setData(pushData)
                .build();
        FirebaseMessaging.getInstance().send(message);
    }
}
