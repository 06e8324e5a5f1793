/*
 * Shows a bottom sheet with an about text and one button whose action depends on the isNewUser
 * flag. onCreate reads the flag from the fragment arguments, and onCreateView reads it later, so
 * the lifecycle order matters. When the flag is true, the button starts NewUserSecApp and closes
 * the sheet. Otherwise the welcome image is swapped for a background drawable and the button only
 * closes the sheet.
 */
package com.galranex.galranex.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.NewUserSecApp;

public class BottomSheetFrag extends BottomSheetDialogFragment {
    /**
     * Stays false when the arguments lack the key, or when getArguments() returns null and the
     * resulting exception is swallowed in onCreate.
     */
    private boolean isNewUser;
    /**
     * Holds the instance from the latest newInstance call. A fragment built any other way, such as
     * one recreated by the framework, leaves it unchanged.
     */
    private static BottomSheetFrag bottomSheetFrag;

    /**
     * The new fragment has no arguments, so isNewUser stays false unless the caller sets a Bundle
     * with the "isNewUser" key before the fragment is created.
     */
    public static BottomSheetFrag newInstance() {
        bottomSheetFrag = new BottomSheetFrag();
        return bottomSheetFrag;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogNew;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Read once per creation; a fragment the framework recreates gets its original
            // arguments back, so the flag survives recreation.
            isNewUser = getArguments().getBoolean("isNewUser");
        } catch (Throwable ignored) {
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.newuser_bottom_sheet_dialog, container, false);
        try {
            Button getRs25Button = contentView.findViewById(R.id.btn_get25now);
            ImageView welcomeImage = contentView.findViewById(R.id.iv_welcome);
            TextView aboutUs = contentView.findViewById(R.id.about_us);
            try {
                // The two-argument Html.fromHtml exists only from API 24 (N). The older branch
                // marks the same phrase with a font color where the newer one uses a span
                // background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    aboutUs.setText(Html.fromHtml("About Galranex<br>" +
                            "Galranex partner with India's top brands, agencies and network to create interesting tasks for users around consuming content, <span style=\"background-color:#D6FDD8;\"><b>answering question &amp; " +
                            "filling surveys,</b></span> videos, online shopping, playing games and experiencing special product features that our partner brands have to offer.", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    aboutUs.setText(Html.fromHtml("About Galranex<br>" +
                            "Galranex partner with India's top brands, agencies and network to create interesting tasks for users around consuming content, <font color='#D6FDD8'><b>answering question &amp;" +
                            " filling surveys,</b></font> videos, online shopping, playing games and experiencing special product features that our partner brands have to offer."));
                }
            } catch (Throwable ignored) {
            }
            // The listener captures the flag as read in onCreate, so changing the arguments after
            // the view exists has no effect.
            if (isNewUser) {
                getRs25Button.setOnClickListener(view -> {
                    // The application instance serves as the Intent context, so the intent is
                    // built without the fragment's host activity.
                    startActivity(new Intent(GalraNex.getInstance(), NewUserSecApp.class));
                    try {
                        dismiss();
                    } catch (Throwable ignored) {
                    }
                });
            }
            else {
                // Clearing the drawable first leaves only the background image visible in the
                // ImageView.
                welcomeImage.setImageDrawable(null);
                welcomeImage.setBackground(ResourcesCompat.getDrawable(GalraNex.getInstance().getResources(), R.drawable.ic_welcome_image, null));
                getRs25Button.setOnClickListener(view -> {
                    try {
                        dismiss();
                    } catch (Throwable ignored) {
                    }
                });
            }
        } catch (Throwable ignore) {
        }
        // Returned even when a lookup or setter above throws, so the sheet shows the inflated
        // layout with whatever was set before the failure.
        return contentView;
    }
}
