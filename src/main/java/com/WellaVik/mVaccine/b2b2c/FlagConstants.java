/*
 * Holds shared mutable static int flags, each zero by default, in a class with no public
 * constructor.
 */
package com.WellaVik.mVaccine.b2b2c;

public final class FlagConstants {
    public static int flagA;
    public static int flagG;
    public static int flaga;
    public static int flagDefault;
    public static int flagb;
    public static int flagc;
    public static int flagg;

    private FlagConstants() {
    }
}
