/*
 * Downloads a file over HTTP while a full-screen progress dialog is shown, then shares the result
 * through Utils.ImageShare with the WhatsApp package. The constructor builds the dialog and
 * onPreExecute shows it. doInBackground copies the remote stream to a file and returns the path
 * taken from the arguments. onPostExecute dismisses the dialog and shares only when that path is
 * non-null and not "error1".
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadAndShareTask extends AsyncTask {

    private Activity activity;
    private final Dialog progressDialog;

    public DownloadAndShareTask(Activity activity) {

        this.activity = activity;

        progressDialog = new Dialog(activity, android.R.style.Theme_Translucent);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_custom_progressbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = progressDialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(0xff388e3c);
        }

        // The user can close the dialog with back; closing it does not cancel the task.
        progressDialog.setCancelable(true);
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        try {

            // Avoids calling show on a dialog that is already on screen.
            if (!progressDialog.isShowing()) {

                progressDialog.show();
            }

        } catch (Exception ex) {

            Utils.exceptionMessage(ex);
        }
    }

    @SuppressLint("SdCardPath")
    @Override
    protected String doInBackground(Object... arg) {

        // The argument array itself is cast, so callers must pass a String[] holding {url,
        // sharePath}, e.g. execute(new String[]{url, path}). Arguments listed one by one would
        // arrive as an Object[] and fail this cast.
        return downloadFile((String[]) arg);
    }

    @SuppressLint("SdCardPath")
    private String downloadFile(String... strings) {

        String shareFilePath = null;

        try {

            URL url = new URL(strings[0]);
            shareFilePath = strings[1];

            URLConnection connection = url.openConnection();
            connection.connect();
            // Length of the content in bytes, used below as the denominator of the progress
            // percentage.
            int fileLength = connection.getContentLength();

            // download the file
            InputStream input = new BufferedInputStream(url.openStream(), 8192);
            // The bytes always go to this one fixed file, while strings[1] is only carried through
            // as the value handed on to sharing.
            OutputStream output = new FileOutputStream("/sdcard/downloadedfile.jpg");

            byte data[] = new byte[1024];
            long total = 0;
            int count;

            while ((count = input.read(data)) != -1) {
                total += count;

                // The percentage is total*100/fileLength, computed in long before the int cast;
                // for example, 512000 of 1024000 bytes read gives 50. It is published as a
                // one-element String array.
                publishProgress(new String[]{"" + (int) ((total * 100) / fileLength)});
                output.write(data, 0, count);

            }

            // flushing output
            output.flush();
            // closing streams
            output.close();
            input.close();

            Utils.SystemPrintln("DownloadFileFromURL : Url=> " + url + " Response=> " + shareFilePath);

        } catch (Exception e) {

            Utils.exceptionMessage(e);
            shareFilePath = null;
        }

        // strings[1] is returned only when the download completes; the result is null if any step
        // fails.
        return shareFilePath;
    }

    @Override
    protected void onPostExecute(Object path) {

        String _intentPath = (String) path;

        // The "error1" comparison ignores case.
        if (_intentPath != null && !_intentPath.equalsIgnoreCase("error1")) {

            try {

                if (progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }

                // Shares through the activity's static instance rather than through the Activity
                // held by this task.
                Utils.ImageShare(TabMainTaskDetailsActivity.instance, "com.whatsapp", _intentPath, "whatsapp");

            } catch (Exception ex) {

                Utils.exceptionMessage(ex);
            }
        }
    }
}
