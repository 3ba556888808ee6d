/*
 * Holds public static int counters that have no initializer, so each one starts at zero and any
 * code may reassign it.
 */
package com.WellaVik.mVaccine.b2b2c;

public final class CounterConstants {
    public static int A;
    public static int D;
    public static int E;
    public static int G;
    public static int M;
    public static int a;
    public static int anyValidIdentifierName;
    public static int b;
    public static int c;
    public static int g;
    public static int h;
    public static int k;

    private CounterConstants() {
    }
}
