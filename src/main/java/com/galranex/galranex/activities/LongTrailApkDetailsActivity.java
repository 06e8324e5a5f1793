/*
 * Shows the details of one long-tail task and lets the user either install its app or claim its
 * reward, depending on the POPUP_STATUS the server sends. onCreate reads the name, icon, amount,
 * data and package from the launching Intent and formats the reward text. It then calls
 * CallDetailsApi, whose decrypted CAMPAIGN object goes to ShowDetails; ShowDetails fills the
 * views, sets popup_status and wires the click targets through loadClaimText. With popup_status
 * "0", a tap runs AppDwnPopup, which records the package in the local database on a worker thread
 * and then asks the server for a landing URL. Any other value opens the claim dialog and posts the
 * reward request. TbkConstants statics are cleared on create and refilled from the campaign, and
 * TbkConstants.refreshAppDetailsScreen makes onResume fetch the details again.
 */
package com.galranex.galranex.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.custom.GalraNexActivity;
import com.galranex.galranex.db.DatabaseHelper;
import com.galranex.galranex.fragments.AppsCashFragment;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.CustomNativeAdsManager;
import com.galranex.galranex.service.CheckInstallService;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Dialogs;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class LongTrailApkDetailsActivity extends GalraNexActivity {

    /**
     * loadViews binds these screen views from the activity layout. textViewAddTitlepop and
     * button2pop are bound in CallrewardLongTailTask, and a new claim dialog is inflated and bound
     * on every claim tap.
     */
    private TextView tittle, ins_detail, totalAmount, ad_button1, button2, description, textViewAddTitle, textViewAddTitlepop, button2pop, list_amount;
    private ImageView app_image, imageViewFbADD,imageViewFbADDpop, imageViewFbADDICON,imageViewFbADDSmallImage;
    private TextView appSize;
    private ConstraintLayout submit_data, img_emp_back;
    private RatingBar ratings;
    private ProgressBar progressBarLongTrail;
    private RelativeLayout fan_ad1;
    /**
     * Camp_ID is the Intent extra that both request bodies send. camp_id, cid, app_redirection and
     * popup_status come from the server's CAMPAIGN object and stay null until ShowDetails parses
     * one. amt and data are the raw Intent strings; spaces are stripped before each numeric
     * comparison.
     */
    private String app_redirection, Camp_ID, app_package, amt, data, popup_status, cid, camp_id;
    /**
     * Read once in onCreate. When it is true, AppDwnPopup also writes an InviteBonusOne row for
     * the campaign.
     */
    private boolean first_app_install;
    private LinearLayout linearLable,upper_frame,lvEighty,lvHidden;
    private SharedPreferences sharedPreferences;
    /**
     * Its only use is to decide whether AppDwnPopup sends the HotTask_T2 Firebase event. It stays
     * false when the launching Intent has no such extra.
     */
    private boolean isFromHotOffers=false;
    private LinearLayout template_container,template_containerPopup;
    /**
     * Records the popup ad that loadFbAdPopup receives. onCreate resets it to "no first ad" before
     * any ad request starts.
     */
    private final CustomNativeAdsManager customNativeAdsManager = new CustomNativeAdsManager();
    /**
     * nativeHandleOne serves the ad inside the claim dialog and nativeHandleTwo the inline ad on
     * the page. The field holds the handler from the most recent load, and onDestroy releases it.
     */
    private MBNativeHandler nativeHandleOne,nativeHandleTwo;
    private TextView textviewClaiming;
    private ImageView loaderImageView;

    /**
     * Created in onCreate on the UI thread, so it runs the delayed claim-result updates on that
     * thread's looper.
     */
    private Handler handler;

    /**
     * The claim dialog from the most recent tap. The close button and the dismiss listener reach
     * the dialog through this field.
     */
    private AlertDialog phoneBoosterAdsAlertDialog;

    /**
     * Reports the activity start to Google Analytics. Any Throwable from the analytics call is
     * swallowed so that onStart still completes.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Pairs with onStart so that Google Analytics sees the end of the visible period. Errors are
     * swallowed in the same way.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Lets the window draw behind the system bars, then pads root_view by the bar insets so that
     * content is not covered. It must run after setContentView, because root_view is looked up in
     * the inflated layout.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Kept in its own try, so a failure to lock the orientation does not skip the setup
            // below.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ignored) {

        }
        // Every later setup step shares this try. If one throws, for example because the amount is
        // not numeric, the steps after it are silently skipped, including CallDetailsApi and the
        // back callback.
        try {
            // The theme is applied before setContentView so the layout inflates with it.
            Utils.ChangeAppTheme(this);
            setContentView(R.layout.activity_long_trail_apk_details);
            edgeToEdge();
            sharedPreferences = Utils.getPrefs(GalraNex.getInstance());
            handler = new Handler();
            first_app_install = sharedPreferences.getBoolean("first_app_install", false);
            // A fresh screen starts with no popup ad recorded. onAdLoaded in loadFbAdPopup sets it
            // to true when an ad arrives.
            customNativeAdsManager.setHasFirstAd(false);

            // Must run before any view below is touched, because every view field is null until it
            // is bound here.
            loadViews();
            // Clears shared statics so a previously opened task's text, amount, id and package do
            // not carry over. ShowDetails fills them again once the details arrive.
            TbkConstants.NormalOrRetesionOpenAppText = "";
            TbkConstants.NormalOrRetesionAmount = "";
            TbkConstants.NormalOrRetesionCampId = "";
            TbkConstants.NormalOrRetesionPackage = "";

            // The back image uses the same exit path as the system back key, so both set the same
            // flags and play the same transition.
            img_emp_back.setOnClickListener(v -> ActivityFinish());

            Intent i = getIntent();
            if (i.hasExtra("isFromHotOffers"))
                isFromHotOffers = i.getBooleanExtra("isFromHotOffers", false);

            // If the extra is missing, Camp_ID is null, and JSONObject.put with a null value
            // leaves CAMP_ID out of the request bodies.
            Camp_ID = i.getStringExtra("camp_id");

            tittle.setText(i.getStringExtra("AppName"));

            amt = i.getStringExtra("AppAmount");
            data = i.getStringExtra("AppData");
            app_package = i.getStringExtra("AppPackage");

            // Formats the reward only when amt and data are both present and amt is non-empty;
            // otherwise the amount views keep their layout text. An empty or non-numeric data
            // string throws here, which ends onCreate's setup at the outer catch.
            if (amt != null && data != null && !TextUtils.isEmpty(amt)) {
                // Both parts positive: small text, built from "₹", the formatted amount, " & ",
                // the formatted data and "MB". For example, amt "10" with data "500" combines
                // Utils.fmt(10) and Utils.fmt(500).
                if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    float dimension = getResources().getDimension(R.dimen.text_small);
                    totalAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                    list_amount.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                    totalAmount.setText("₹" + Utils.fmt(Double.parseDouble(amt)) + " & " + Utils.fmt(Double.parseDouble(data)) + "MB");
                    list_amount.setText("₹" + Utils.fmt(Double.parseDouble(amt)) + " & " + Utils.fmt(Double.parseDouble(data)) + "MB");
                } else {
                    // When the reward has a single part, the larger heading size is used.
                    float dimension = getResources().getDimension(R.dimen.text_heading);
                    totalAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                    list_amount.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                    // A whole-rupee part of zero with no data means the amount is below one rupee.
                    // In that case the amount is shown in paise, so "0.50" gives 50
                    // Paise and "0.05" gives 5 Paise.
                    if ((int) (Float.parseFloat(amt.replace(" ", ""))) == 0 && !(Float.parseFloat(data.replaceAll(" ", "")) > 0)) {
                        totalAmount.setText(Math.round(Float.parseFloat(amt.replace(" ", "")) * 100) + " Paise");
                        list_amount.setText(Math.round(Float.parseFloat(amt.replace(" ", "")) * 100) + " Paise");

                    } else if (Float.parseFloat(amt.replaceAll(" ", "")) >= 1 && !(Float.parseFloat(data.replaceAll(" ", "")) > 0)) {
                        totalAmount.setText("₹" + Utils.fmt(Double.parseDouble(amt)));
                        list_amount.setText("₹" + Utils.fmt(Double.parseDouble(amt)));

                    } else if (!(Float.parseFloat(amt.replaceAll(" ", "")) > 1) && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                        totalAmount.setText(Utils.fmt(Double.parseDouble(data)) + "MB");
                        list_amount.setText(Utils.fmt(Double.parseDouble(data)) + "MB");
                    } else {
                        totalAmount.setText("₹" + "0");
                        list_amount.setText("₹" + "0");
                    }
                }
            }



            // The icon load has its own try, so a failure here does not prevent the details
            // request below.
            try {
                Glide
                        .with(GalraNex.getInstance())
                        .load(i.getStringExtra("AppIcon"))
                        .into(app_image);

            } catch (Throwable ignored) {

            }

            // Returns at once; ShowDetails runs later, when the response arrives on the UI thread.
            CallDetailsApi();
            // The inline ad is requested only when GalraNex.country equals "91".
            if (GalraNex.country.equals("91")) {
                loadMobvistaOne();
            }

            Tracker mTracker;
            // Turns on advertising-id collection and automatic screen tracking for the app
            // tracker.
            mTracker = ((GalraNex) getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);
            // Registered last, so it is skipped if any earlier step throws. The system default
            // back handling then applies, which bypasses ActivityFinish.
            onBack();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Called by ShowDetails after popup_status is set. Install tasks ("0") show rating and size
     * and route taps to AppDwnPopup. Other tasks hide them and route taps to the claim dialog. If
     * popup_status were null, the first equals call would throw and no listeners would be set.
     */
    private void loadClaimText() {
        try {
            if (popup_status.equals("0")) {
                ratings.setVisibility(View.VISIBLE);
                appSize.setVisibility(View.VISIBLE);

            } else {
                ratings.setVisibility(View.INVISIBLE);
                appSize.setVisibility(View.INVISIBLE);
            }
            // The ad request is started before the dialog is built. onAdLoaded fires later, and by
            // then CallrewardLongTailTask has already bound the popup views it writes to.
            submit_data.setOnClickListener(v -> {
                if (popup_status.equals("0")) {
                    AppDwnPopup();
                } else {
                    loadFbAdPopup();
                    CallrewardLongTailTask();
                }

            });
            // The card frame and the description behave exactly like the main button, so a tap on
            // any of the three starts the same flow.
            upper_frame.setOnClickListener(v -> {
                if (popup_status.equals("0")) {
                    AppDwnPopup();
                } else {
                    loadFbAdPopup();
                    CallrewardLongTailTask();
                }

            });
            description.setOnClickListener(v -> {
                if (popup_status.equals("0")) {
                    AppDwnPopup();
                } else
                {   loadFbAdPopup();
                    CallrewardLongTailTask();
                }

            });
        } catch (Throwable ignored) {

        }
    }


    /**
     * Two independent try blocks: first the claim dialog is built and shown with a spinner, then
     * the reward request is posted. A failure while building the dialog does not stop the request.
     */
    private void CallrewardLongTailTask() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            LayoutInflater inflater = getLayoutInflater();
            // Inflated without a parent because the AlertDialog supplies the window that hosts the
            // view.
            View v = inflater.inflate(R.layout.customlongtailadsdialog, null);

            alertDialogBuilder.setView(v);  // set view here

            template_containerPopup= v.findViewById(R.id.template_containerPopup);
            lvEighty= v.findViewById(R.id.lvEighty);
            lvHidden= v.findViewById(R.id.lvHidden);
            // lvHidden is shown at once. template_containerPopup and lvEighty become visible only
            // when loadFbAdPopup receives an ad.
            lvHidden.setVisibility(View.VISIBLE);

            textviewClaiming= v.findViewById(R.id.textviewClaiming);

            TextView textviewClose= v.findViewById(R.id.textviewClose);
            textViewAddTitlepop = v.findViewById(R.id.textViewAddTitle);
            button2pop = v.findViewById(R.id.button2);
            imageViewFbADDpop = v.findViewById(R.id.imageViewFbADD);
            imageViewFbADDSmallImage= v.findViewById(R.id.imageViewFbADDSmallImage);

            alertDialogBuilder.setCancelable(true);
            phoneBoosterAdsAlertDialog = alertDialogBuilder.create();
            // A transparent window background leaves the inflated layout's own background as the
            // dialog's visible shape. requireNonNull turns a missing window into an exception that
            // the catch absorbs.
            Objects.requireNonNull(phoneBoosterAdsAlertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The dialog is not shown while the activity is finishing, because a dialog needs a
            // live activity window.
            if (!this.isFinishing())
                phoneBoosterAdsAlertDialog.show();



            phoneBoosterAdsAlertDialog.setOnDismissListener(dialogInterface -> {
                if (phoneBoosterAdsAlertDialog != null && !this.isFinishing())
                    phoneBoosterAdsAlertDialog.dismiss();
            });

            loaderImageView = v.findViewById(R.id.loaderImageView);

            // Spins the loader about its own centre: one 360-degree turn every 800 ms, at constant
            // speed from the linear interpolator, repeating until the animation is cleared.
            RotateAnimation rotateAnimation = new RotateAnimation(0,
                    360,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            rotateAnimation.setDuration(800);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatMode(Animation.INFINITE);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            loaderImageView.startAnimation(rotateAnimation);


            // Slides the status text down 100 px into place over 800 ms. fillAfter keeps it at the
            // end position.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -100, 0);
            translateAnimation.setDuration(800);
            translateAnimation.setFillAfter(true);
            textviewClaiming.startAnimation(translateAnimation);

            // Closing the dialog does not cancel the reward request. Its delayed updates still run
            // against the closed dialog's views.
            textviewClose.setOnClickListener(view -> {
                if (phoneBoosterAdsAlertDialog != null && !this.isFinishing()) {
                    phoneBoosterAdsAlertDialog.dismiss();
                }
            });




        } catch (Throwable ignored) {

        }


        try {
            // Plain JSON with user, version, token and Camp_ID, encrypted with AesWithCbc and sent
            // as the id query parameter. The version is sent again as tbkVerId.
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("TOKEN", GalraNex.getToken());
            jsonObject.put("CAMP_ID", Camp_ID);
            String url = TbkConstants.rewardLongTailTask + "?id=" + AesWithCbc.encrypt(jsonObject.toString() + "") + "&tbkVerId=" + GalraNex.getAppVersion();

            // A POST whose data travels in the URL only. The Volley listener runs on the UI
            // thread.
            final StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                String str = "";
                // A blank reply changes nothing, so the spinner keeps turning until the user
                // closes the dialog.
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        str = AesWithCbc.decrypt(response.trim());
                        Logger.logV("rewardLongTailTask:", str + "");
                        // A decrypted "error1", in any letter case, is treated like an unusable
                        // reply and leaves the dialog unchanged.
                        if (str != null && !str.equalsIgnoreCase("error1")) {
                            final JSONObject responseJson = new JSONObject(str);
                            // Only STATUS "200" continues. Any other status, or a missing key that
                            // makes requireNonNull throw into the catch, leaves the spinner
                            // running.
                            if (Objects.requireNonNull(responseJson.opt("STATUS")).toString().equals("200")) {
                                final String user_amount = Objects.requireNonNull(responseJson.opt("USER_AMOUNT")).toString();
                                if (responseJson.has("LONG_TAIL_ELIGIBLE")) {
                                    // LONG_TAIL_ELIGIBLE is saved as a string on a worker thread,
                                    // and only when the reply contains it.
                                    ThreadManager.getInstance().doWork(() -> {
                                        SharedPreferences.Editor ed = sharedPreferences.edit();
                                        ed.putString("LONG_TAIL_ELIGIBLE", Objects.requireNonNull(responseJson.opt("LONG_TAIL_ELIGIBLE")).toString());
                                        ed.apply();
                                    });
                                }

                                // IS_REWARDED "N", in any letter case, means failure. The toast
                                // shows at once, and after 2 s the spinner is removed and the
                                // failure text slides in. Any other value goes down the success
                                // path.
                                if (Objects.requireNonNull(responseJson.opt("IS_REWARDED")).toString().equalsIgnoreCase("N")) {
                                    handler.postDelayed(() -> {
                                        textviewClaiming.setText("Task Value claim failed!");

                                        loaderImageView.setAnimation(null);
                                        loaderImageView.setVisibility(View.GONE);

                                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -100, 0);
                                        translateAnimation.setDuration(800);
                                        translateAnimation.setFillAfter(true);
                                        textviewClaiming.startAnimation(translateAnimation);
                                    }, 2000);

                                    Utils.CustonToast(GalraNex.getInstance(),  Objects.requireNonNull(responseJson.opt("STATUS_MESSAGE")).toString());
                                } else {
                                    // Staged success: at 2 s the text shows the amount from
                                    // totalAmount; 3 s later, 5 s in total, it shows the wallet
                                    // balance and swaps the spinner for the check image.
                                    handler.postDelayed(() -> {
                                        textviewClaiming.setText("Task Value Added "+totalAmount.getText());
                                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -100, 0);
                                        translateAnimation.setDuration(800);
                                        translateAnimation.setFillAfter(true);
                                        textviewClaiming.startAnimation(translateAnimation);

                                        // Created inside a runnable that the UI-thread handler
                                        // runs, so this Handler is also bound to the main looper.
                                        new android.os.Handler().postDelayed(() -> {
                                            // USER_AMOUNT is parsed as a float and printed with
                                            // two decimals; for example, "12.5" becomes "₹12.50".
                                            // A non-numeric value throws and the balance step is
                                            // lost.
                                            textviewClaiming.setText("Wallet Balance Increased" + "\n" + "₹" + String.format("%.2f", Float.parseFloat(user_amount)));


                                            loaderImageView.setAnimation(null);
                                            loaderImageView.setImageResource(R.drawable.longtrailcheck);
                                            // The check image grows from nothing to full size
                                            // about its centre over one second and stays at full
                                            // size.
                                            ScaleAnimation scaleAnimation=new ScaleAnimation(0,1,0,1,
                                                    Animation.RELATIVE_TO_SELF,
                                                    0.5f,
                                                    Animation.RELATIVE_TO_SELF,
                                                    0.5f);


                                            scaleAnimation.setDuration(1000);
                                            scaleAnimation.setFillAfter(true);
                                            loaderImageView.startAnimation(scaleAnimation);

                                            TranslateAnimation balanceAnimation = new TranslateAnimation(0, 0, -100, 0);
                                            balanceAnimation.setDuration(800);
                                            balanceAnimation.setFillAfter(true);
                                            textviewClaiming.startAnimation(balanceAnimation);

                                        }, 3000);
                                    }, 2000);
                                }
                            }
                        }
                    } catch (Throwable ignored) {

                    }
                }
            }, error -> {
                // A network error stops the spinner and asks the user to retry. No retry is
                // scheduled, so a new claim requires another tap.
                try {
                    loaderImageView.setAnimation(null);
                    loaderImageView.setVisibility(View.GONE);
                    textviewClaiming.setText("Network connection unstable, please retry");
                } catch (Throwable ignored) {
                }
            });

            // Sent through the application-wide request queue, so the request is not bound to this
            // activity.
            GalraNex.getInstance().addToRequestQueue(request);
        } catch (Throwable ignored) {


        }


    }

    /**
     * Parses the CAMPAIGN JSON from CallDetailsApi. Each key read through requireNonNull is
     * mandatory: if one is missing, the catch ends the method, and later fields such as
     * popup_status and the click listeners are not set.
     */
    private void ShowDetails(@NonNull String campaign) {
        try {
            final JSONObject jsonObject = new JSONObject(campaign);
            camp_id = Objects.requireNonNull(jsonObject.opt("CAMP_ID")).toString();
            app_redirection = Objects.requireNonNull(jsonObject.opt("APP_REDIRECTION")).toString();
            cid = Objects.requireNonNull(jsonObject.opt("CID")).toString();

            String isAttempted = Objects.requireNonNull(jsonObject.opt("IS_ATTEMPTED")).toString();
            // The attempted dialog appears only when the server marks the campaign as attempted
            // and the local isAttemptedPopup flag is still "false". It is built only when
            // Dialogs.attemptedDialog already exists and is not showing.
            if(isAttempted.equalsIgnoreCase("true") && isAttemptedForNewUser()) {
                if (Dialogs.attemptedDialog != null && !Dialogs.attemptedDialog.isShowing()) {
                    if(isAttempted.equalsIgnoreCase("true") && isAttemptedForNewUser()) {
                        Dialogs.Is_Attempted_Dialog(this);
                        if (Dialogs.attemptedDialog != null && !Dialogs.attemptedDialog.isShowing() && !this.isFinishing())
                            Dialogs.attemptedDialog.show();
                    }
                }
            }

            // Size and rating are shown first. The popup_status branch below then keeps them for
            // install tasks and hides them for claim tasks.
            appSize.setVisibility(View.VISIBLE);
            appSize.setText(Objects.requireNonNull(jsonObject.opt("APP_SIZE")).toString());
            // Looks the description up again in case the view binding did not set it, since it is
            // written to just below.
            if (description == null) {
                description = findViewById(R.id.customFontNoto5);
            }

            // "~NL~" markers in the server text become line breaks; for example, "Step 1~NL~Step
            // 2" shows on two lines.
            description.setText(Objects.requireNonNull(jsonObject.opt("DESCRIPTION")).toString().replaceAll("~NL~", "\n"));
            ins_detail.setText(Objects.requireNonNull(jsonObject.opt("CAMP_DETAILS_TITLE")).toString());

            // Selects the flow for every tap target: "0" is the install flow and any other value
            // is the claim flow. It also decides whether ActivityFinish sets reset_active_task.
            popup_status = Objects.requireNonNull(jsonObject.opt("POPUP_STATUS")).toString();

            String openAppText =  Objects.requireNonNull(jsonObject.opt("OPEN_APP_TEXT")).toString();
            // An empty OPEN_APP_TEXT is replaced by the default "Open & browse app".
            if(!openAppText.isEmpty())
            {
                TbkConstants.NormalOrRetesionOpenAppText = openAppText;
            }
            else
            {
                TbkConstants.NormalOrRetesionOpenAppText = "Open & browse app";
            }

            // Refills the statics cleared in onCreate. The amount uses the "Rs" form from
            // getPopHeadingTextTwo, and the package comes from the Intent, not from the campaign.
            TbkConstants.NormalOrRetesionAmount = getPopHeadingTextTwo();
            TbkConstants.NormalOrRetesionCampId = camp_id;
            TbkConstants.NormalOrRetesionPackage = app_package;

            // Must come after popup_status is assigned, because loadClaimText branches on it.
            loadClaimText();

            // The rating has its own try, so a bad APP_RATING leaves the stars unset but still
            // lets the flow setup below run.
            try {
                String tmp = Objects.requireNonNull(jsonObject.opt("APP_RATING")).toString().replaceAll(" ", "");
                ratings = findViewById(R.id.ratingBar);
                float rating = Float.parseFloat(tmp);
                ratings.setRating(rating);
                ratings.setVisibility(View.VISIBLE);
                ratings.setIsIndicator(true);

            } catch (Throwable ignored) {

            }
            // Install flow: labels, rating and size are shown, and the campaign is tracked with
            // stage "1".
            if (popup_status.equals("0")) {
                button2.setText("Install Now");
                linearLable.setVisibility(View.VISIBLE);
                ratings.setVisibility(View.VISIBLE);
                appSize.setVisibility(View.VISIBLE);

                TrackingAPI.Trackcamp(this, camp_id, "1");

                // The one-time toast screen opens only while normal_app_toast is false. The flag
                // is set on a worker thread while the activity starts immediately, using the
                // amount text already in list_amount.
                if (!sharedPreferences.getBoolean("normal_app_toast", false)) {
                    ThreadManager.getInstance().doWork(() -> {
                        SharedPreferences.Editor ed = sharedPreferences.edit();
                        ed.putBoolean("normal_app_toast", true);
                        ed.apply();
                    });

                    Intent intent = new Intent(this, CustomToastActivity.class);
                    intent.putExtra("AMOUNT", list_amount.getText().toString());
                    startActivity(intent);
                }
            } else {
                // Claim flow: the label row, rating and size are removed, and the button is
                // restyled as "Claim Now".
                linearLable.setVisibility(View.GONE);
                button2.setText("Claim Now");
                button2.setBackgroundColor(getResources().getColor(R.color.install_color_recharge));
                ratings.setVisibility(View.GONE);
                appSize.setVisibility(View.GONE);
            }


        } catch (Throwable ignored) {
        }
    }

    /**
     * Shows the progress bar and posts an encrypted details request. A reply with CAMPAIGN goes to
     * ShowDetails; an "error1" reply or a reply without CAMPAIGN goes to callOfflineProcess. Also
     * called from onResume and from the retry listeners.
     */
    private void CallDetailsApi() {
        try {
            if (progressBarLongTrail != null)
                progressBarLongTrail.setVisibility(View.VISIBLE);

            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", GalraNex.getUserId_2());
            jsonObject.put("VER_ID", GalraNex.getAppVersion());
            jsonObject.put("CAMP_ID", Camp_ID);
            jsonObject.put("TOKEN", GalraNex.getToken());
            // Uses the same encrypted id plus tbkVerId scheme as the reward request.
            String url = TbkConstants.appCampaignDetailsById + "?id=" + AesWithCbc.encrypt(jsonObject.toString() + "") + "&tbkVerId=" + GalraNex.getAppVersion();

            final StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                String str = "";
                if (response != null && !TextUtils.isEmpty(response.trim())) {
                    try {
                        str = AesWithCbc.decrypt(response.trim());
                        Logger.logV("appCampaignDetailsById:", str + "");
                        if (str != null && !str.equalsIgnoreCase("error1")) {
                            final JSONObject responseJson = new JSONObject(str);

                            if (responseJson.has("CAMPAIGN")) {
                                // optString returns CAMPAIGN as text, or, if it is a nested
                                // object, that object's JSON text, which ShowDetails parses again.
                                ShowDetails(responseJson.optString("CAMPAIGN"));
                            } else {
                                callOfflineProcess();
                            }
                        } else {
                            callOfflineProcess();
                        }
                    } catch (Throwable ignored) {

                    }

                }
                // Placed outside the inner try, so the bar is hidden after any reply, even one
                // that failed to parse. A blank reply hides it without any retry set up.
                if (progressBarLongTrail != null)
                    progressBarLongTrail.setVisibility(View.GONE);

            }, error -> {
                // A network error hides the bar and keeps whatever click listeners were already
                // set.
                if (progressBarLongTrail != null)
                    progressBarLongTrail.setVisibility(View.GONE);
            });

            GalraNex.getInstance().addToRequestQueue(request);
        } catch (Throwable ignored) {

        }
    }

    /**
     * True when the isAttemptedPopup preference is "false" in any letter case, or absent, since
     * the default is "false". Any exception returns false, which suppresses the attempted dialog.
     */
    private boolean isAttemptedForNewUser()
    {
        try {
            String isAttempted =  sharedPreferences.getString("isAttemptedPopup",
                    "false");

            return isAttempted.equalsIgnoreCase("false");
        }catch (Throwable ignored)
        {

        }return false;
    }

    /**
     * Returns the reward in parentheses with "₹", for the install dialog and the web view title.
     * For example, amt "0.25" with data "0" gives "(25 Paise)". Null inputs, a parse failure, or
     * an unmatched case such as amt "-2" with data "0" give an empty string.
     */
    private String getPopHeadingText() {
        try {
            if (amt != null && data != null) {
                if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    return "(₹" + Utils.fmt(Double.parseDouble(amt)) + " & " + Utils.fmt(Double.parseDouble(data)) + "MB" + ")";

                } else if ((int) (Float.parseFloat(amt.replace(" ", ""))) == 0 && !(Float.parseFloat(data.replaceAll(" ", "")) > 0)) {
                    return "(" + Math.round(Float.parseFloat(amt.replace(" ", "")) * 100) + " Paise" + ")";

                } else if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && !(Float.parseFloat(data.replaceAll(" ", "")) > 0)) {
                    return "(₹" + Utils.fmt(Double.parseDouble(amt)) + ")";

                } else if (!(Float.parseFloat(amt.replaceAll(" ", "")) > 0) && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    return "(" + Utils.fmt(Double.parseDouble(data)) + "MB" + ")";
                }
            }
        } catch (Throwable ignored) {

        }


        return "";
    }

    /**
     * Matches the branches of getPopHeadingText but without parentheses and with "Rs" in place of
     * "₹"; for example, amt "0.05" with data "0" gives "5 Paise". ShowDetails stores the result in
     * TbkConstants.NormalOrRetesionAmount.
     */
    private String getPopHeadingTextTwo() {
        try {
            if (amt != null && data != null) {
                if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    return "Rs" + Utils.fmt(Double.parseDouble(amt)) + " & " + Utils.fmt(Double.parseDouble(data)) + "MB";

                } else if ((int) (Float.parseFloat(amt.replace(" ", ""))) == 0 && !(Float.parseFloat(data.replaceAll(" ", "")) > 0)) {
                    return Math.round(Float.parseFloat(amt.replace(" ", "")) * 100) + " Paise";

                } else if (Float.parseFloat(amt.replaceAll(" ", "")) > 0 && !(Float.parseFloat(data.replaceAll(" ", "")) > 0)) {
                    return "Rs" + Utils.fmt(Double.parseDouble(amt));


                } else if (!(Float.parseFloat(amt.replaceAll(" ", "")) > 0) && Float.parseFloat(data.replaceAll(" ", "")) > 0) {
                    return Utils.fmt(Double.parseDouble(data)) + "MB";
                }
            }
        } catch (Throwable ignored) {

        }


        return "";
    }

    /**
     * Runs in two phases: onBackground writes the database rows and builds the request body in
     * obj, then onUi sends it. obj is shared between them, and the redirect request is skipped
     * while obj is still null.
     */
    private void AppDwnPopup() {
        try {
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                JSONObject obj = null;

                @Override
                public void onBackground() {
                    // try-with-resources closes the helper. getWritableDatabase opens or creates
                    // the database before the lookups.
                    try (DatabaseHelper db = new DatabaseHelper(LongTrailApkDetailsActivity.this)) {
                        db.getWritableDatabase();
                        // Cleared here so that returning to this screen after the install flow
                        // does not make onResume reload the details.
                        TbkConstants.refreshAppDetailsScreen = false;
                        if (first_app_install) {
                            // The InviteBonusOne row is written only for first installs, and
                            // DetectAppPackge for every install tap. Each is added only when no
                            // row with this camp_id exists, so repeated taps do not create
                            // duplicates.
                            if (!db.CheckIsDataAlreadyInDBorNot("InviteBonusOne", "camp_id", camp_id)) {
                                db.addUniqueAppInfo(app_package, camp_id);
                            }
                        }
                        if (!db.CheckIsDataAlreadyInDBorNot("DetectAppPackge", "camp_id", camp_id)) {
                            db.addDetectAppPackageInfo(app_package, camp_id);
                        }
                        obj = new JSONObject();
                        obj.put("user_id", GalraNex.getUserId_2());
                        obj.put("camp_id", camp_id);
                        obj.put("from", "m");
                        obj.put("cid", cid);
                        obj.put("token", GalraNex.getToken());
                        // An empty string is sent when no advertising id has been stored.
                        obj.put("ANDROID_ADV_ID", sharedPreferences.getString("advertisingId", ""));
                        obj.put("DEVICE_ID", Utils.getDeviceID());
                        obj.put("ver_id", GalraNex.getAppVersion());

                        // Marks the NewUseT2 stage as clicked once; later taps find "Clicked" and
                        // skip the write.
                        if (!sharedPreferences.getString("NewUseT2", "test").equals("Clicked")) {
                            SharedPreferences.Editor ed = sharedPreferences.edit();
                            ed.putString("NewUseT2", "Clicked");
                            ed.apply();
                        }

                        if (isFromHotOffers)
                            Utils.sendFirebaseEvent("HotTask_T2");
                    } catch (Throwable ignored) {

                    }
                }

                @Override
                public void onUi() {
                    super.onUi();
                    try {
                        // With no network, the tap ends after the toast. The database rows written
                        // in onBackground are kept.
                        if (!Utils.CheckNetwork()) {
                            Utils.netStatusToastMsg(GalraNex.getInstance());

                            return;
                        }
                        // A 2G connection only triggers a warning toast; the request still goes
                        // out.
                        if (Utils.is2G()) {
                            Utils.NetToastMsg(GalraNex.getInstance());
                        }

                        if (obj != null) {
                            // The local app_redirection chooses the waiting UI: a progress dialog
                            // with the reward text for "APPSTORE", otherwise the page's progress
                            // bar.
                            if (app_redirection.equals("APPSTORE")) {
                                Dialogs.NewAppProgressDialogShow(LongTrailApkDetailsActivity.this, "Install & use app to earn " + getPopHeadingText());

                            } else {
                                if (progressBarLongTrail != null)
                                    progressBarLongTrail.setVisibility(View.VISIBLE);
                            }
                            String url = TbkConstants.dAppRedirect + "?id=" + AesWithCbc.encrypt(obj.toString() + "") + "&tbkVerId=" + GalraNex.getAppVersion();
                            final StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
                                String str = "";
                                if (response != null && !TextUtils.isEmpty(response.trim())) {
                                    try {
                                        str = AesWithCbc.decrypt(response.trim());
                                        Logger.logV("dAppRedirect:", str + "");
                                        if (str != null && !str.equalsIgnoreCase("error1")) {
                                            final JSONObject jsonObject = new JSONObject(str);
                                            // A missing status_code throws into the catch, so no
                                            // page opens. Status codes other than 200, 400 and 500
                                            // are ignored.
                                            switch (Objects.requireNonNull(jsonObject.opt("status_code")).toString()) {
                                                case "200":
                                                    // The server's APP_REDIRECTION picks the target:
                                                    // "APPSTORE", or no key at all, opens land_url in
                                                    // the app's web client; any other value opens it in
                                                    // the browser.
                                                    if (jsonObject.has("APP_REDIRECTION")) {
                                                        if (Objects.requireNonNull(jsonObject.opt("APP_REDIRECTION")).toString().equals("APPSTORE"))
                                                            Utils.NewWebViewClient(Objects.requireNonNull(jsonObject.opt("land_url")).toString(), LongTrailApkDetailsActivity.this, "Install & use app to earn " + getPopHeadingText());
                                                        else
                                                            Utils.openUrlInBrowser(Objects.requireNonNull(jsonObject.opt("land_url")).toString());
                                                    } else
                                                        Utils.NewWebViewClient(Objects.requireNonNull(jsonObject.opt("land_url")).toString(), LongTrailApkDetailsActivity.this, "Install & use app to earn " + getPopHeadingText());

                                                    // CheckInstallService is started only on Android 8.0
                                                    // (API 26) and later.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                                        startService(new Intent(GalraNex.getInstance().getApplicationContext(), CheckInstallService.class));

                                                    break;
                                                case "400":
                                                    Utils.toast(GalraNex.getInstance(), "Invalid request ");
                                                    break;
                                                case "500":
                                                    // The message "incorrect version" opens the update
                                                    // prompt; any other 500 message is shown as a toast.
                                                    if (Objects.requireNonNull(jsonObject.opt("status_msg")).toString().equals("incorrect version"))
                                                        Utils.appUpdatePopUp(LongTrailApkDetailsActivity.this);
                                                    else
                                                        Utils.toast(LongTrailApkDetailsActivity.this, Objects.requireNonNull(jsonObject.opt("status_msg")).toString());
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    } catch (Throwable ignored) {

                                    }
                                }

                                // Only the progress bar is hidden, and only for non-APPSTORE
                                // redirects. The progress dialog opened for APPSTORE is not closed
                                // here.
                                if (!app_redirection.equals("APPSTORE") && progressBarLongTrail != null)
                                    progressBarLongTrail.setVisibility(View.GONE);

                            }, error -> {
                                if (!app_redirection.equals("APPSTORE") && progressBarLongTrail != null)
                                    progressBarLongTrail.setVisibility(View.GONE);
                            });
                            GalraNex.getInstance().addToRequestQueue(request);
                        }
                    } catch (Throwable ignored) {

                    }
                }


            });
        } catch (Throwable ignored) {

        }
    }

    /**
     * Binds every screen view to its field. It runs from onCreate and again from onResume when a
     * refresh is requested, so the fields then point at the views of the current layout.
     */
    private void loadViews() {
        try {
            template_container=findViewById(R.id.template_container);
            list_amount = findViewById(R.id.list_amount);
            totalAmount = findViewById(R.id.customFontNoto3);
            ins_detail = findViewById(R.id.customFontQuestrialRegular2);
            tittle = findViewById(R.id.appdwnld_header);
            textViewAddTitle = findViewById(R.id.textViewAddTitle);
            ad_button1 = findViewById(R.id.ad_button1);
            app_image = findViewById(R.id.imageView);
            imageViewFbADD = findViewById(R.id.imageViewFbADD);
            imageViewFbADDICON=findViewById(R.id.imageViewFbADDICON);
            fan_ad1 = findViewById(R.id.fan_ad1);
            submit_data = findViewById(R.id.submit_data);
            description = findViewById(R.id.customFontNoto5);
            ratings = findViewById(R.id.ratingBar);
            appSize = findViewById(R.id.customFontNoto6);
            button2 = findViewById(R.id.button2);
            img_emp_back = findViewById(R.id.img_emp_back);
            linearLable = findViewById(R.id.linearLable);
            upper_frame = findViewById(R.id.upper_frame);
            progressBarLongTrail = findViewById(R.id.progressBarLongTrail);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Used when the details reply is unusable. The main button is pointed at CallDetailsApi to
     * retry. The frame and description route by popup_status once a successful ShowDetails sets
     * it, and retry the details until then.
     */
    private void callOfflineProcess() {
        try {
            Utils.CustonToast(GalraNex.getInstance(), "Network connection unstable, please retry");
            // These listeners replace any that loadClaimText set. After a failed reload from
            // onResume, the main button retries the details even though popup_status is already
            // known.
            upper_frame.setOnClickListener(v -> {
                if (popup_status == null) {
                    CallDetailsApi();
                } else if (popup_status.equals("0")) {
                    AppDwnPopup();
                } else
                {
                    loadFbAdPopup();
                    CallrewardLongTailTask();
                }
            });
            description.setOnClickListener(v -> {
                if (popup_status == null) {
                    CallDetailsApi();
                } else if (popup_status.equals("0")) {
                    AppDwnPopup();
                } else
                {
                    loadFbAdPopup();
                    CallrewardLongTailTask();
                }
            });
            submit_data.setOnClickListener(v -> CallDetailsApi());
        } catch (Throwable ignored) {

        }
    }

    /**
     * Requests one native ad for the claim dialog, only when GalraNex.country is "91". onAdLoaded
     * writes to the popup views that CallrewardLongTailTask binds, and callers invoke that just
     * after this method. If those views are still null when the ad arrives, the catch drops the
     * ad.
     */
    private void loadFbAdPopup(){
        try {
            if(GalraNex.country.equals("91")) {
                // Asks for a single ad. The two identifier strings are passed to the handler as
                // they are.
                Map<String, Object> properties = MBNativeHandler.getNativeProperties("59344","14350");
                properties.put("ad_num", 1);
                // Each call builds a new handler and overwrites the field, so onDestroy releases
                // the handler from the latest tap.
                nativeHandleOne = new MBNativeHandler(properties,
                        GalraNex.getInstance().getApplicationContext());
                nativeHandleOne.setAdListener(new NativeListener.NativeAdListener() {

                    @Override
                    public void onAdLoaded(List<Campaign> list, int i) {
                        try {
                            if (list != null && !list.isEmpty()) {
                                Campaign campaign = list.get(0);
                                // Records the received ad, its handler and ads type 2 in
                                // customNativeAdsManager before the popup views are filled.
                                customNativeAdsManager.setHasFirstAd(true);
                                customNativeAdsManager.setNativeHandle(nativeHandleOne);
                                customNativeAdsManager.setCampaign(campaign);
                                customNativeAdsManager.setAdsType(2);

                                textViewAddTitlepop.setText(campaign.getAppName());
                                String image_url = campaign.getImageUrl();
                                String icon_url = campaign.getIconUrl();
                                button2pop.setText(campaign.getAdCall());
                                LodadImageViwe(image_url, imageViewFbADDpop);
                                LodadImageViwe(icon_url, imageViewFbADDSmallImage);
                                // Registering both the container and the call-to-action button
                                // lets a tap on either one be handled as an ad click.
                                nativeHandleOne.registerView(template_containerPopup, campaign);
                                nativeHandleOne.registerView(button2pop, campaign);
                                nativeHandleOne.setMustBrowser(true);

                                // The dialog's ad area and both rows become visible only once an
                                // ad arrives. If the dialog views are still unbound, the catch
                                // drops the ad.
                                template_containerPopup.setVisibility(View.VISIBLE);
                                lvEighty.setVisibility(View.VISIBLE);
                                lvHidden.setVisibility(View.VISIBLE);
                            }
                        }catch (Throwable ignored)
                        {

                        }
                    }
                    @Override
                    public void onLoggingImpression(int i) {
                    }
                    @Override
                    public void onAdClick(Campaign campaign) {
                    }
                    @Override
                    public void onAdFramesLoaded(List<Frame> list) {
                    }
                    // A load error leaves the dialog's ad area in its layout state and records
                    // nothing in customNativeAdsManager.
                    @Override
                    public void onAdLoadError(String s) {
                    }
                });
                // Every tracking callback is empty; redirection and download events are not acted
                // on here.
                nativeHandleOne.setTrackingListener(new NativeListener.NativeTrackingListener() {

                    @Override
                    public void onFinishRedirection(Campaign campaign, String s) {
                    }
                    @Override
                    public void onRedirectionFailed(Campaign campaign, String s) {

                    }

                    @Override
                    public void onDownloadProgress(int i) {

                    }

                    @Override
                    public void onDownloadStart(Campaign campaign) {
                    }

                    @Override
                    public void onDownloadFinish(Campaign campaign) {
                    }

                    @Override
                    public void onDismissLoading(Campaign campaign) {
                    }

                    @Override
                    public void onShowLoading(Campaign campaign) {
                    }

                    @Override
                    public void onStartRedirection(Campaign campaign, String s) {

                    }

                    @Override
                    public boolean onInterceptDefaultLoadingDialog() {
                        return false;
                    }
                });
                nativeHandleOne.load();
            }
        }catch (Throwable ignored)
        {
        }
    }


    /**
     * Loads one native ad into the inline card on the page. onCreate is its only caller, and the
     * handler is kept in nativeHandleTwo for release in onDestroy.
     */
    private void loadMobvistaOne(){
        try {
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("59343", "14349");
            properties.put("ad_num", 1);
            nativeHandleTwo = new MBNativeHandler(properties,
                    GalraNex.getInstance().getApplicationContext());
            nativeHandleTwo.setAdListener(new NativeListener.NativeAdListener() {

                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    try {
                        if (list != null && !list.isEmpty()) {
                            Campaign campaign = list.get(0);

                            // Fills title, call-to-action text, cover image and icon from the
                            // first campaign in the list; any further campaigns are ignored.
                            textViewAddTitle.setText(campaign.getAppName());
                            String image_url = campaign.getImageUrl();
                            String icon_url = campaign.getIconUrl();
                            ad_button1.setText(campaign.getAdCall());
                            LodadImageViwe(image_url, imageViewFbADD);
                            LodadImageViwe(icon_url, imageViewFbADDICON);
                            // Both the card and its button are registered with the handler, so
                            // either one can trigger an ad click.
                            nativeHandleTwo.registerView(fan_ad1, campaign);
                            nativeHandleTwo.registerView(ad_button1, campaign);
                            nativeHandleTwo.setMustBrowser(true);

                            // The card becomes visible only after an ad is filled in, so a page
                            // whose request fails keeps the container in its layout state.
                            template_container.setVisibility(View.VISIBLE);
                        }
                    }catch (Throwable ignored)
                    {

                    }
                }
                @Override
                public void onLoggingImpression(int i) {
                }
                @Override
                public void onAdClick(Campaign campaign) {
                }
                @Override
                public void onAdFramesLoaded(List<Frame> list) {
                }
                // Load errors are ignored, so the page shows no ad without any message.
                @Override
                public void onAdLoadError(String s) {
                }
            });
            nativeHandleTwo.setTrackingListener(new NativeListener.NativeTrackingListener() {

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {
                }
                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {

                }

                @Override
                public void onDownloadProgress(int i) {

                }

                @Override
                public void onDownloadStart(Campaign campaign) {
                }

                @Override
                public void onDownloadFinish(Campaign campaign) {
                }

                @Override
                public void onDismissLoading(Campaign campaign) {
                }

                @Override
                public void onShowLoading(Campaign campaign) {
                }

                @Override
                public void onStartRedirection(Campaign campaign, String s) {

                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }
            });
            nativeHandleTwo.load();
        }catch (Throwable ignored)
        {
        }
    }



    /**
     * Loads a URL into the view with Glide, using the application context, so the load is not tied
     * to this activity's lifecycle. A Throwable from the call is swallowed.
     */
    private void LodadImageViwe(String url, ImageView image_view) {
        try {
            Glide
                    .with(GalraNex.getInstance())
                    .load(url)
                    .into(image_view);
        } catch (Throwable ignored) {

        }
    }

    private void onBack() {
        // The callback is created enabled, so it takes over every back press from the default
        // handling while the activity is active.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ActivityFinish();

            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * reset_active_task is set only for claim tasks, that is, when popup_status is non-null,
     * non-empty and not "0". Install tasks, or a page whose details never loaded, leave it
     * unchanged.
     */
    private void ActivityFinish() {
        try {
            if (popup_status != null && !popup_status.isEmpty() && !popup_status.equals("0"))
                AppsCashFragment.reset_active_task = true;
            finish();
            // Called right after finish so that the slide animations replace the default exit
            // transition.
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Dismisses the shared attempted dialog if it is still showing, hides the progress bar, and
     * releases both ad handlers, nulling each so no load outlives the page.
     */
    @Override
    public void onDestroy() {
        try {
            if (Dialogs.attemptedDialog != null && Dialogs.attemptedDialog.isShowing())
                Dialogs.attemptedDialog.dismiss();

            if (progressBarLongTrail != null)
                progressBarLongTrail.setVisibility(View.GONE);

            if (nativeHandleOne != null) {
                nativeHandleOne.release();
                nativeHandleOne = null;
            }
            if (nativeHandleTwo != null) {
                nativeHandleTwo.release();
                nativeHandleTwo = null;
            }
        } catch (Throwable ignored) {
        }
        // Kept outside the try, so the superclass cleanup runs even if the release steps throw.
        super.onDestroy();
    }


    /**
     * When another part of the app sets refreshAppDetailsScreen, the views are bound again and the
     * details fetched anew; the flag is cleared so the reload happens once per request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (TbkConstants.refreshAppDetailsScreen) {
                loadViews();
                CallDetailsApi();
                TbkConstants.refreshAppDetailsScreen = false;
            }
        } catch (Throwable ignored) {

        }
    }
}
