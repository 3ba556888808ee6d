/*
 * Handles the back dialog's button when the scan has ended with apps flagged. It sets result 1100,
 * logs the run flag in debug builds and finishes the activity. When the current state equals the
 * given state value, it also cancels two notifications.
 */
package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;
import android.util.Log;

import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.WellaVik.mVaccine.b2b2c.util.LogStrings;
import com.WellaVik.mVaccine.b2b2c.util.MessageStrings;
import com.WellaVik.mVaccine.b2b2c.util.NotificationHelper;

final class BackgroundScanDetectedCloseListener implements android.content.DialogInterface.OnClickListener {

	public final BackgroundScanActivity activity;

	public BackgroundScanDetectedCloseListener(BackgroundScanActivity backgroundscanactivity) {
		super();
		activity = backgroundscanactivity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
        // The result is set before finish so that the caller receives it.
        activity.setResult(1100);
        if(Global.debug){
        	Log.d(BackgroundScanActivity.getLogTag(), (new StringBuilder()).
        			insert(0,MessageStrings.text((Object) "")).append(CommonUtil.isRun).toString());
        }
        activity.finish();
       if(LogStrings.text((Object) "").equals(BackgroundScanActivity.getCurrentState(activity))){
            // 12345 is the id the scan activity uses for its ongoing scan notification.
            NotificationHelper.cancel(activity.getApplicationContext(), 12345);
            NotificationHelper.cancel(activity.getApplicationContext(), 123456);
       }
	}
}
