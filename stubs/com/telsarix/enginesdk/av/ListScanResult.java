package com.telsarix.enginesdk.av;

/*
 * Stand-in for the telsarix list-scan result (closed SDK): counts, the malware found and the
 * threat apps (mdti) found.
 */

import com.telsarix.enginesdk.mdti.ThreatAppInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListScanResult {

    int totalCount;
    int completedCount;
    public int detectedCnt;
    public int threatAppCnt;
    public final List<MalwareInfo> detectedList = new ArrayList<MalwareInfo>();
    public final List<ThreatAppInfo> threatAppInfoList = new ArrayList<ThreatAppInfo>();

    public int getTotalCount() {
        return totalCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    /** Drops a downloaded threat app whose package is also found installed. */
    public void mergeDownAndInstalledThreatApp() {
        Set<String> installed = new HashSet<String>();
        for (ThreatAppInfo info : threatAppInfoList) {
            if (info.detectType == ThreatAppInfo.THREAT_DETECT_TYPE.DETECT_TYPE_DETECT) {
                installed.add(info.getPackageName());
            }
        }
        for (int i = 0; i < threatAppInfoList.size(); i++) {
            ThreatAppInfo info = threatAppInfoList.get(i);
            if (info.detectType == ThreatAppInfo.THREAT_DETECT_TYPE.DETECT_TYPE_DOWNLOAD && installed.contains(info.getPackageName())) {
                threatAppInfoList.remove(i);
                if (!info.isExcluded()) {
                    threatAppCnt--;
                }
                i--;
            }
        }
    }
}
