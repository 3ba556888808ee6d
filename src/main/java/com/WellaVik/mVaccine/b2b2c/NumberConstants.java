/*
 * Holds five public static int fields with no initializer, so each stays zero until it is
 * assigned.
 */
package com.WellaVik.mVaccine.b2b2c;

public final class NumberConstants {
    public static int A;
    public static int a;
    public static int anyValidIdentifierName;
    public static int b;
    public static int c;

    private NumberConstants() {
    }
}
