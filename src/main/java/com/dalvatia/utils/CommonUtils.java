/*
 * Static UI helpers: a loading dialog that cannot be cancelled, and a snackbar reporting whether
 * the internet connection is lost or restored.
 */
package com.dalvatia.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.galranex.galranex.R;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * show() runs first so the dialog's window exists before its background and content view are
     * replaced. The caller must dismiss the returned dialog, since it cannot be cancelled by back
     * press or an outside touch.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            // A transparent window background leaves only the progress_dialog layout visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * isConnected picks both the text and the color. For example, false shows the disconnected
     * message on red_rs, while true switches the text to the reconnected message on yellow_light.
     */
    public static void snakBar(boolean isConnected, View view, Resources resources) {
        Snackbar snackbar = Snackbar.make(view, R.string.your_internet_is_disconnected, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();

        // Pins the bar to the bottom whatever its parent. Layout params that are not
        // CoordinatorLayout params are cast to FrameLayout params.
        if (sbView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sbView.getLayoutParams();
            params.gravity = Gravity.BOTTOM;
            sbView.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
            params.gravity = Gravity.BOTTOM;
            sbView.setLayoutParams(params);
        }

        if (!isConnected) {
            snackbar.setBackgroundTint(resources.getColor(R.color.red_rs));
        } else {
            snackbar.setText(R.string.your_internet_now_connected);
            snackbar.setBackgroundTint(resources.getColor(R.color.yellow_light));
        }
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);
        snackbar.show();
    }
}
