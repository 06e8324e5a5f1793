/*
 * Downloads one file on a background thread into a timestamped JPEG file, reports percentage
 * progress, then shares the file with a message. The caller passes the URL and the message as the
 * two execute arguments. onPreExecute and onPostExecute tell the TaskListener when the work starts
 * and ends, and imgUri carries the file's content URI from doInBackground to onPostExecute.
 */
package com.galranex.galranex.net;

import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.galranex.galranex.GalraNex;
import com.galranex.galranex.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFileFromURL extends AsyncTask<String, String, String> {

    private final TaskListener listener;
    private Uri imgUri;

    public DownloadFileFromURL(TaskListener listener) {
        this.listener = listener;
    }

    /**
     * Before starting background thread
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.onTaskStarted();
    }

    /**
     * Downloading file in background thread
     */
    @Override
    protected String doInBackground(String... f_url) {
        int count;
        // Stays null, so nothing is shared, if the URL fails to parse before the message is read.
        // After that point the message is returned even when the download fails.
        String str = null;

        try {
            URL url = new URL(f_url[0]);
            str = f_url[1];
            URLConnection connection = url.openConnection();
            // This connection is used only to read the content length. The bytes come from
            // url.openStream(), which opens its own connection.
            connection.connect();
            // getting file length
            int lengthOfFile = connection.getContentLength();

            // input stream to read file - with 8k buffer
            InputStream input = new BufferedInputStream(url.openStream(), 8192);
            // Output stream to write file

            File file = Utils.getAbsoluteFile("IMG_" + System.currentTimeMillis() + ".jpg");

            OutputStream output = new FileOutputStream(file);
            byte[] data = new byte[1024];

            long total = 0;

            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                // After this onProgressUpdate will be called
                publishProgress("" + (int) ((total * 100) / lengthOfFile));

                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();

            if (file.exists()) {
                // The authority must match a FileProvider declared by the app. If the file is
                // missing, imgUri is left unchanged.
                imgUri = FileProvider.getUriForFile(GalraNex.getInstance().getApplicationContext(), "com.galranex.galranex.fileprovider", file);
            }

        } catch (Throwable e) {
        }


        return str;

    }

    /**
     * After completing background task
     **/
    @Override
    protected void onPostExecute(String str) {
        listener.onTaskFinished();

        // Shares only when a message came back and it is not "error1", the value
        // SimpleHttpClient.executeHttpPost returns on failure.
        if (str != null) {
            try {
                if (!str.equalsIgnoreCase("error1")) {
                    Utils.shareApkMessage(GalraNex.getInstance(), str, imgUri);
                }
            } catch (Throwable e) {
            }
        }
    }
}
