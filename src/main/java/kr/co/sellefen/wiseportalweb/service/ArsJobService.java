package kr.co.sellefen.wiseportalweb.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import kr.co.sellefen.wiseportalweb.WiseMobile;

/**
 * Scheduled by ReInsertReceiver when the app package is replaced: re-sends the saved digital ARS
 * registration and takes over one left by the Smart ARS app.
 */
public class ArsJobService extends JobService {
    public static final int JOB_ID_REPLACE_PACKAGE = 1081;

    @Override
    public boolean onStartJob(JobParameters params) {
        if (params.getJobId() == JOB_ID_REPLACE_PACKAGE) {
            WiseMobile.getInstance().enableUpdate(getApplicationContext());
            WiseMobile.getInstance().enableUpdateBySmartARSApp(getApplicationContext());
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
