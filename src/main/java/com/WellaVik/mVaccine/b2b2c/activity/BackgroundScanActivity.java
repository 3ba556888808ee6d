package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;

/** Background scan screen; holds the scan state the post-scan dialog's listeners set. */
public class BackgroundScanActivity extends Activity {

    /** 1: scan cancelled from the dialog, 2: scan stopped from the dialog. */
    public static int scanState;
    /** 1: the user chose to finish from the dialog. */
    public static int exitMode;
}
