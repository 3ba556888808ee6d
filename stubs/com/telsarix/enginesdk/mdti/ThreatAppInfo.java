package com.telsarix.enginesdk.mdti;

/*
 * Stand-in for the telsarix threat-app (mdti) result (closed SDK): the package, its category
 * (a bit of the policy's category flag), severity, how it was found and whether it is excluded.
 */
public class ThreatAppInfo {

    public enum THREAT_DETECT_TYPE { DETECT_TYPE_DETECT, DETECT_TYPE_DOWNLOAD }

    public THREAT_DETECT_TYPE detectType;
    public int severity;
    private final String packageName;
    private final int category;
    private boolean excluded;

    public ThreatAppInfo(String packageName, int category, int severity, THREAT_DETECT_TYPE detectType) {
        this.packageName = packageName;
        this.category = category;
        this.severity = severity;
        this.detectType = detectType;
    }

    /** Whether a category is among those the policy's flag asks for. */
    public static boolean toBeIncluded(int policyFlag, int category) {
        return (policyFlag & category) != 0;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getCategory() {
        return category;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }
}
