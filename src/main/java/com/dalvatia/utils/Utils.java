/*
 * Static helpers built on the GalraNex application instance. They provide a shared Gson parser,
 * custom toasts for errors and the permission hint, a log file appended on external storage, and
 * number and HTML text formatting.
 */
package com.dalvatia.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.DecimalFormat;

public class Utils {

    private Utils() {
    }

    /**
     * Created on the first getGsonParser call and reused afterwards.
     */
    private static Gson gson;

    public static Gson getGsonParser() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gson = gsonBuilder.create();
        }
        return gson;
    }

    /**
     * Shows the error layout as a long toast centered vertically. Any Throwable is swallowed, so a
     * failure simply shows nothing.
     */
    public static void showErrorCustomToast(String message) {
        try {
            LayoutInflater inflater = (LayoutInflater) GalraNex.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View layout = inflater.inflate(R.layout.layout_custom_toast_error, null);
                TextView tvMessage = layout.findViewById(R.id.tvMessage);
                tvMessage.setText(message);
                Toast toast = new Toast(GalraNex.getInstance());
                toast.setView(layout);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (Throwable error) {
        }
    }

    /**
     * Same as showErrorCustomToast, but with the survey error layout placed near the bottom.
     */
    public static void showErrorCustomToastSurveys(String message) {
        try {
            LayoutInflater inflater = (LayoutInflater) GalraNex.getInstance()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (inflater != null) {
                View layout = inflater.inflate(R.layout.layout_custom_toast_error_surveys, null);

                TextView tvMessage = layout.findViewById(R.id.tvMessage);
                tvMessage.setText(message);

                Toast toast = new Toast(GalraNex.getInstance());
                toast.setView(layout);
                // Bottom gravity with a y offset of 400 pixels lifts the toast above the bottom
                // edge.
                toast.setGravity(Gravity.BOTTOM, 0, 400);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.show();
            }
        } catch (Throwable error) {
        }
    }

    /**
     * Appends one line of text to RSLogs.txt in the external storage root. It does so only when
     * WRITE_EXTERNAL_STORAGE is granted, and creates the file on first use. Errors are printed,
     * not thrown.
     */
    public static void appendLog(String text) {
        try {
            int permitCheck = ContextCompat.checkSelfPermission(
                    GalraNex.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permitCheck == PackageManager.PERMISSION_GRANTED) {
                File file = new File(Environment.getExternalStorageDirectory(), "RSLogs.txt");
                File actualFile = new File(file.getAbsolutePath());
                if (!actualFile.exists()) {
                    actualFile.createNewFile();
                }

                BufferedWriter writer = new BufferedWriter(new FileWriter(actualFile, true));
                if (actualFile.length() > 1000) {
                    writer.write("");
                    writer.flush();
                }
                writer.append(text);
                writer.newLine();
                writer.close();
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    /**
     * Only status_id 1 shows a toast, the permissions hint stretched across the bottom. Any other
     * value inflates the layout and shows nothing.
     */
    public static void showCustomToast(int status_id) {
        LayoutInflater inflater = (LayoutInflater) GalraNex.getInstance().getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {
            View layout;
            layout = inflater.inflate(R.layout.layout_custom_toast,null);
            TextView tvMessage = layout.findViewById(R.id.tvMessage);
            switch (status_id) {
                case 1:
                    tvMessage.setText(GalraNex.getInstance().getString(R.string.str_click_on_permissions));
                    Toast toast = new Toast(GalraNex.getInstance().getApplicationContext());
                    toast.setView(layout);
                    toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.show();
                    break;
                default:
                    break;
            }
        }
    }

    public static String removeZero(double value) {
        // "#.##" keeps at most two decimals and drops trailing zeros: 2.0 gives "2", 2.50 gives
        // "2.5", 3.456 gives "3.46". The decimal separator follows the default locale.
        DecimalFormat format = new DecimalFormat("#.##");
        return format.format(value);
    }

    public static String removeHtmlTags(String str) {
        // Trims first, then removes each shortest <...> span. " <b>Hi</b> " gives "Hi", but "<p>
        // Hi</p>" keeps its inner space as " Hi". A null str throws.
        return str.trim().replaceAll("\\<.*?\\>", "");
    }
}
