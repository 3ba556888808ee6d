/*
 * Holds two shared static int offsets, zero by default, with no public constructor.
 */
package com.WellaVik.mVaccine.b2b2c;

public final class OffsetConstants {
    public static int offsetDefault;
    public static int offsetb;

    private OffsetConstants() {
    }
}
