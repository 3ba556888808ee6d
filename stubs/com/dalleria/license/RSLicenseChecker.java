// Stand-in for the vendor licence checker (com.dalleria.license.RSLicenseChecker) that the secure
// keypad's LicenseManager uses; no registry serves it. Licence files are signed with the vendor's
// key, which is not here, so no licence can be verified: every check refuses (no key, no bypass).
package com.dalleria.license;

import android.content.Context;

public class RSLicenseChecker {

    /** Status of a licence that could not be verified. */
    public static final int LICENSE_INVALID = -1;

    private static RSLicenseChecker instance;

    private final Context context;

    private RSLicenseChecker(Context context) {
        this.context = context;
    }

    public static synchronized RSLicenseChecker getInstance(Context context) {
        if (instance == null) {
            instance = new RSLicenseChecker(context);
        }
        return instance;
    }

    /** Checks the named licence file; without the vendor's verification key it always refuses. */
    public int checkLicenseFile(String licenseFileName) {
        return LICENSE_INVALID;
    }

    /** The second check after a valid licence file; refuses, as no licence was verified. */
    public boolean doubleCheckLicense() {
        return false;
    }

    /** The feature options of the verified licence: none. */
    public String getSchema_Options() {
        return null;
    }
}
