package com.WellaVik.mVaccine.b2b2c.activity;

/** Holds the foreground scan screen for the listeners of its dialogs. */
final class ScanActivityHolder
{
    public final ScanActivity activity;

    public ScanActivityHolder(ScanActivity activity)
    {
        this.activity = activity;
    }
}
