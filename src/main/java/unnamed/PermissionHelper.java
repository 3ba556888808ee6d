/*
 * Requests runtime permissions. check first tests every permission with checkSelfPermission. If
 * all are held, it calls onGranted at once. Otherwise request stores the callbacks with the
 * permission page's companion and starts that page through an Intent that carries the permission
 * list, a rationale flag and optional serialized options. The callbacks must be set before
 * startActivity so the page can report the outcome to them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.pellelia.kbinsure.KBPermissionRequestPage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runtime permission requests: granted permissions answer at once, the others go to
 * KBPermissionRequestPage (request code 6937), which tells the callbacks how the request ended.
 */
public class PermissionHelper {

    /**
     * Static, so turning logging off affects all callers. It is only read inside log.
     */
    public static boolean loggingEnabled = true;

    /** Texts of the rationale and of the settings dialog shown for blocked permissions. */
    public static class PermissionRationale implements Serializable {
        public String rationaleDialogTitle;
        public String settingsText;
        public String settingsDialogTitle;
        public String settingsDialogMessage;
        /**
         * Defaults to true, the same default as Permissions.Options.
         */
        public boolean sendBlockedToSettings = true;

        public PermissionRationale setRationaleDialogTitle(String title) {
            this.rationaleDialogTitle = title;
            return this;
        }

        public PermissionRationale setSettingsText(String text) {
            this.settingsText = text;
            return this;
        }

        public PermissionRationale setSettingsDialogTitle(String title) {
            this.settingsDialogTitle = title;
            return this;
        }

        public PermissionRationale setSettingsDialogMessage(String message) {
            this.settingsDialogMessage = message;
            return this;
        }

        public PermissionRationale sendDontAskAgainToSettings(boolean send) {
            this.sendBlockedToSettings = send;
            return this;
        }

        /**
         * Copies the settings fields into a new Serializable Options object, which request
         * attaches to the Intent.
         */
        Permissions.Options toOptions() {
            Permissions.Options options = new Permissions.Options();
            options.setSendBlockedToSettings(sendBlockedToSettings);
            options.setSettingsDialogTitle(settingsDialogTitle);
            options.setSettingsDialogMessage(settingsDialogMessage);
            options.setSettingsText(settingsText);
            return options;
        }
    }

    public static void log(String message) {
        if (loggingEnabled) {
            Log.d(PermissionHelper.class.getSimpleName(), message);
        }
    }

    /**
     * Wraps the single permission in a one-element array and follows the same path as the array
     * form.
     */
    public static void check(Context context, String permission, String rationale, PermissionRationale options,
                             PermissionCallbacks handler) {
        check(context, new String[]{permission}, rationale, options, handler);
    }

    /** Calls onGranted when every permission is held, else asks through the permission page. */
    public static void check(Context context, String[] permissions, String rationale, PermissionRationale options,
                             PermissionCallbacks handler) {
        // The loop stops at the first permission that is not granted. An empty array leaves
        // allGranted true, so onGranted runs and nothing is requested.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            // onGranted runs before the log line, so if the handler throws, nothing is logged.
            handler.onGranted();
            log("Permission(s) " + Arrays.toString(permissions) + " already granted.");
            return;
        }
        // The whole array is passed on, including permissions that are already held. For example,
        // with [CAMERA granted, LOCATION denied], both go to the page.
        request(context, permissions, rationale, options, handler);
    }

    /** Starts the permission page for the permissions; the page answers the callbacks. */
    public static void request(Context context, String[] permissions, String rationale, PermissionRationale options,
                               PermissionCallbacks handler) {
        // Set before the page starts so that the page can find the callbacks when it reports the
        // result.
        KBPermissionRequestPage.Companion.setPermissionListener(handler);
        Intent intent = new Intent(context, KBPermissionRequestPage.class);
        // putStringArrayListExtra needs an ArrayList, so the array is copied into one. The extra
        // names come from STLbm.
        intent.putStringArrayListExtra(STLbm.method_name_4(-11628725, -1073979090, 881371191, new byte[]{}, 1276032886,
                false), new ArrayList<>(Arrays.asList(permissions)));
        // Only whether a rationale was given travels in the Intent, as a boolean.
        intent.putExtra(STLbm.method_name_3(662617586, -45205900, 1994772719, new byte[]{}, false), rationale != null);
        // If options is null, the Intent gets no options extra.
        if (options != null) {
            intent.putExtra(STLbm.method_name_4(802437636, 759374435, new byte[]{}, 470771309, 1739076327, false),
                    options.toOptions());
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context, such as an application context. Without it the call fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
