/*
 * Checks the app's license once, at construction, and keeps the result in licenseStatus and
 * featureMask. verifyLicense stops early if isTampered finds a blocked package name in the app
 * package or in the current call stack. Otherwise it asks RSLicenseChecker to check the named
 * license file, falls back to a default file, and requires doubleCheckLicense to pass. It then
 * turns the option labels into a sum of LicenseFeature values. Afterwards checkFeature and
 * getStatus report the stored status, and checkFeature can downgrade it for good.
 */
package com.quarira.transkey.util;

import android.content.Context;

import com.dalleria.license.RSLicenseChecker;
import com.quarira.transkey.pbkdf.PBKDF;
import com.quarira.transkey.sha.Sha1;

public class LicenseManager {
	private static final int INVALID_CODE = -1000;
	private static final String EMPTY = "";
	private final String licenseName, tag = getClass().getSimpleName();
	private final Context context;
	private int licenseStatus, featureMask;
	/**
	 * Field initializers run before the constructor body, so this list and tag are ready when
	 * verifyLicense is called from the constructor.
	 */
	private final String[] blockedPackages = { PBKDF.decodeString(""),
			Sha1.decodeString(""),
			PBKDF.decodeString(""),
			Sha1.decodeString(""),
			PBKDF.decodeString(""),
			Sha1.decodeString(""),
			PBKDF.decodeString(""), };

	public LicenseManager(Context context, String license) {
		licenseName = license;
		this.context = context;
		licenseStatus = 0;
		featureMask = 0;
		verifyLicense();
	}

	private void verifyLicense() {
		boolean isTampered = isTampered();
		DebugLog.logDebug(tag,
				PBKDF.decodeString("") + isTampered);
		// When tampering is found, the method returns with licenseStatus still 0 and featureMask
		// still 0.
		if (isTampered)
			return;

		DebugLog.logDebug(tag, Sha1.decodeString("") + licenseName);
		RSLicenseChecker licenseChecker = RSLicenseChecker.getInstance(context);
		licenseStatus = licenseChecker.checkLicenseFile(licenseName
				+ PBKDF.decodeString(""));
		DebugLog.logDebug(tag,
				Sha1.decodeString("") + licenseStatus);
		// A negative code from the named file triggers the default file; if that is also negative,
		// the method returns and featureMask stays 0.
		if (licenseStatus < 0) {
			// fall back to the default license file
			licenseStatus = licenseChecker.checkLicenseFile(PBKDF
					.decodeString(""));
			if (licenseStatus < 0)
				return;
		}

		boolean doubleCheck = licenseChecker.doubleCheckLicense();
		DebugLog.logDebug(tag,
				Sha1.decodeString("") + doubleCheck);
		if (doubleCheck) {
			String licenseFeatureList = licenseChecker.getSchema_Options();
			DebugLog.logDebug(tag,
					PBKDF.decodeString("") + licenseFeatureList);
			if (licenseFeatureList != null) {
				String[] features = licenseFeatureList
						.split(Sha1.decodeString(""));
				// Every label is matched against every enum entry, and each match adds that
				// entry's value. A label listed twice adds its value twice, so PATTERN twice gives
				// a mask of 2.
				for (String feature : features) {
					for (LicenseFeature eFeature : LicenseFeature.values()) {
						if (feature.equals(eFeature.getLabel())) {
							featureMask += eFeature.value;
						}
					}
				}
			}
			DebugLog.logDebug(tag,
					PBKDF.decodeString("")
							+ featureMask);
		} else {
			// A failed double check marks the license invalid even though the file check passed.
			licenseStatus = -1;
		}
	}

	public int getStatus() {
		return checkFeature(null);
	}

	public int checkFeature(LicenseFeature feature) {
		// A null feature only reports the status, and an already negative status is returned
		// unchanged.
		if (feature == null || licenseStatus < 0) {
			return licenseStatus;
		}
		// Requires every bit of the feature in the mask. With PATTERN (1) and a mask of 0, 1 & 0 =
		// 0 ≠ 1, so the status becomes -1000 and every later call returns -1000.
		if (feature.getValue() != (feature.getValue() & featureMask)) {
			licenseStatus = INVALID_CODE;
		}
		DebugLog.logDebug(tag,
				Sha1.decodeString("")
						+ licenseStatus);
		return licenseStatus;
	}

	public int getLicenseStatus() {
		return licenseStatus;
	}

	public boolean isTampered() {
		for (String pkgName : blockedPackages) {
			if (context.getPackageName().equals(pkgName))
				return true;
		}
		// Walks the frames of a new exception, so any frame on the current call path whose text
		// contains a blocked name counts as tampering.
		for (StackTraceElement frame : new Exception().getStackTrace()) {
			for (String pkgName : blockedPackages) {
				if (frame.toString().contains(pkgName))
					return true;
			}
		}
		return false;
	}

	/**
	 * Undoes an alternating XOR from the last character backward: the last character uses 0x08,
	 * the one before it 0x4B, and so on. For a length of 3, indexes 2, 1 and 0 use 0x08, 0x4B and
	 * 0x08; empty input returns an empty string.
	 */
	public static String decodeString(String in) {
		char[] decrypted = new char[in.length()];

		int i = decrypted.length;
		while (--i >= 0) {
			decrypted[i] = (char) (in.charAt(i) ^ 0x08);
			if (--i < 0) {
				break;
			}
			decrypted[i] = (char) (in.charAt(i) ^ 0x4B);
		}
		return new String(decrypted);
	}
}
