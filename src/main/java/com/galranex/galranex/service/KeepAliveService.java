/*
 * createJob installs the job with id 1 that onStartJob answers, and each answer hands the real
 * work to WorkManager after a 300 ms delay on the main thread. The hand-off happens only when the
 * network check passes, and the queued request also waits for a connected network.
 */
package com.galranex.galranex.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.os.Build;
import android.os.Handler;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.Utils;

import java.util.List;

/**
 * JobService that keeps an hourly, persisted job scheduled; each run queues a one-time
 * JaldevelSurveyRewardCheck work request.
 */
public class KeepAliveService extends JobService {
    public static void createJob() {
        try {
            JobScheduler jobScheduler = (JobScheduler) GalraNex.getAppContext().getSystemService(JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                // Only the first pending job is inspected: if its id is 1 scheduling is skipped,
                // while id 1 in a later position leads to a new schedule call, which replaces the
                // job with that id.
                List<JobInfo> jobInfos = jobScheduler.getAllPendingJobs();
                if (jobInfos.size() > 0) {
                    if (jobInfos.get(0).getId() == 1) {
                        return;
                    }
                }
            }
            ComponentName componentName = new ComponentName(GalraNex.getAppContext().getPackageName(), KeepAliveService.class.getName());
            JobInfo.Builder builder = new JobInfo.Builder(1, componentName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On N and later the period is 3,600,000 ms with a 3,300,000 ms flex window, so
                // each run may fall anywhere from 5 minutes into the hour-long period to its end.
                builder.setPeriodic(1000 * 60 * 60, 1000 * 55 * 60);
            } else {
                builder.setPeriodic(1000 * 60 * 60);
            }
            // setPersisted needs the RECEIVE_BOOT_COMPLETED permission; without it scheduling
            // throws, and the catch below swallows that.
            builder.setPersisted(true);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            jobScheduler.schedule(builder.build());
        } catch (Throwable e) {
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            // Created on the main thread that calls onStartJob, so jobTask is posted to the main
            // looper 300 ms later.
            Handler handler = new Handler();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(jobTask, 300);
        } catch (Throwable e) {
        }
        // Returning false tells the system the job is already finished; the posted task runs
        // outside the job's lifetime.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the system to reschedule the job if it is stopped early.
        return true;
    }

    /**
     * The request is tagged Sync and constrained to a connected network, so it waits for
     * connectivity even though the check here passed.
     */
    private final Runnable jobTask = () -> {
        try {
            if (Utils.CheckNetwork()) {
                WorkManager workManager_ = WorkManager.getInstance(GalraNex.getInstance());
                Constraints.Builder builder_ = new Constraints.Builder();
                builder_.setRequiredNetworkType(NetworkType.CONNECTED);
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(JaldevelSurveyRewardCheck.class).addTag("Sync").setConstraints(builder_.build()).build();
                workManager_.enqueue(workRequest);

            }
        } catch (Throwable ignored) {
        }
    };

}
