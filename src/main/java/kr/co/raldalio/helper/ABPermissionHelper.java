/*
 * Runtime-permission helpers for an Activity. checkPermission asks the system only for the
 * permissions that are not yet granted. isGranted then evaluates the result array that the
 * Activity later receives for that request.
 */
package kr.co.raldalio.helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class ABPermissionHelper {
    private static ABPermissionHelper instance;

    /**
     * The instance is created on the first call and reused afterwards; the permission methods
     * themselves are static.
     */
    public static ABPermissionHelper getInstance() {
        if (instance != null) return instance;
        instance = new ABPermissionHelper();
        return instance;
    }

    private ABPermissionHelper() {
    }

    /**
     * Returns true only when every listed permission is already granted, including when the array
     * is empty. Otherwise it requests the missing ones under requestCode and returns false, and
     * the answer arrives asynchronously.
     */
    public static boolean checkPermission(Activity activity, String[] permissions, int requestCode) {
        ArrayList<String> requestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionList.add(permission);
            }
        }

        boolean result = true;
        if (requestPermissionList.size() != 0) {
            // Only the missing permissions are requested, so the result array matches this shorter
            // list, not the original one.
            ActivityCompat.requestPermissions(activity, requestPermissionList.toArray(new String[requestPermissionList.size()]), requestCode);
            result = false;
        }

        return result;
    }

    /**
     * An empty grantResults array yields false.
     */
    public static boolean isGranted(int[] grantResults) {
        // Starting from the length check means an empty result array, which a cancelled request
        // can produce, counts as not granted.
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        return granted;
    }
}
