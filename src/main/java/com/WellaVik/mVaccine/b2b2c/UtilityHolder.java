/*
 * Declares an empty class whose private constructor blocks instantiation.
 */
package com.WellaVik.mVaccine.b2b2c;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
