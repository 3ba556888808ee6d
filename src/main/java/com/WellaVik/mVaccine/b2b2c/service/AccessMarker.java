package com.WellaVik.mVaccine.b2b2c.service;

/**
 * Marks the public constructor of ScanThread that other classes call; it carries nothing.
 */
final class AccessMarker {
    private AccessMarker() {
    }
}
