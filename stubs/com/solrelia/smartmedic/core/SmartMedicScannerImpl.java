package com.solrelia.smartmedic.core;

/*
 * Stand-in for the smartmedic scan engine's scanner: checks a package, which must be installed,
 * against the signature list. A full scan (runScan) goes over the installed packages (or the
 * targets given), reporting each to the OnScanListener with suspicion 100 when the list names it
 * and 0 otherwise; stopScan/stop/terminate end a running scan after the current package.
 */

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.solrelia.smartmedic.OnScanListener;
import com.solrelia.smartmedic.SmartMedicScanner;

import java.util.ArrayList;
import java.util.List;

public class SmartMedicScannerImpl implements SmartMedicScanner {

    /** The scan kind reported to onScanStart. */
    public static final String SCAN_PACKAGES = "packages";

    private final Context context;
    private OnScanListener listener;
    private List<String> targets;
    private volatile boolean stopped;
    private volatile boolean running;

    public SmartMedicScannerImpl(Context context) {
        this.context = context;
    }

    public SmartMedicScannerImpl(Context context, OnScanListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOnScanListener(OnScanListener listener) {
        this.listener = listener;
    }

    /** Packages to scan; null scans every installed package that is not a system app. */
    public void setTargets(List<String> targets) {
        this.targets = targets;
    }

    /** Loads the signature list into the engine (again when forced); false when there is none. */
    @Override
    public boolean C(boolean force) {
        return force || !SmartMedicJni.hasList() ? SmartMedicJni.load(context) : true;
    }

    @Override
    public String C(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        return SmartMedicJni.scan(packageName);
    }

    private List<String> scanTargets() {
        if (targets != null) {
            return targets;
        }
        List<String> names = new ArrayList<String>();
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(app.packageName);
            }
        }
        return names;
    }

    /** Scans the targets; false when the engine has no list or the scan was stopped. */
    public boolean runScan() {
        if (!C(false)) {
            return false;
        }
        stopped = false;
        running = true;
        List<String> names = scanTargets();
        if (listener != null) {
            listener.onScanStart(SCAN_PACKAGES, names.size());
        }
        int infected = 0;
        for (String name : names) {
            if (stopped) {
                break;
            }
            boolean threat = C(name).length() > 0;
            if (threat) {
                infected++;
            }
            if (listener != null) {
                listener.onScanResult(name, threat ? 100f : 0f);
            }
        }
        running = false;
        if (listener != null) {
            listener.onScanFinish(stopped ? "stopped" : String.valueOf(infected));
        }
        return !stopped;
    }

    public boolean isRunning() {
        return running;
    }

    public void stopScan() {
        stopped = true;
    }

    public void stop() {
        stopped = true;
    }

    public void terminate() {
        stopped = true;
    }

    /** Frees the scan's state once it has ended. */
    public void release() {
        targets = null;
    }
}
