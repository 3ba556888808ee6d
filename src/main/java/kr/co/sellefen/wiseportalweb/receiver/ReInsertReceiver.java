/*
 * Schedules ArsJobService for any broadcast it receives, but only on Lollipop (API 21) or newer,
 * where JobScheduler exists.
 */
package kr.co.sellefen.wiseportalweb.receiver;

import lib.sdk.internal.core.log.AppLogger;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kr.co.sellefen.wiseportalweb.service.ArsJobService;

public class ReInsertReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.log("onReceive");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startInitJobService(context);
        }
    }

    public void startInitJobService(Context context) {
        // Uses the fixed ID JOB_ID_REPLACE_PACKAGE and requires some network connection.
        // Scheduling with an ID that is already pending replaces that job, so repeated broadcasts
        // do not stack jobs.
        JobInfo.Builder jobInfo = new JobInfo.Builder(ArsJobService.JOB_ID_REPLACE_PACKAGE,
                new ComponentName(context, ArsJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

        JobScheduler scheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(jobInfo.build());
    }
}
