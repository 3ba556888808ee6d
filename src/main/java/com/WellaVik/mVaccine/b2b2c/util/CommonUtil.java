/*
 * Static helpers shared by the scan screens. They hold flags, and keep the binder of the isolated
 * root-check service and its connected state. They also report engine and pattern versions, check
 * the notification permission, and look for installed remote-control apps. Once
 * registerCkRmOnResume runs, each activity resume in the app walks the installed apps through the
 * engine and tells the listener about the first match. Only one lifecycle callback is kept at a
 * time, because registering again first removes the earlier one. State lives in static fields, so
 * every caller in the process shares it.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.WellaVik.mVaccine.b2b2c.BuildInfo;
import com.WellaVik.mVaccine.b2b2c.IMvcIsolService;
import com.WellaVik.mVaccine.b2b2c.service.MvcIsolService;
import com.solrelia.smartmedic.ManagerController;
import com.solrelia.smartmedic.SmartMedic;
import com.solrelia.smartmedic.core.SmartMedicJni;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the scan screens: run flags, the isolated root-check service, versions, the
 * notification permission and the remote-control app check on every resumed activity.
 */
public final class CommonUtil {

    private static final String TAG = "CommonUtil";

    public static boolean isRun;
    public static boolean isRunFromScanActivity;
    public static boolean isRunFromBackgroundScanActivity;

    private static boolean connected;
    /**
     * The binder of the isolated service, set through setService; it stays null until something
     * sets it.
     */
    private static IMvcIsolService service;
    private static Application.ActivityLifecycleCallbacks ckRmCallbacks;
    /**
     * Created once and reused, so each bind and any later unbind use the same connection object.
     */
    private static IsolServiceConnection isolConnection;

    private CommonUtil() {
    }

    public static String getTag() {
        return TAG;
    }

    public static void setConnected(boolean value) {
        connected = value;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setService(IMvcIsolService value) {
        service = value;
    }

    public static IMvcIsolService getService() {
        return service;
    }

    /** Binds the isolated root-check service. */
    public static boolean bindIsolService(Context context) {
        if (isolConnection == null) {
            isolConnection = new IsolServiceConnection();
        }
        // The result only says whether binding could start; the service object arrives later
        // through the connection.
        return context.bindService(new Intent(context, MvcIsolService.class), isolConnection, Context.BIND_AUTO_CREATE);
    }

    /** The display form of a threat name: the part after the engine's family prefix. */
    public static String convertVirusName(String name) {
        if (name == null) {
            return null;
        }
        // The last slash counts, so "Family/Name" gives "Name", a name with no slash stays as it
        // is, and a trailing slash gives "".
        int slash = name.lastIndexOf('/');
        return slash >= 0 ? name.substring(slash + 1) : name;
    }

    public static String getLocalEngineVersion(Context context) {
        // The context is not used; the value is the build constant.
        return BuildInfo.VERSION;
    }

    public static String getLocalPatternVersion(Context context) {
        java.io.File file = SmartMedicJni.patternFile(context);
        // The pattern version is the file's last-modified time in milliseconds, as text, so it
        // changes whenever the file is rewritten; with no file it is "".
        return file.exists() ? String.valueOf(file.lastModified()) : "";
    }

    public static boolean checkNotiPermission(Context context) {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so notifications count as
        // allowed.
        if (Build.VERSION.SDK_INT < 33) {
            return true;
        }
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /** The installed remote-control apps the engine's list names. */
    public static ArrayList<String> checkRmPkgByEng(Context context) {
        // The engine is initialised on every call; when its native library did not load, the
        // result is an empty list rather than an error.
        SmartMedic.init(context);
        ArrayList<String> found = new ArrayList<String>();
        if (!SmartMedicJni.loaded) {
            return found;
        }
        // Since Android 11 this lists only the packages visible to this app.
        List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo app : apps) {
            if (SmartMedicJni.isRemoteControl(app.packageName)) {
                found.add(app.packageName);
            }
        }
        return found;
    }

    public static void registerCkRmOnResume(Application app, boolean ui, boolean network, boolean speedy, String siteId,
                                            boolean agent, final ManagerController.CkRmActivityListener listener) {
        // Removing the earlier callback first keeps only one check running on each resume.
        unregisterCkRmOnResume(app);
        ckRmCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Runs on the main thread at every resume of any activity in the app, walking all
                // installed apps each time.
                ArrayList<String> found = checkRmPkgByEng(activity.getApplicationContext());
                if (!found.isEmpty() && listener != null) {
                    // Only the first match is reported, together with the activity that resumed.
                    listener.onDetected(found.get(0), activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        app.registerActivityLifecycleCallbacks(ckRmCallbacks);
    }

    public static void unregisterCkRmOnResume(Application app) {
        if (ckRmCallbacks != null && app != null) {
            app.unregisterActivityLifecycleCallbacks(ckRmCallbacks);
        }
        // The field is cleared even when app is null, so a callback that was never unregistered
        // can no longer be reached from here.
        ckRmCallbacks = null;
    }

    /** The installer of this app, or, with items given, the first of them that is installed. */
    public static String c(Context context, boolean to) {
        return c(context, to, null);
    }

    /**
     * With items, the order decides: the first name that resolves is returned, and null when none
     * does. Without items, it returns the installer package name, which can be null for sideloaded
     * apps.
     */
    public static String c(Context context, boolean to, String[] items) {
        PackageManager pm = context.getPackageManager();
        if (items != null) {
            for (String item : items) {
                try {
                    pm.getPackageInfo(item, 0);
                    return item;
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed
                }
            }
            return null;
        }
        return pm.getInstallerPackageName(context.getPackageName());
    }
}
