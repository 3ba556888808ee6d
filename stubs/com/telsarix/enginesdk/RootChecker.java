package com.telsarix.enginesdk;

/*
 * Stand-in for the telsarix root-check engine (closed native code). Without a licence key it
 * reports -1. Otherwise it looks, on a background thread, for an su binary in the usual places
 * and for test-keys in the build tags, and reports code 0 with the rule that matched (0: none).
 */

import android.content.Context;
import android.os.Build;

import com.telsarix.enginesdk.rc.RootCheckCallback;
import com.telsarix.enginesdk.rc.RootCheckElement;
import com.telsarix.enginesdk.rc.RootCheckInfo;

import java.io.File;

public class RootChecker {

    static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    private final Context context;
    private final String licenseKey;

    RootChecker(Context context, String licenseKey) {
        this.context = context;
        this.licenseKey = licenseKey;
    }

    public void startCheck(final RootCheckElement element, final RootCheckCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (licenseKey == null || licenseKey.isEmpty()) {
                    callback.onCheck(-1, element, new RootCheckInfo(0));
                    return;
                }
                int rule = 0;
                for (int i = 0; i < SU_PATHS.length && rule == 0; i++) {
                    if (new File(SU_PATHS[i]).exists()) {
                        rule = i + 1;
                    }
                }
                if (rule == 0 && Build.TAGS != null && Build.TAGS.contains("test-keys")) {
                    rule = 100;
                }
                callback.onCheck(0, element, new RootCheckInfo(rule));
            }
        }).start();
    }
}
