package com.solrelia.smartmedic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;

import java.util.ArrayList;

/**
 * Starts the scan library for the app: keeps its options and has every resumed activity checked
 * for remote-control apps, which the listener is told of.
 */
public final class ManagerController {

    /** Told of a remote-control app found while an activity resumed. */
    public interface CkRmActivityListener {
        void onDetected(String packageName, Activity activity);
    }

    static int ckRmOps;
    static int ckSpRmOps;

    private ManagerController() {
    }

    public static void initialize(Application app, boolean ui, boolean network, boolean speedy, String siteId,
                                  boolean agent, CkRmActivityListener listener) {
        CommonUtil.registerCkRmOnResume(app, ui, network, speedy, siteId, agent, listener);
    }

    public static ArrayList<String> getDetectedApps(Context context) {
        return CommonUtil.checkRmPkgByEng(context);
    }

    public static void setCkRmOps(int ops) {
        ckRmOps = ops;
    }

    public static void setCkSpRmOps(int ops) {
        ckSpRmOps = ops;
    }
}
