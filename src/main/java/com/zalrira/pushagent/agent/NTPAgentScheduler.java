/*
 * Runs a periodic JobScheduler job, id 9001, that sends a message-schedule request when the
 * background service is not running. scheduleJob stores a job status of 1 and registers the job if
 * it is not already pending. Each run advances that status through takeJobStatus, and runJob only
 * does work once it reads 2, so the first run after every scheduleJob call is skipped. The work
 * runs in a MessageScheduleWorker whose listener ends the job with jobFinished and starts any
 * response intent as a service on the main thread.
 */
package com.zalrira.pushagent.agent;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zalrira.pushagent.core.AgentConfig;
import com.zalrira.pushagent.core.AgentDispatcher;
import com.zalrira.pushagent.core.PreferenceStore;
import com.zalrira.pushagent.core.PushConfig;
import com.zalrira.pushagent.core.job.worker.JobWorker;
import com.zalrira.pushagent.core.job.worker.MessageScheduleWorker;
import com.zalrira.pushagent.protocol.JniCodec;
import com.zalrira.pushagent.util.EventLogger;
import com.zalrira.pushagent.util.Logger;
import com.zalrira.pushagent.util.StringUtils;

import java.util.List;

public class NTPAgentScheduler extends JobService {

    static final String TAG = "NTPAgentScheduler";

    /**
     * Set in onStartJob; the listener and dispatchIntent use it, so they work only after a job has
     * started.
     */
    Context context = null;
    PushConfig factory = null;
    private AgentDispatcher actionHandler = null;

    /**
     * Callbacks from the running worker. Finish and failure both end the job without asking for a
     * reschedule.
     */
    private final JobWorker.Listener worker_listener = new JobWorker.Listener() {

        @Override
        public void onStart(JobWorker worker) {
            EventLogger.logEvent(context, "ON START " + worker.getRequestName());
        }

        @Override
        public void onFinish(JobWorker worker) {
            EventLogger.logEvent(context, "ON FINISH " + worker.getRequestName());
            jobFinished(worker.getParams(), false);
        }

        @Override
        public void onFailure(JobWorker worker) {
            EventLogger.logEvent(context, "ON FAILURE " + worker.getRequestName());
            jobFinished(worker.getParams(), false);
        }

        @Override
        public void onResponse(JobWorker worker, int responseCode, Intent responseIntent) {
            dispatchIntent(responseIntent);
        }
    };


    /**
     * Starts the response intent as a service from the main looper; a null response is ignored.
     */
    private void dispatchIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                context.startService(intent);
            }
        });
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.context = getApplicationContext();
        this.factory = PushConfig.getInstance(this.context);
        this.actionHandler = AgentDispatcher.getInstance(this.context);
        // Returning false tells the system no work is pending, so the job ends at once; each run
        // is skipped while NTPAgentService is running.
        if (NTPAgentService.isRunning(this.context)) {
            Logger.logDebug(TAG, "onStartJob() skip with bg running.", 3);
            EventLogger.logEvent(context, "JOB START SKIP\tBG RUNNING");
            return false;
        }
        int jobId = params.getJobId();
        // Only job 9001 is handled; any other id ends immediately.
        if (9001 == jobId) {
            return runJob(params, false);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Cancels the in-flight worker when the system stops the job; returning false asks for no
        // retry of this run.
        if (this.jobWorker != null) {
            this.jobWorker.cancel();
        }
        return false;
    }

    public static void scheduleJob(Context context) {
        if (context == null) {
            return;
        }
        try {
            // This is written on every call, even when the job is already pending, which re-arms
            // the one-run skip in runJob.
            NTPAgentScheduler.setJobStatus(context, 1);
            JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            boolean scheduled = false;
            // A pending job with id 9001 means it is already registered. Scheduling again would
            // replace it, so it is left alone.
            List<JobInfo> jobInfoList = js.getAllPendingJobs();
            for (JobInfo jobInfo : jobInfoList) {
                if (9001 == jobInfo.getId()) {
                    scheduled = true;
                    break;
                }
            }
            if (!scheduled) {
                Logger.logVerbose(TAG, "startJobSchedule()", 3);
                EventLogger.logEvent(context, "START JOB SCHEDULE");
                ComponentName componentName = new ComponentName(context.getPackageName(), NTPAgentScheduler.class.getName());
                JobInfo.Builder builder = new JobInfo.Builder(9001, componentName);
                builder.setPeriodic(AgentConfig.Schedule.getPeriod(context));
                js.schedule(builder.build());
            }
        } catch (Exception e) {
            Logger.log(context, e);
        }
    }

    private static void setJobStatus(Context context, int status) {
        PreferenceStore store = PreferenceStore.getInstance(context);
        if (store != null) {
            store.putInt("_js_status", status);
        }
    }

    // Returns the stored job status; a freshly scheduled job (1) is marked as started (2).
    private static int takeJobStatus(Context context) {
        // Returns 0 when the store is unavailable or no status has been written.
        int status = 0;
        PreferenceStore store = PreferenceStore.getInstance(context);
        if (store != null) {
            status = store.getInt("_js_status", 0);
            if (1 == status) {
                store.putInt("_js_status", 2);
            }
        }
        return status;
    }

    /**
     * Worker of the current run, kept so that onStopJob can cancel it.
     */
    private JobWorker jobWorker = null;

    private boolean runJob(JobParameters params, boolean fallback) {
        // The status is taken before the credential checks, so a run with no auth key still moves
        // 1 to 2. Example: scheduleJob writes 1; the next run reads 1, stores 2 and returns false;
        // the run after that reads 2 and goes ahead.
        int status = takeJobStatus(this.context);
        String aK = this.factory.getAuthKey();
        String dvcID = this.factory.getDeviceId();
        // Both the auth key and the device ID must be non-empty.
        if (StringUtils.isEmpty(aK) || StringUtils.isEmpty(dvcID)) {
            return false;
        }
        if (2 != status) {
            return false;
        }
        // With fallback set, the dispatcher gets the scheduled event instead and the job reports
        // no pending work.
        if (fallback && this.actionHandler != null) {
            Logger.log(TAG, "onStartJobMSG_SCHEDULE_BG()");
            EventLogger.logEvent(this.context, "ON START JOB_MSG_SCHEDULE_BG");
            this.actionHandler.onAgentScheduled();
            return false;
        }
        // The body is the auth key encoded by JniCodec with an empty second argument; a null or
        // empty result ends the job.
        byte[] bdy = JniCodec.encodeMsg(aK, "");
        if (bdy == null || bdy.length <= 0) {
            return false;
        }
        Logger.log(TAG, "onStartJobMSG_SCHEDULE()");
        EventLogger.logEvent(this.context, "ON START JOB_MSG_SCHEDULE");
        this.jobWorker = new MessageScheduleWorker(this.context, this.worker_listener, params);
        this.jobWorker.setBody(bdy);
        this.jobWorker.execute();
        // Returning true keeps the job alive until the listener calls jobFinished.
        return true;
    }
}
