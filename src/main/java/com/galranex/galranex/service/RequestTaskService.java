/*
 * Times one HTTP GET to a fixed address and broadcasts the elapsed whole seconds inside the app
 * under the CHECK_INTERNET_SPEED action, always reporting success to WorkManager.
 */
package com.galranex.galranex.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TbkConstants;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class RequestTaskService extends Worker {

    private static final String WORK_RESULT = "work_result";
    /**
     * Holds the start time in milliseconds until the request ends, then the elapsed duration.
     */
    long timetaken = 0;

    public RequestTaskService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data outputData;
        timetaken = new Date().getTime();
        try {
            HttpGet request = new HttpGet("http://google.com");
            HttpClient httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(request);

            if (response.getStatusLine().getStatusCode() == 200) {
                ByteArrayOutputStream ostream = new ByteArrayOutputStream();
                // On status 200 the whole body is read, so the timing covers the download and not
                // just the headers; other statuses only close the stream.
                response.getEntity().writeTo(ostream);
                ostream.close();
            } else {
                response.getEntity().getContent().close();

            }
            timetaken = new Date().getTime() - timetaken;
            // Truncates: 1,999 ms becomes 1 second and anything under 1,000 ms becomes 0.
            long sec = TimeUnit.MILLISECONDS.toSeconds(timetaken);
            Intent intent = new Intent(TbkConstants.CHECK_INTERNET_SPEED);
            intent.putExtra("seconds", sec);
            // Setting the package limits delivery of the broadcast to this app's own receivers.
            intent.setPackage(GalraNex.getInstance().getPackageName());
            GalraNex.getInstance().getApplicationContext().sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
        // If the request throws, no broadcast is sent, but the result is still success.
        outputData = new Data.Builder()
                .putString(WORK_RESULT, "")
                .build();
        return Result.success(outputData);
    }
}
