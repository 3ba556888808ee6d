package com.telsarix.enginesdk.av;

/*
 * Stand-in for the telsarix native engine wrapper (closed native engine): scans a list of
 * packages or files against the AntiVirus signature list (packages by name, files by SHA-256,
 * APK files also by the package they hold) and keeps the scan status for polling.
 */

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.telsarix.enginesdk.AntiVirus;
import com.telsarix.enginesdk.PrePendingTask;
import com.telsarix.enginesdk.mdti.ThreatAppInfo;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class EngineManagerWrapper {

    private final PrePendingTask task;
    private volatile int total;
    private volatile int completed;
    private volatile boolean cancelled;

    public EngineManagerWrapper(PrePendingTask task) {
        this.task = task;
    }

    void addTotal(int count) {
        total += count;
    }

    public void cancel() {
        cancelled = true;
    }

    public void getScanStatus(ListScanResult status) {
        status.totalCount = total;
        status.completedCount = completed;
    }

    /** 0 when done, -100 when cancelled, -17 when the engine is not started. */
    public int scanList(ListScanElement element, ListScanResult result) {
        AntiVirus engine = AntiVirus.getInstance();
        if (engine == null) {
            return -17;
        }
        Context context = element.getContext();
        PackageManager pm = context.getPackageManager();
        List<String> targets = new ArrayList<String>();
        if (element.getTargets() != null) {
            targets.addAll(element.getTargets());
            total += targets.size();
        }
        if (element.getTargetType() == ListScanElement.TARGET_FILES && element.fileCollector != null) {
            targets.addAll(element.fileCollector.collect());
        }
        for (String target : targets) {
            if (cancelled) {
                break;
            }
            if (element.getTargetType() == ListScanElement.TARGET_PACKAGES) {
                try {
                    PackageInfo info = pm.getPackageInfo(target, 0);
                    String path = info.applicationInfo != null ? info.applicationInfo.sourceDir : null;
                    record(engine.lookup(target), target, path, ThreatAppInfo.THREAT_DETECT_TYPE.DETECT_TYPE_DETECT, element, result);
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed: nothing to scan
                }
            } else {
                String[] entry = engine.lookup(sha256(target));
                String pkg = null;
                PackageInfo archive = pm.getPackageArchiveInfo(target, 0);
                if (archive != null) {
                    pkg = archive.packageName;
                    if (entry == null) {
                        entry = engine.lookup(pkg);
                    }
                }
                record(entry, pkg, target, ThreatAppInfo.THREAT_DETECT_TYPE.DETECT_TYPE_DOWNLOAD, element, result);
            }
            completed++;
        }
        getScanStatus(result);
        return cancelled ? -100 : 0;
    }

    private static void record(String[] entry, String pkg, String path, ThreatAppInfo.THREAT_DETECT_TYPE type,
                               ListScanElement element, ListScanResult result) {
        if (entry == null) {
            return;
        }
        if (entry.length >= 4) {
            if (element.isMdtiScanOn()) {
                result.threatAppInfoList.add(new ThreatAppInfo(pkg != null ? pkg : entry[0], Integer.parseInt(entry[2]),
                        Integer.parseInt(entry[3]), type));
                result.threatAppCnt++;
            }
        } else {
            result.detectedList.add(new MalwareInfo(type == ThreatAppInfo.THREAT_DETECT_TYPE.DETECT_TYPE_DETECT ? pkg : null, path, entry[1]));
            result.detectedCnt++;
        }
    }

    static String sha256(String path) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            InputStream in = new FileInputStream(path);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    digest.update(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
