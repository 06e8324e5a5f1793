/*
 * Shows a data-collection disclosure, a consent sentence ending in two tappable links, and two
 * buttons. Each link writes a title, a URL and a flag into static fields of TbkConstants, then
 * starts TermsInAppBrowsing with an enter/exit animation. The preferences object is cached in
 * onCreate and written by both buttons. Each button sets key_dmp_validation to true, dismisses the
 * sheet, then stores isJaldevelEnabled as true for Continue or false for Skip. The custom show
 * adds the fragment in its own transaction and drops the IllegalStateException that a commit can
 * raise.
 */
package com.galranex.galranex.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TermsInAppBrowsing;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.Utils;

/**
 * Disclosure sheet about installed-app and location collection. Both buttons mark it answered and
 * differ only in the isJaldevelEnabled value they store.
 */
public class DisclaimerBottomSheetFrag extends BottomSheetDialogFragment {
    /**
     * Holds the instance from the latest newInstance call; a fragment the framework recreates
     * leaves it unchanged.
     */
    private static DisclaimerBottomSheetFrag bottomSheetFrag;
    /**
     * The click listeners in onCreateView use this without a null check, so they rely on onCreate
     * having run first.
     */
    private SharedPreferences spp;

    public static DisclaimerBottomSheetFrag newInstance() {
        bottomSheetFrag = new DisclaimerBottomSheetFrag();
        return bottomSheetFrag;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogSec;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // When commit throws IllegalStateException, as it does after the host's state is saved,
        // the sheet is silently not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps the existing reference if onCreate runs again on the same instance.
        if (spp == null)
            spp = Utils.getPrefs(GalraNex.getInstance());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.newuser_disclaimer_sheet_dialog, container, false);
        try {
            TextView subHeading = contentView.findViewById(R.id.sub_heading);
            TextView subHeadingSec = contentView.findViewById(R.id.sub_heading_sec);

            // Uses the single-argument Html.fromHtml on every API level; &#8226; renders as a
            // bullet.
            subHeading.setText(Html.fromHtml(
                    "<big><b>Prominent Disclosure</b></big><br><br>" +
                    "We keep our users informed about the data we collect and how we use it.<br><br>" +
                    "<b>Apps Installed</b><br>" +
                    "We collect a list of installed applications on your device for the following purposes:<br><br>" +
                    "&#8226; Personalizing tasks and surveys to match your interests and preferences.<br>" +
                    "&#8226; Providing better task recommendations based on app usage trends.<br>" +
                    "&#8226; Providing information to track the status of task for you and inform you once the task is complete.<br><br>" +
                    "<b>Data security:</b><br>" +
                    "&#8226; We do not track app usage or store individual app data beyond the list of installed applications.<br>" +
                    "&#8226; Your data is processed securely and only used for the purposes mentioned above.<br><br>" +
                    "<b>Location</b><br>" +
                    "We collect your location to:<br><br>" +
                    "&#8226; Enable city, region, or country-specific tasks.<br>" +
                    "&#8226; Provide tasks that are relevant to your geographic area.<br>" +
                    "&#8226; We do not track your location on a continuous basis."
            ));
            try {
                // The span offsets below count back from the end of this text, so any wording
                // change near its end must update them.
                String message = "By continuing, you agree to the data collection and usage practices outlined above and accept our Terms of Use and Privacy Policy";
                SpannableString spannableString = new SpannableString(message);

                ClickableSpan clickableSpannablePP = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // These static fields are set before startActivity because the browser
                            // activity is started with a bare Intent and receives no extras.
                            TbkConstants.BrowserTitle = "Privacy Policy";
                            TbkConstants.TermsUrls = TbkConstants.Baseurl + "/privacy.action";
                            TbkConstants.isCheckWinner = false;
                            startActivity(new Intent(getActivity(), TermsInAppBrowsing.class));
                            // overridePendingTransition must follow startActivity to apply to that
                            // transition.
                            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                        } catch (Throwable ignored) {
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        try {
                            ds.setUnderlineText(true);
                            ds.setFakeBoldText(true);
                            // Wrapped because requireActivity throws IllegalStateException when
                            // the fragment is detached while the text is redrawn.
                            ds.setColor(requireActivity().getResources().getColor(R.color.Black));
                        } catch (Throwable ignore) {
                        }
                    }
                };

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        try {
                            TbkConstants.BrowserTitle = "Terms of Use";
                            TbkConstants.TermsUrls = TbkConstants.Baseurl + "/terms.action";
                            TbkConstants.isCheckWinner = false;
                            startActivity(new Intent(getActivity(), TermsInAppBrowsing.class));
                            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                        } catch (Throwable ignored) {
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        try {
                            ds.setUnderlineText(true);
                            ds.setFakeBoldText(true);
                            ds.setColor(requireActivity().getResources().getColor(R.color.Black));
                        } catch (Throwable ignore) {
                        }
                    }
                };
                // " Privacy Policy" is 15 characters, so this span covers the leading space plus
                // the link text at the end of the message.
                spannableString.setSpan(clickableSpannablePP, spannableString.length() - 15, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The tail "Terms of Use and Privacy Policy" is 31 characters, so length-32 starts
                // at the space before "Terms". The end, length-19, gives 13 characters: " Terms of
                // Use".
                spannableString.setSpan(clickableSpan, spannableString.length() - 32, spannableString.length() - 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                subHeadingSec.setText(spannableString);
                // Without LinkMovementMethod, taps on a TextView do not reach the ClickableSpans.
                subHeadingSec.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Throwable ignored) {
            }
            TextView continueText = contentView.findViewById(R.id.continue_text);
            TextView skipText = contentView.findViewById(R.id.skip_text);

            // The consent flag is stored before dismiss. Because dismiss sits in its own try, a
            // failure there still lets the isJaldevelEnabled write run.
            continueText.setOnClickListener(view -> {
                spp.edit().putBoolean("key_dmp_validation", true).apply();
                try {
                    dismiss();
                } catch (Throwable ignored) {
                }
                try {
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putBoolean("isJaldevelEnabled", true);
                    editor.apply();
                } catch (Throwable ignored) {
                }
            });

            // Stores the same consent flag as Continue, so the sheet counts as answered either
            // way; only isJaldevelEnabled differs.
            skipText.setOnClickListener(view -> {
                spp.edit().putBoolean("key_dmp_validation", true).apply();
                try {
                    dismiss();
                } catch (Throwable ignored) {
                }
                try {
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putBoolean("isJaldevelEnabled", false);
                    editor.apply();
                } catch (Throwable ignored) {
                }
            });
        } catch (Throwable ignore) {
        }
        return contentView;
    }
}
