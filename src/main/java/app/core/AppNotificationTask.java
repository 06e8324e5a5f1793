/*
 * Builds and posts a notification about an app described by a JSON object. doInBackground reads
 * the icon URL, description, name and action URL from that JSON into fields and downloads the icon
 * as a Bitmap. onPostExecute then reads those fields on the main thread, crops the icon to a
 * circle and posts a notification whose tap opens the action URL. execute must receive the
 * JSONObject as its first argument. A failure at any step is passed to Utils.exceptionMessage
 * instead of being thrown.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import android.widget.RemoteViews;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class AppNotificationTask extends AsyncTask {

    private final SharedPreferences prefs;
    private Context context;
    /**
     * Written in doInBackground and read in onPostExecute, and AsyncTask makes the background
     * writes visible to the main thread. A field stays null if a JSON lookup failed before
     * reaching it.
     */
    private String iconUrl, description, appName, actionUrl;

    public AppNotificationTask(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    protected Bitmap doInBackground(Object... params) {

        return loadIconFromJson(params);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onPostExecute(Object bitmap) {

        super.onPostExecute(bitmap);

        try {

            // The current time cut to an int (its low 32 bits, which may be negative) serves as
            // both the PendingIntent request code and the notification id. Notifications posted in
            // different milliseconds therefore neither replace each other nor share a
            // PendingIntent.
            int id = (int) System.currentTimeMillis();

            // Create a notification sound
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Intent
            Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
            notificationIntent.setData(Uri.parse(actionUrl));

            // Sets the Activity to start in a new task
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent contentIntent = PendingIntent.getActivity(context, id,
                    notificationIntent, 1207959554);

            // Creates a RemoteViews object
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.customnotificationapps);
            contentView.setTextViewText(R.id.notif_title, description);
            contentView.setTextViewText(R.id.notif_name, appName);

            try {

                // If the download returned null, makeCircle logs its own failure and returns a
                // blank 200x200 image. This inner catch keeps any other icon error from stopping
                // the notification.
                contentView.setImageViewBitmap(R.id.imageViewAppIcon, makeCircle((Bitmap) bitmap));

            } catch (Exception ex) {
                Utils.exceptionMessage(ex);
            }

            // Create the notification builder
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle(description)
                    .setSmallIcon(R.drawable.app_noti)
                    .setSound(uri)
                    .setContentIntent(contentIntent)
                    .setContent(contentView)
                    .setContentText(appName)
                    .setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setWhen(System.currentTimeMillis());

            // Post the notification
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(id, mBuilder.build());

        } catch (Exception ex) {

            Utils.exceptionMessage(ex);
        }
    }

    /**
     * Runs on the background thread and reads the four keys in order. If a key is missing, get
     * throws, the later fields stay unset and null is returned. The whole response body is decoded
     * in one call, and null also comes back when it cannot be decoded.
     */
    private Bitmap loadIconFromJson(Object... params) {

        try {

            JSONObject jsonObject = (JSONObject) params[0];
            iconUrl = jsonObject.get("AppIcon").toString();
            description = jsonObject.get("AppDesc").toString();
            appName = jsonObject.get("AppName").toString();
            actionUrl = jsonObject.get("AppAction").toString();
            String url = iconUrl;

            URL aUri = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) aUri.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream input = urlConnection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception ex) {

            Utils.exceptionMessage(ex);
        }

        return null;
    }

    private static Bitmap makeCircle(Bitmap bitmap) {

        Bitmap output = null;

        try {

            // The output is a fixed 200x200 ARGB image, and the source is scaled to fill it
            // whatever its size, so a 96x96 icon is stretched to 200x200.
            output = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final Path path = new Path();
            // Both sides are 200, so the radius is 100. With the centre at 99.5 the circle spans
            // -0.5 to 199.5 and covers pixels 0 to 199.
            float radius = (Math.min(200, 200)) / 2f;
            path.addCircle(99.5f, 99.5f, radius, Path.Direction.CCW);
            // The clip must be set before drawBitmap so that only pixels inside the circle are
            // painted and the corners stay transparent.
            canvas.clipPath(path);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight()), new Rect(0, 0, 200,
                    200), null);

        } catch (Exception ex) {

            Utils.exceptionMessage(ex);
        }

        // Because output is created before drawing, a failure while drawing (such as a null
        // source) still returns the empty 200x200 bitmap. Null comes back only if creating the
        // bitmap itself failed.
        return output;
    }
}
