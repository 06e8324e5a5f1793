/*
 * WorkManager job that marks a daily WhatsApp-share task as complete. It reads the task id,
 * payout, payout type and launch day from its input Data and passes them to Utils.taskComplete
 * only when isDailyTask is true. It always returns success.
 */
package com.galranex.galranex.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galranex.galranex.utils.Utils;

public class ApiCallWhatsappService extends Worker {

    private static final String WORK_RESULT = "work_result";

    public ApiCallWhatsappService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Stays null when reading the input or completing the task fails
        String workResult = null;
        try {
            // Missing keys fall back to false and 0. Missing strings come back as null and are
            // passed on unchanged.
            boolean isDailyTask = getInputData().getBoolean("isDailyTask", false);


            int mTaskId = getInputData().getInt("_taskId", 0);
            int mPayOut = getInputData().getInt("_payout", 0);
            String mPayOutType = getInputData().getString("_payout_type");
            String DAY = getInputData().getString("launch_day");

            if (isDailyTask) {
                Utils.taskComplete("ShareTbkWhatsApp", mTaskId, mPayOut, mPayOutType, DAY);
            }
            // Reached only when the input was read and the completion call did not throw. Either
            // way the job reports success, so WorkManager never retries it.
            workResult = "";

        } catch (Throwable ignored) {
        }
        return Result.success(new Data.Builder().putString(WORK_RESULT, workResult).build());
    }
}
