package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;

/** Result log screen opened from the post-scan dialog (request 777) and from DetectionResultSendService. */
public class ResultLogActivity extends Activity {
}
