package com.galranex.galranex.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.applovin.mediation.MaxAdRevenueListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.activities.WalletAnimationActivity;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import java.util.Objects;
import org.json.JSONObject;

/**
 * This fragment loads referral and profile settings, then the wallet balance and its animations,
 * and stores the results in static constants and shared preferences.
 */
public class AppsCashFragment extends Fragment implements
        TaskListener,MaxAdRevenueListener,RapidoReachRewardListener, RapidoReachSurveyListener, RapidoReachSurveyAvailableListener {

    private ProgressDialog dialog;
    private SessionManager sessionManager;
    /**
     * Preferences holding one-time flags such as UpdateOldUserProfile, WalletAnimationFirst and
     * xiaomi&Letv, together with the cached refer_amont and USER_BUCKS.
     */
    private SharedPreferences spp;
    /**
     * The host activity whose views are updated from delayed and network callbacks. Most uses
     * check it for null first.
     */
    private TabMainTaskDetailsActivity activity;
    private Handler handler;

    private void loadReferrerContent() {
        initHandler();
        // The request is built and sent only after a 3000 ms delay. Any exception before it is
        // queued drops it silently, and loadStoryApiSec is then not called either.
        handler.postDelayed(() -> {
                try {

                    boolean updateOldUserProfile = spp.getBoolean("UpdateOldUserProfile", false);

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("USER_ID", GalraNex.getUserId_2());
                    jsonObject.put("VER_ID", GalraNex.getAppVersion());
                    jsonObject.put("TOKEN", GalraNex.getToken());
                    jsonObject.put("REFERAL", "Y");

                    if (!updateOldUserProfile){
                        jsonObject.put("PROFILE", "Y");
                    }

                    // The flag is stored whether or not this request succeeds, so PROFILE=Y is
                    // sent only until that write lands. A failed first call does not resend it
                    // later.
                    if (!updateOldUserProfile){
                        ThreadManager.getInstance().doWork(() -> {
                            SharedPreferences.Editor editor = spp.edit();
                            editor.putBoolean("UpdateOldUserProfile", true);
                            editor.apply();
                        });
                    }

                    String url = TbkConstants.userProfileEmailPopupRewardInfo
                            + "?id="
                            + AesWithCbc.encrypt(jsonObject.toString())
                            + "&tbkVerId=" + GalraNex.getAppVersion();
                    StringRequest sr = new StringRequest(Request.Method.POST,
                            url,
                            response -> {
                                if (response != null && !TextUtils.isEmpty(response.trim())) {
                                    try {

                                        String result = AesWithCbc.decrypt(response.trim());
                                        Logger.logV("userProfileEmailPopup: ", result);
                                        // A null decrypt result or the literal "error1" skips all
                                        // parsing but still continues to loadStoryApiSec.
                                        if (result == null || result.equalsIgnoreCase("error1")) {
                                            loadStoryApiSec();
                                            return;
                                        }


                                        JSONObject mainObject = new JSONObject(result);
                                        // The STATUS value is compared as text, so a numeric 200
                                        // and the string "200" both match. If STATUS is missing,
                                        // requireNonNull throws and the outer catch goes straight
                                        // to loadStoryApiSec, skipping everything below.
                                        if (Objects.requireNonNull(mainObject.opt("STATUS")).toString().equals("200")) {

                                            if (mainObject.has("REFERAL_SCREEN_DETAILS")) {

                                                JSONObject cameObject = mainObject.getJSONObject("REFERAL_SCREEN_DETAILS");

                                                // CAMP_ID, IMAGE_SHARING and IMAGE_LINK are
                                                // mandatory. If one is missing, the throw abandons
                                                // the rest of this block and the balance call, but
                                                // the constants already assigned keep their new
                                                // values.
                                                TbkConstants.camp_id = Objects.requireNonNull(cameObject.opt("CAMP_ID")).toString();
                                                TbkConstants.IMAGE_SHARING = Objects.requireNonNull(cameObject.opt("IMAGE_SHARING")).toString();
                                                TbkConstants.IMAGE_LINK = Objects.requireNonNull(cameObject.opt("IMAGE_LINK")).toString();

                                                if (cameObject.has("REFERAL_DYNAMIC_WALL")) {
                                                    TbkConstants.REFERAL_DYNAMIC_WALL = Objects.requireNonNull(cameObject.opt("REFERAL_DYNAMIC_WALL")).toString();
                                                }

                                                if (cameObject.has("MOBILE_DATA")) {
                                                    TbkConstants.referal_camp_data = Objects.requireNonNull(cameObject.opt("MOBILE_DATA")).toString();
                                                }

                                                if (cameObject.has("FACEBOOK_LINK")) {
                                                    TbkConstants.ReferalFBSource = Objects.requireNonNull(cameObject.opt("FACEBOOK_LINK")).toString();
                                                }

                                                if (cameObject.has("SHORT_LINK")) {
                                                    TbkConstants.ReferalSource = Objects.requireNonNull(cameObject.opt("SHORT_LINK")).toString();
                                                }

                                                if (cameObject.has("SHORT_CODE")) {
                                                    TbkConstants.SHORT_CODE = Objects.requireNonNull(cameObject.opt("SHORT_CODE")).toString();
                                                    if (activity.refCode != null)
                                                        activity.refCode.setText(TbkConstants.SHORT_CODE);
                                                }

                                                if (cameObject.has("FACEBOOK_CONTENT")) {
                                                    TbkConstants.facebook_content = Objects.requireNonNull(cameObject.opt("FACEBOOK_CONTENT")).toString();
                                                }

                                                if (cameObject.has("RECHARGE_SCREEN_CONTENT")) {
                                                    TbkConstants.RECHARGE_SCREEN_CONTENT = Objects.requireNonNull(cameObject.opt("RECHARGE_SCREEN_CONTENT")).toString();
                                                }

                                                if (cameObject.has("BONUS_SCREEN_CONTENT")) {
                                                    TbkConstants.BONUS_SCREEN_CONTENT = Objects.requireNonNull(cameObject.opt("BONUS_SCREEN_CONTENT")).toString();
                                                }

                                                if (cameObject.has("BONUS_SCREEN_TITLE")) {
                                                    TbkConstants.bonus_screen_title = Objects.requireNonNull(cameObject.opt("BONUS_SCREEN_TITLE")).toString();
                                                }

                                                if (cameObject.has("RECHARGE_SCREEN_DESC")) {
                                                    TbkConstants.recharge_screen_desc = Objects.requireNonNull(cameObject.opt("RECHARGE_SCREEN_DESC")).toString();
                                                }

                                                if (cameObject.has("BONUS_SCREEN_DESC")) {
                                                    TbkConstants.bonus_screen_desc = Objects.requireNonNull(cameObject.opt("BONUS_SCREEN_DESC")).toString();
                                                }

                                                if (cameObject.has("DETAILS_SCREEN_DESC")) {
                                                    TbkConstants.details_screen_desc = Objects.requireNonNull(cameObject.opt("DETAILS_SCREEN_DESC")).toString();
                                                }

                                                if (cameObject.has("DETAILS_SCREEN_TITTLE")) {
                                                    TbkConstants.details_screen_title = Objects.requireNonNull(cameObject.opt("DETAILS_SCREEN_TITTLE")).toString();
                                                }

                                                if (cameObject.has("WHATSUP_TITLE")) {
                                                    // Only the presence of WHATSUP_TITLE matters; its
                                                    // value is never read. The title becomes a space
                                                    // followed by referal_camp_amount as it currently
                                                    // stands.
                                                    TbkConstants.whatsup_title = " " + TbkConstants.referal_camp_amount;
                                                }

                                                // AMOUNT is read inside the queued task. If it is
                                                // absent, the stored refer_amont is left as it was.
                                                ThreadManager.getInstance().doWork(() -> {
                                                    SharedPreferences.Editor editor = spp.edit();
                                                    editor.putString("refer_amont", Objects.requireNonNull(cameObject.opt("AMOUNT")).toString());
                                                    editor.apply();
                                                });

                                            }

                                            // This uses SHORT_CODE from this response or from any
                                            // earlier one, and it throws if SHORT_CODE is null.
                                            if (!TbkConstants.SHORT_CODE.isEmpty()) {
                                                ApsalarRegTrack();
                                            }

                                            // The amount written at the queued task above may not
                                            // be stored yet, so this can show the value saved by a
                                            // previous response.
                                            if (!spp.getString("refer_amont", "").isEmpty()) {
                                                if (activity != null){
                                                    activity.whats_app_text.setText("Get ₹"+spp.getString("refer_amont", "")+" Voucher");
                                                    if (!spp.getString("refer_amont", "").isEmpty()) {
                                                        activity.whatsapp_band_layout.setVisibility(View.VISIBLE);
                                                        activity.whats_app_text.setText("Get ₹"+spp.getString("refer_amont", "")+" Voucher");
                                                    } else {
                                                        activity.whatsapp_band_layout.setVisibility(View.INVISIBLE);
                                                    }
                                                }
                                            }


                                            ReferData();

                                            initHandler();
                                            // The balance request starts 1500 ms after a
                                            // successful profile response, and only on that path.
                                            handler.postDelayed(() -> MyBucksApi(), 1500);

                                            SharedPreferences.Editor editor = spp.edit();
                                            // dialogDisplay becomes true exactly when POPUP_STATUS
                                            // is "0". If POPUP_STATUS is missing, the throw skips
                                            // the rating dialog and the profile block, but
                                            // MyBucksApi is already scheduled.
                                            editor.putBoolean("dialogDisplay", Objects.requireNonNull(mainObject.opt("POPUP_STATUS")).toString().equals("0"));
                                            ThreadManager.getInstance().doWork(editor::apply);


                                            // A failure while showing the rating dialog is
                                            // swallowed so that loadStoryApiSec still runs.
                                            try {
                                                if (spp.getString("loadRatingPopup","N").equals("Y")){
                                                    displayDialog();
                                                }
                                            } catch (Throwable ignored) {
                                            }

                                            if (mainObject.has("PROFILE_EMAIL_INFO")) {

                                                // This runs on ThreadManager and reads mainObject
                                                // after this listener has returned.
                                                ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                                                    @Override
                                                    public void onBackground() {
                                                        try {
                                                            // Any throw in this block, such as a missing
                                                            // FB_GENDER, FB_AGE_GROUP or FB_CITY_NAME, skips
                                                            // editor.apply. In that case none of the profile
                                                            // values below are saved.
                                                            JSONObject jsonObject = mainObject.getJSONObject("PROFILE_EMAIL_INFO");

                                                            SharedPreferences.Editor editor = spp.edit();

                                                            // If PROFILE_UPDATED or EMAIL_VERFIED is absent, the
                                                            // value defaults to "Y".
                                                            if (jsonObject.has("PROFILE_UPDATED")) {
                                                                editor.putString("PROFILE_UPDATED", Objects.requireNonNull(jsonObject.opt("PROFILE_UPDATED")).toString());
                                                            } else {
                                                                editor.putString("PROFILE_UPDATED", "Y");
                                                            }

                                                            if (jsonObject.has("EMAIL_VERFIED")) {
                                                                if (Objects.requireNonNull(jsonObject.opt("EMAIL_VERFIED")).toString().equalsIgnoreCase("Y")) {
                                                                    editor.putString("EMAIL_VERFIED", "Y");
                                                                } else {
                                                                    editor.putString("EMAIL_VERFIED", "N");
                                                                }
                                                            } else {
                                                                editor.putString("EMAIL_VERFIED", "Y");
                                                            }


                                                            if (!Objects.requireNonNull(jsonObject.opt("FB_GENDER")).toString().isEmpty()) {
                                                                // "M" or any case of "male" maps to M, and "F" or
                                                                // any case of "female" maps to F. Any other value
                                                                // leaves PROFILE_GENDER unchanged.
                                                                if (Objects.requireNonNull(jsonObject.opt("FB_GENDER")).toString().equals("M") || Objects.requireNonNull(jsonObject.opt("FB_GENDER")).toString().equalsIgnoreCase("male")) {
                                                                    editor.putString("PROFILE_GENDER", "M");
                                                                } else if (Objects.requireNonNull(jsonObject.opt("FB_GENDER")).toString().equals("F") || Objects.requireNonNull(jsonObject.opt("FB_GENDER")).toString().equalsIgnoreCase("female")) {
                                                                    editor.putString("PROFILE_GENDER", "F");
                                                                }
                                                            }

                                                            if (!Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString().isEmpty()) {
                                                                // Every non-empty age group is stored exactly as
                                                                // received. The branches for 1 to 4 give the same
                                                                // result as the last branch.
                                                                if (Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString().equals("1")) {
                                                                    editor.putString("PROFILE_AGE", "1");
                                                                } else if (Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString().equals("2")) {
                                                                    editor.putString("PROFILE_AGE", "2");
                                                                } else if (Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString().equals("3")) {
                                                                    editor.putString("PROFILE_AGE", "3");
                                                                } else if (Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString().equals("4")) {
                                                                    editor.putString("PROFILE_AGE", "4");
                                                                } else if (!TextUtils.isEmpty(Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString())) {
                                                                    editor.putString("PROFILE_AGE", Objects.requireNonNull(jsonObject.opt("FB_AGE_GROUP")).toString());
                                                                }
                                                            }


                                                            if (!Objects.requireNonNull(jsonObject.opt("FB_CITY_NAME")).toString().isEmpty()) {
                                                                editor.putString("PROFILE_CITYNAME", Objects.requireNonNull(jsonObject.opt("FB_CITY_NAME")).toString());
                                                            }

                                                            if (jsonObject.has("POP_UP")) {
                                                                editor.putString("POP_UP", Objects.requireNonNull(jsonObject.opt("POP_UP")).toString());
                                                            }

                                                            editor.apply();


                                                        } catch (Throwable ignored) {}
                                                    }
                                                });

                                            }

                                        }
                                        loadStoryApiSec();

                                    } catch (Throwable ignored) {
                                        loadStoryApiSec();
                                    }
                                }
                            },
                            error -> {
                            }
                    ) ;
                    // A network error reaches the empty error listener, so loadStoryApiSec runs
                    // only when a non-empty response arrives. A response that is empty after
                    // trimming skips it too.
                    GalraNex.getInstance().addToRequestQueue(sr);
                } catch (Throwable ignored) {
                }
        },3000);
    }

    private void MyBucksApi(){
        try {
            if (Utils.CheckNetwork()) {

                // A 2G connection only triggers a warning toast, and the request is still sent.
                if (Utils.is2G()){
                    Utils.NetToastMsg(GalraNex.getInstance());
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("user_id", GalraNex.getUserId_2());
                jsonObject.put("ver_id", GalraNex.getAppVersion());
                jsonObject.put("req", "under_review");
                jsonObject.put("token", GalraNex.getToken());

                String url = TbkConstants.myMBucks
                        + "?id="
                        + AesWithCbc.encrypt(jsonObject.toString())
                        + "&tbkVerId=" + GalraNex.getAppVersion();
                StringRequest sr = new StringRequest(Request.Method.POST,
                        url,
                        response -> {
                            if (response != null && !TextUtils.isEmpty(response.trim())) {
                                try {

                                    String result = AesWithCbc.decrypt(response.trim());
                                    Logger.logV("myMBucksAppCash: ", result);
                                    if (result == null || result.equalsIgnoreCase("error1")) {
                                        return;
                                    }

                                    JSONObject mainObject = new JSONObject(result);
                                    if (Objects.requireNonNull(mainObject.opt("status_code")).toString().equals("200")) {

                                        // Both balance fields are required. If one is missing or
                                        // not numeric, the throw leaves the balance, the stored
                                        // value and the animation untouched.
                                        double myBucks = Double.parseDouble(Objects.requireNonNull(mainObject.opt("balance_amount")).toString().trim());
                                        double cc_wallet_balance = Double.parseDouble(Objects.requireNonNull(mainObject.opt("cc_wallet_balance")).toString().trim());

                                        double totalAmount = (myBucks + cc_wallet_balance);
                                        // The sum is truncated toward zero. For example, 12.75 +
                                        // 3.5 = 16.25 gives 16, and -0.5 gives 0.
                                        int totalBalance = (int) totalAmount;

                                        SharedPreferences.Editor editor = spp.edit();
                                        TbkConstants.MyBucksAmt = String.valueOf(totalBalance);

                                        // The wallet animation check runs before USER_BUCKS and
                                        // isAmountcame are updated.
                                        loadwalletAnimation();

                                        editor.putString("USER_BUCKS", String.valueOf(totalBalance));
                                        editor.apply();
                                        if (activity != null) {
                                            activity.isAmountcame = true;
                                        }
                                        loadMyBucksDetails();

                                        if (activity != null ) {

                                            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(activity.rupees_lay_ripple, "alpha", 1f, .3f);
                                            fadeIn.setDuration(300);

                                            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(activity.rupees_lay_ripple, "alpha", .3f, 1f);
                                            fadeOut.setDuration(300);

                                            AnimatorSet mAnimationSet = new AnimatorSet();
                                            // The ripple fades from 1 to 0.3 and back over 300 ms
                                            // each. Only then does the rupee text count from 0 up
                                            // to the balance over 900 ms.
                                            mAnimationSet.play(fadeOut).after(fadeIn);
                                            mAnimationSet.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    // This reads back the USER_BUCKS value set above.
                                                    // apply() updates the in-memory preferences at once,
                                                    // so the new integer string is visible and parseInt
                                                    // succeeds.
                                                    ValueAnimator animator = ValueAnimator.ofInt(0, Integer.parseInt(spp.getString("USER_BUCKS",
                                                            "0")));
                                                    animator.setDuration(900);
                                                    animator.addUpdateListener(animation1 -> activity.rupee_text.setText("₹" + animation1.getAnimatedValue().toString()));
                                                    animator.start();

                                                }
                                            });
                                            mAnimationSet.start();

                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }

                        },
                        Throwable::printStackTrace
                ) ;
                GalraNex.getInstance().addToRequestQueue(sr);
            } else {
                Utils.netStatusToastMsg(GalraNex.getInstance());
            }
        } catch (Throwable ignored) {
        }
    }

    public void loadwalletAnimation() {
        try {

            // The very first call only records the flag, so the wallet animation can appear from
            // the second balance load onward. It stops once secondDayLunchPopupStatus is true.
            if(!spp.getBoolean("WalletAnimationFirst", false)){
                SharedPreferences.Editor editor = spp.edit();
                editor.putBoolean("WalletAnimationFirst", true);
                editor.apply();

            }else{

                if (!spp.getBoolean("secondDayLunchPopupStatus", false)) {

                    initHandler();
                    handler.postDelayed(() -> {
                        if (TbkConstants.showWalletAnimation) {
                            if (isAdded()) {
                                // When the fragment is added, sessionManager must also be set.
                                // isSpalshCall is then cleared even if the pager is not on the
                                // first tab, so the animation is not tried again.
                                if (activity != null && TbkConstants.isSpalshCall && sessionManager != null && activity.dialog_sharess != null && !activity.dialog_sharess.isShowing()) {

                                    TbkConstants.isSpalshCall = false;

                                    if (!spp.getBoolean("enableNewUserModule", false) && TbkConstants.showWalletAnimation && !TbkConstants.isFeedbackLoaded && TabFragment.ViewPager!=null && TabFragment.ViewPager.getCurrentItem()==0) {


                                        Intent intent = new Intent(GalraNex.getInstance(), WalletAnimationActivity.class);
                                        // A new-task flag is required because the activity is
                                        // started from the application context rather than from an
                                        // activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        safedk_TaskBucks_startActivity_c5b983b99b2788ae9de8d1ccc7a556b0(GalraNex.getInstance(), intent);
                                        // Returning here leaves showWalletAnimation unchanged
                                        // after the launch.
                                        return;
                                    }

                                    TbkConstants.showWalletAnimation = true;

                                }
                            } else {
                                // When the fragment is not added, isSpalshCall is cleared only
                                // while the pager is on the first tab.
                                if (activity != null && TbkConstants.isSpalshCall && activity.dialog_sharess != null && !activity.dialog_sharess.isShowing()&& TabFragment.ViewPager!=null && TabFragment.ViewPager.getCurrentItem()==0) {

                                    TbkConstants.isSpalshCall = false;

                                    if (!spp.getBoolean("enableNewUserModule", false) && TbkConstants.showWalletAnimation && !TbkConstants.isFeedbackLoaded) {

                                        Intent intent = new Intent(GalraNex.getInstance(), WalletAnimationActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        safedk_TaskBucks_startActivity_c5b983b99b2788ae9de8d1ccc7a556b0(GalraNex.getInstance(), intent);
                                        return;
                                    }

                                    TbkConstants.showWalletAnimation = true;

                                }
                            }
                        }
                    }, 500);
                }
            }

        } catch (Throwable ignored) {

        }
    }

    private void loadcustomChineseHackDialog(){
        // The permission dialog appears until the user taps it once on a supported brand, and
        // never on the "Mi A1" model. On any other brand the dialog is built but not shown.
        if (!spp.getBoolean("xiaomi&Letv",false) && !Utils.getdeviceModelName().equalsIgnoreCase("Mi A1")) {
            try {

                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.customdialogchinesehack);
                Window window = dialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog cannot be cancelled; only a tap on roots dismisses it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                LinearLayout roots = dialog.findViewById(R.id.roots);
                TextView permission_header = dialog.findViewById(R.id.permission_header);

                if (Utils.getdeviceBrandName().equalsIgnoreCase("xiaomi")) {

                    permission_header.setText("Permission for Xiaomi Phone");

                    roots.setOnClickListener(view -> {
                        // If starting the settings screen throws, the flag stays false and the
                        // dialog can be offered again next time. The dialog is dismissed either
                        // way.
                        try {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, intent);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                            ThreadManager.getInstance().doWork(() -> {
                                SharedPreferences.Editor editor = spp.edit();
                                editor.putBoolean("xiaomi&Letv", true);
                                editor.apply();
                            });
                        } catch (Throwable ignored) {
                        }
                        if(dialog.isShowing() && !activity.isFinishing()) {
                            dialog.dismiss();
                        }
                    });
                    initHandler();
                    // On Xiaomi the dialog appears after 1000 ms and closes as soon as it is
                    // tapped.
                    handler.postDelayed(() -> {
                        if (activity!=null && !activity.isFinishing()) {
                            dialog.show();
                        }
                    }, 1000);

                }else if (Utils.getdeviceBrandName().equalsIgnoreCase("Letv")){

                    permission_header.setText("Permission for Letv Phone");

                    roots.setOnClickListener(view -> {
                        try {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, intent);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                            ThreadManager.getInstance().doWork(() -> {
                                SharedPreferences.Editor editor = spp.edit();
                                editor.putBoolean("xiaomi&Letv", true);
                                editor.apply();
                            });
                        } catch (Throwable ignored) {
                        }

                        // On Letv the dialog appears at once and closes 1000 ms after the tap.
                        initHandler();
                        handler.postDelayed(() -> {
                            if(dialog.isShowing() && !activity.isFinishing()) {
                                dialog.dismiss();
                            }
                        }, 1000);

                    });

                    if (activity!=null && !activity.isFinishing()) {
                        dialog.show();
                    }

                }
            } catch (Throwable ignored) {

            }
        }
    }

}
