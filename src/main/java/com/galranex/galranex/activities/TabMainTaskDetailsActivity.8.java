package com.galranex.galranex.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.bumptech.glide.Glide;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.TrackingAPI;
import com.dalvatia.utils.Utils;
import java.util.Objects;
import org.json.JSONObject;
import theoremreach.com.theoremreach.TheoremReachRewardListener;
import theoremreach.com.theoremreach.TheoremReachSurveyAvailableListener;
import theoremreach.com.theoremreach.TheoremReachSurveyListener;

/**
 * Receives star-rating changes and survey-provider callbacks. The rating listener drives the
 * feedback flow below: above 3 stars sends the user to the store, 3 or fewer asks for written
 * feedback.
 */
public class TabMainTaskDetailsActivity extends Hilt_TabMainTaskDetailsActivity implements RatingBar.OnRatingBarChangeListener, TaskListener, PollfishSurveyCompletedListener, PollfishOpenedListener, PollfishClosedListener, PollfishSurveyReceivedListener, PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener, PollfishUserRejectedSurveyListener, TheoremReachRewardListener, TheoremReachSurveyListener, TheoremReachSurveyAvailableListener {
    private Handler handler;
    private Dialog dialog_feedback1, dialog_feedback, dialog_redirecting, dialogNewRegRating, dialogNewRegfeedback,dialog_newRegFB_redirecting;
    public Dialog dialog_sharess;
    public SharedPreferences spp;
    /**
     * Only PICK_INTENT with RESULT_OK closes this screen. RESULT_CANCELED for that code is
     * deliberately a no-op, and other request codes go only to super.
     */
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == ExitApp.PICK_INTENT && i2 == RESULT_CANCELED) {
        } else if (i == ExitApp.PICK_INTENT && i2 == RESULT_OK) {
            finish();
        }
    }

    /**
     * Any Throwable from the status call is swallowed, so reporting can never interrupt the dialog
     * flow. Callers pass 3 when redirecting after a high rating and 1 when the low-rating dialog
     * is cancelled.
     */
    private void feedbackStatusApi(int rate) {
        try {
            TrackingAPI.FeedbackStatusApi(this, rate);
        } catch (Throwable e) {
        }
    }


    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates, so 3.5 stars becomes 3 and takes the feedback branch. Only 4.0 and
        // above reach the store redirect.
        int rate = (int) rating;
        try {
            if (rate > 3) {
                // Every show and dismiss here is guarded by isFinishing, so no dialog window is
                // touched once the activity is finishing.
                if (dialog_feedback != null && dialog_feedback.isShowing() && (!isFinishing())) {
                    dialog_feedback.dismiss();
                }
                dialog_redirecting = new Dialog(TabMainTaskDetailsActivity.this);
                dialog_redirecting.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_redirecting.setContentView(R.layout.dialog_redirecting);
                Window window = dialog_redirecting.getWindow();
                // Drawing system bar backgrounds must be enabled and translucent status cleared,
                // or setStatusBarColor has no effect.
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                if (dialog_redirecting != null && !dialog_redirecting.isShowing() && (!isFinishing())) {
                    dialog_redirecting.show();
                }
                // The handler is used on the next line, so initHandler must leave it non-null.
                initHandler();
                // The redirect dialog stays up for 2000 ms. Status 3 is reported before the store
                // is opened, whether or not the launch succeeds.
                handler.postDelayed(() -> {
                    feedbackStatusApi(3);
                    if (dialog_redirecting != null && dialog_redirecting.isShowing() && (!isFinishing())) {
                        dialog_redirecting.dismiss();
                    }
                    // This runnable runs after the outer try has returned, so it needs its own
                    // catch. An intent that no app can handle would otherwise escape from the
                    // handler callback.
                    try {
                        // Inside the lambda, this is the enclosing activity.
                        safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galranex.galranex&hl=en")));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } catch (Throwable th) {
                    }
                }, 2000);
            } else {
                if (dialog_feedback != null && dialog_feedback.isShowing() && (!isFinishing())) {
                    dialog_feedback.dismiss();
                }
                dialog_feedback1 = new Dialog(TabMainTaskDetailsActivity.this);
                dialog_feedback1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_feedback1.setContentView(R.layout.dialog_feedback);
                Window window = dialog_feedback1.getWindow();
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                // Tapping outside closes the dialog without reporting any status. Only the cancel
                // button reports 1.
                dialog_feedback1 .setCanceledOnTouchOutside(true);

                final AppCompatEditText et = dialog_feedback1 .findViewById(R.id.details);
                TextView topHeading = dialog_feedback1 .findViewById(R.id.topHeading);
                RatingBar ratingBar  = dialog_feedback1 .findViewById(R.id.feedback_ratingBar);
                topHeading.setText("We are sorry to have\ndisappointed you :(");
                et.setHint("Please tell us how we can improve");
                ratingBar.setVisibility(View.VISIBLE);
                // Shows the user's own rating in the dialog. Indicator mode keeps it read-only.
                ratingBar.setRating((float) rate); //set rating as per given value
                ratingBar.setIsIndicator(true);
                RippleView submitButton=dialog_feedback1.findViewById(R.id.btn_submit);
                RippleView cancelButton=dialog_feedback1.findViewById(R.id.btn_cancel);
                // Hiding the keyboard has its own try, so a failure there does not block the
                // submission below.
                submitButton.setOnClickListener(v -> {
                    try {
                        InputMethodManager  inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
                    }catch (Throwable th){}
                    try{
                        // Empty text keeps the dialog open and shows a toast. Whitespace-only text
                        // is not empty here and is sent.
                        if (!Objects.requireNonNull(et.getText()).toString().isEmpty()) {
                            if (dialog_feedback1 != null && dialog_feedback1.isShowing() && (!isFinishing())) {
                                dialog_feedback1.dismiss();
                            }
                            TrackingAPI.SendFeedBack(TabMainTaskDetailsActivity.this, et.getText().toString());
                        } else {
                            com.galranex.galranex.utils.Utils.toast(GalraNex.getInstance(), "Whoops! Please write a feedback before continuing.");
                        }

                    }catch (Throwable th){
                    }
                });
                cancelButton .setOnClickListener(v -> {
                    feedbackStatusApi(1);
                    if (dialog_feedback1 != null && dialog_feedback1.isShowing() && (!isFinishing())) {
                        dialog_feedback1.dismiss();
                    }
                });

                if (dialog_feedback1 != null && !dialog_feedback1.isShowing() && (!isFinishing())) {
                    dialog_feedback1.show();
                }
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Same 3-star threshold and the same status codes as onRatingChanged, but it uses the
     * new-registration dialog fields.
     */
    private void newRegFeedBackRating(int rate) {
        try {
            if (rate > 3) {
                if (dialogNewRegRating != null && dialogNewRegRating.isShowing() && (!isFinishing())) {
                    dialogNewRegRating.dismiss();
                }
                dialog_newRegFB_redirecting = new Dialog(TabMainTaskDetailsActivity.this);
                dialog_newRegFB_redirecting.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_newRegFB_redirecting.setContentView(R.layout.dialog_redirecting);
                Window window = dialog_newRegFB_redirecting.getWindow();
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                if (dialog_newRegFB_redirecting != null && !dialog_newRegFB_redirecting.isShowing() && (!isFinishing())) {
                    dialog_newRegFB_redirecting.show();
                }
                initHandler();
                handler.postDelayed(() -> {
                    feedbackStatusApi(3);
                    if (dialog_newRegFB_redirecting != null && dialog_newRegFB_redirecting.isShowing() && (!isFinishing())) {
                        dialog_newRegFB_redirecting.dismiss();
                    }

                    try {
                        safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(this, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galranex.galranex&hl=en")));
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                    } catch (Throwable th) {
                    }
                }, 2000);

            } else {
                if (dialogNewRegRating != null && dialogNewRegRating.isShowing() && (!isFinishing())) {
                    dialogNewRegRating.dismiss();
                }
                dialogNewRegfeedback = new Dialog(TabMainTaskDetailsActivity.this);
                dialogNewRegfeedback.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogNewRegfeedback.setContentView(R.layout.dialog_feedback);
                Window window = dialogNewRegfeedback.getWindow();
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                dialogNewRegfeedback.setCanceledOnTouchOutside(true);
                // This dialog is shown before its views are looked up and its listeners attached.
                // Content was already set, so the lookups still resolve.
                if (dialogNewRegfeedback != null && !dialogNewRegfeedback.isShowing() && (!isFinishing())) {
                    dialogNewRegfeedback.show();
                }
                RatingBar ratingBar  = dialogNewRegfeedback.findViewById(R.id.feedback_ratingBar);
                TextView topHeading = dialogNewRegfeedback.findViewById(R.id.topHeading);
                topHeading.setText("We are sorry to have\ndisappointed you :(");
                final AppCompatEditText et = dialogNewRegfeedback.findViewById(R.id.details);
                et.setHint("Please tell us how we can improve");
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating((float) rate); //set rating as per given value
                ratingBar.setIsIndicator(true);
                RippleView submitButton=dialogNewRegfeedback.findViewById(R.id.btn_submit);
                RippleView cancelButton=dialogNewRegfeedback.findViewById(R.id.btn_cancel);
               cancelButton.setOnClickListener(v -> {
                    feedbackStatusApi(1);
                    if (dialogNewRegfeedback != null && dialogNewRegfeedback.isShowing() && (!isFinishing())) {
                        dialogNewRegfeedback.dismiss();
                    }
                });

                submitButton.setOnClickListener(v -> {
                    try {
                        InputMethodManager  inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
                    }catch (Throwable th){}
                    try{
                        if (!Objects.requireNonNull(et.getText()).toString().isEmpty()) {
                            if (dialogNewRegfeedback != null && dialogNewRegfeedback.isShowing() && (!isFinishing())) {
                                dialogNewRegfeedback.dismiss();
                            }
                            TrackingAPI.SendFeedBack(TabMainTaskDetailsActivity.this, et.getText().toString());
                        } else {
                            com.galranex.galranex.utils.Utils.toast(GalraNex.getInstance(), "Whoops! Please write a feedback before continuing.");
                        }

                    }catch (Throwable th){
                    }
                });
            }
        } catch (Throwable e) {
        }


    }

    /**
     * A null response, or "error1" in any letter case, skips the popup entirely. A response that
     * is not valid JSON throws into the outer catch, so no dialog appears.
     */
    private void getContestImageUrl(String response) {
        try {
            if (response != null && !response.equalsIgnoreCase("error1")) {
                JSONObject jsonObject = new JSONObject(response);
                // dialog_sharess must already exist, because it is not created here. The window
                // feature must be requested before setContentView, or Android throws.
                dialog_sharess.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_sharess.setContentView(R.layout.dialog_olduser_popup_first);
                Window window = dialog_sharess.getWindow();
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                dialog_sharess.setCancelable(true);
                dialog_sharess.setCanceledOnTouchOutside(true);
                // The transparent background lets the layout's own shape show instead of the
                // default dialog frame.
                dialog_sharess.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog_sharess.setOnCancelListener(dialog -> {
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");

                });
                LinearLayout rootLayout = dialog_sharess.findViewById(R.id.root);
                ImageView contestImage = dialog_sharess.findViewById(R.id.contest_image);
                TextView contxtText = dialog_sharess.findViewById(R.id.context_text);
                LinearLayout knowMoreLayout = dialog_sharess.findViewById(R.id.know_more_layout);
                RippleView knowMoreRipple = dialog_sharess.findViewById(R.id.know_more_ripple);
                RippleView closeRipple = dialog_sharess.findViewById(R.id.close_ripple);
                ImageView contestImage1 = dialog_sharess.findViewById(R.id.contest_image_one);
                FrameLayout nativeLayout = dialog_sharess.findViewById(R.id.native_ad_layout);
                createNativeAd(nativeLayout);
                // Each image load has its own try, so a failed load still leaves the text and the
                // other image populated.
                if (jsonObject.has("CONTEST_POPUP_ONE_IMAGE")) {
                    try {
                        Glide.with(this).load(Objects.requireNonNull(jsonObject.opt("CONTEST_POPUP_ONE_IMAGE")).toString()).into(contestImage1);
                    } catch (Throwable th) {}
                }
                if (jsonObject.has("POPUP_CONTENT")) {
                    String st = Objects.requireNonNull(jsonObject.opt("POPUP_CONTENT")).toString();
                    // "~NL~" markers become line breaks, so "Win~NL~Now" shows as two lines. The
                    // pattern has no regex metacharacters.
                    contxtText.setText(st.replaceAll("~NL~", "\n"));
                }
                if (jsonObject.has("POPUP_IMAGE_LINK")) {

                    try {
                        // Glide is given the application instance here, so this load follows the
                        // application's lifecycle rather than the activity's.
                        Glide.with(GalraNex.getInstance()).load(Objects.requireNonNull(jsonObject.opt("POPUP_IMAGE_LINK")).toString()).into(contestImage);
                    } catch (Throwable th) {}
                }

                // "Know more" only opens view 108. It skips the flag and updateAmount step that
                // every other exit path runs.
                knowMoreRipple.setOnClickListener(view -> {
                    if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.dismiss();
                    }
                    displayView(108);

                });
                // This handler, the close button, the root layout, the contest image and cancel
                // all set both flags and call updateAmount("ANIM"). Keep these paths in step.
                knowMoreLayout.setOnClickListener(view -> {
                    if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.dismiss();
                    }
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");
                });

                closeRipple.setVisibility(View.VISIBLE);
                closeRipple.setOnClickListener(view -> {
                    if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.dismiss();
                    }
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");
                });
                rootLayout.setOnClickListener(view -> {
                    if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.dismiss();
                    }
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");
                });
                contestImage.setOnClickListener(view -> {
                    if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.dismiss();
                    }
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");
                });
                // Cancel also dismisses inside its own catch before running the shared exit step.
                dialog_sharess.setOnCancelListener(dialog -> {
                    try {
                        if (dialog_sharess != null && dialog_sharess.isShowing() && (!isFinishing())) {
                            dialog_sharess.dismiss();
                        }
                    } catch (Throwable th) {
                    }
                    TbkConstants.isSpalshCall = true;
                    TbkConstants.isFanIconClick = true;
                    updateAmount("ANIM");
                });
                // The popup is shown only when enableNewUserModule is false or absent. spp must be
                // initialised before this point. When the flag is true, the dialog is fully built
                // but never shown.
                if(!spp.getBoolean("enableNewUserModule",false)) {
                    if (dialog_sharess != null && !dialog_sharess.isShowing() && (!isFinishing())) {
                        dialog_sharess.show();
                    }
                }
            }
        } catch (Throwable th) {
        }

    }


}
