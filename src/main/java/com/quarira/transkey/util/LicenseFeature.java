/*
 * Lists licensable features, each pairing the bit value that is summed into LicenseManager's
 * feature mask with the label matched against the license option list.
 */
package com.quarira.transkey.util;

public enum LicenseFeature {
	PATTERN(1, "PATTERN");

	/**
	 * Package-visible, so LicenseManager reads it directly.
	 */
	final int value;

	public int getValue() {
		return value;
	}

	/* Label as in License file */
	private final String label;

	private LicenseFeature(int value, String label) {
		this.value = value;
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
