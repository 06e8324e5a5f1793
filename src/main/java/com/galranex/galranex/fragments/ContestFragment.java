/*
 * Shows a contest screen inside TabMainTaskDetailsActivity. When the fragment first becomes
 * visible, or at view creation if opened from the menu, it posts an encrypted request, decrypts
 * the JSON reply and stores the title, rules, flags and share texts in fields and in TbkConstants.
 * It then fills the views and rebuilds the share dialog from those texts. It also rotates two
 * house promo image sets through a counter kept by SessionManager, and when GalraNex.country is
 * "91" it loads two native ad units whose failure flags together decide whether the ad row is
 * hidden. onDestroy releases the ad handlers, pending delayed work and the share dialog.
 */
package com.galranex.galranex.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.activities.TermsInAppBrowsing;
import com.galranex.galranex.net.DownloadFileFromURL;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.AesWithCbc;
import com.galranex.galranex.utils.CircleTransform;
import com.galranex.galranex.utils.Logger;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

/**
 * Implements TaskListener so that DownloadFileFromURL, started from the WhatsApp share button with
 * this fragment as listener, can show and close a progress dialog around its work.
 */
public class ContestFragment extends Fragment implements TaskListener {

    /**
     * Single cached instance handed out by newInstance; once set, every later call returns this
     * same object together with whatever fields it already holds.
     */
    private static ContestFragment contestFragment;
    private TextView lable;
    private ConstraintLayout rate_us;
    private Tracker tracker;
    /**
     * Starts empty so that setUserVisibleHint keeps calling Reload on repeat visits until a parsed
     * response stores the popup image link here.
     */
    private String contestUrl = "";
    private LinearLayout watsapp_invite;
    private TabMainTaskDetailsActivity activity;
    private ImageView imageView2;
    /**
     * Set on the first visible hint so that later visits reuse the cached response fields instead
     * of issuing a new request each time.
     */
    private boolean isContestLoaded = false;
    /**
     * Filled only from the ContestApi response; setUserVisibleHint reapplies them on later visits,
     * and imageView2's tap uses lablee in its toast.
     */
    private String lablee, status, rules, RATING_BUTTON;
    /**
     * Rebuilt by Dialog_shares after each parsed response; stays null until then, so a tap on the
     * invite row before the first response does nothing.
     */
    private Dialog dialog_shares;

    private ConstraintLayout check_winner;
    private RippleView new_contest_ad_card;
    private ImageView contest_image_one;
    private TextView contest_two, rules_tag;
    /**
     * Values from the optional CONTEST_AD_CARD object of the response; they stay null when the
     * response has no such object.
     */
    private String CONTEST_CARD_TEXT, IMAGE_LINK, CONTEST_CARD_STATUS, WINNERS_LINK;
    private ProgressBar progressContest;
    private ImageView imageViewAddIcon;
    private FrameLayout ll_ads;
    private TextView textViewAdAppname;
    private TextView buttonAdsBefore;
    /**
     * First native ad campaign; the icon, name and button views are registered against it in
     * onAdLoaded.
     */
    private Campaign Beforecampaign;
    /**
     * Native ad handlers, created only in the "91" branch and released and nulled in onDestroy.
     */
    private MBNativeHandler BeforenativeHandle;
    private MBNativeHandler BeforenativeHandleSec;
    /**
     * Created lazily in onCreateView for the delayed promo reveal; onDestroy clears its queue so
     * the reveal cannot run after teardown.
     */
    private Handler handler;
    private TextView buttonAdsBeforeTwo;
    private TextView textViewAdAppnameTwo;
    private ImageView imageViewAddIconTwo;
    private Campaign BeforecampaignSec;

    public ContestFragment() {
    }

    private boolean isFromMenu;
    private boolean fromTasks;

    /**
     * isFromMenu makes onCreateView load contest data and check the profile popup at once;
     * fromTasks makes the imageView2 tap also send the join request through apiCall.
     */
    public ContestFragment(boolean isFromMenu, boolean fromTasks) {
        this.isFromMenu = isFromMenu;
        this.fromTasks = fromTasks;
    }

    /**
     * The Throwable catch cannot change the outcome; a null field falls through to create and
     * store a new instance.
     */
    public static ContestFragment newInstance() {
        try {
            if (contestFragment != null)//reuse the existing instance
                return contestFragment;
        } catch (Throwable e) {
        }
        return contestFragment = new ContestFragment();
    }

    private LinearLayout lvIconAdsOne, lvIconAdsTwo;

    /**
     * App preferences read for the profile popup flags and mobvistaFlag, and written with
     * CONTEST_CARD_STATUS after each response.
     */
    private SharedPreferences spp;
    private SessionManager sessionManager;
    private ImageView inAppAds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast assumes the host is TabMainTaskDetailsActivity; if it fails, activity keeps the
        // value set in onAttach.
        try {
            if (getActivity() != null)
                activity = (TabMainTaskDetailsActivity) getActivity();
        } catch (Throwable e) {
        }
        View v = null;
        try {
            Utils.ChangeAppTheme(activity);
            v = inflater.inflate(R.layout.fragment_contest, container, false);
            RippleView rippleView = v.findViewById(R.id.adsAndGiftRippleView);
            // Clears the ripple container first so that it holds only the contest ads-and-gift
            // layout inflated into it next.
            rippleView.removeAllViews();
            LayoutInflater mInflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mInflater.inflate(R.layout.adsandgiftlayoutcontest, rippleView);

            spp = Utils.getPrefs(GalraNex.getInstance());
            imageView2 = v.findViewById(R.id.imageView2);
            lable = v.findViewById(R.id.wats_app_decss);
            rate_us = v.findViewById(R.id.rate_us_rippleView);
            lable.setTypeface(Utils.Rupees(activity), Typeface.BOLD);
            watsapp_invite = v.findViewById(R.id.watsapp_invite);
            imageViewAddIcon = v.findViewById(R.id.imageViewAddIcon);
            ll_ads = v.findViewById(R.id.ll_ads);
            textViewAdAppname = v.findViewById(R.id.textViewAdAppname);
            buttonAdsBefore = v.findViewById(R.id.buttonAdsBefore);

            rules_tag = v.findViewById(R.id.rules_tag);
            new_contest_ad_card = v.findViewById(R.id.new_contest_ad_card);
            contest_image_one = v.findViewById(R.id.contest_image_one);
            contest_two = v.findViewById(R.id.contest_two);
            check_winner = v.findViewById(R.id.check_winner);
            inAppAds = v.findViewById(R.id.inAppAds);


            // Called once per view creation, so each new view also advances the stored counter;
            // the value is captured as final for the click listener and the image choice.
            final int showDefaltAd = showDefaltAd();
            Random random = new Random();
            // nextInt(3) gives 0, 1 or 2, choosing one of three images from the selected set.
            final int ran = random.nextInt(3);
            // A value of 1 opens the first promo URL in a custom tab, 2 opens the second through
            // openWebUrl, and 0 (or any other value) leaves the tap without effect.
            inAppAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showDefaltAd == 1) {
                        Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                    } else if (showDefaltAd == 2) {
                        Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                    }
                }
            });

            // With showDefaltAd 1 the "q" images are used and with 2 the "pred" images; for 0
            // nothing is loaded and the view stays empty.
            try {
                if (showDefaltAd == 1) {
                    if (ran == 0) {
                        Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.q_one_new).into(inAppAds);
                    } else if (ran == 1) {
                        Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.q_two).into(inAppAds);
                    } else {
                        Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.q_three_new).into(inAppAds);
                    }

                } else if (showDefaltAd == 2) {
                    if (ran == 0) {
                        Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.pred_one_new).into(inAppAds);
                    } else if (ran == 1) {
                        Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.pred_two_new).into(inAppAds);
                    } else {
                        Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.pred_three_new).into(inAppAds);
                    }
                }
            } catch (Throwable e) {
            }

            // Reveals the promo view 500 ms after creation with a 600 ms zoom-in; the null check
            // covers a view that has gone before the callback runs.
            try {
                if (handler == null)
                    handler = new Handler();
                handler.postDelayed(() -> {
                    if (inAppAds != null) {
                        inAppAds.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.ZoomIn).duration(600).playOn(inAppAds);
                    }
                }, 500);
            } catch (Throwable e) {
            }


            progressContest = v.findViewById(R.id.progressContest);
            // Resets the host's fromTasks flag each time this view is created; the fragment keeps
            // its own copy from the constructor.
            activity.fromTasks = false;
            // Menu entry loads data and may show the profile popup right away, without waiting for
            // setUserVisibleHint.
            if (isFromMenu) {
                Reload();
                CallProfileCrad();
            }

            // Shows the share dialog only if it exists, the host is not finishing, and it is not
            // already on screen.
            watsapp_invite.setOnClickListener(view -> {
                try {
                    if (activity != null && !activity.isFinishing() && dialog_shares != null && !dialog_shares.isShowing()) {
                        dialog_shares.show();
                    }
                } catch (Throwable e) {
                }
            });
            // Tries the store app intent first; if no activity handles it,
            // ActivityNotFoundException falls back to the web store page. Any other failure is
            // swallowed.
            rate_us.setOnClickListener(view -> {
                try {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galranex.galranex"));
                        safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, i);

                        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    } catch (ActivityNotFoundException anfe) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galranex.galranex&hl=en"));
                        safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, i);

                        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                } catch (Throwable t) {
                }
            });


            // Switches the host to view 108 and refreshes its action bar, amount and banner state
            // before showing the title toast.
            imageView2.setOnClickListener(view -> {
                try {
                    activity.displayView(108);
                    activity.setActionBar();
                    activity.updateAmount("NML");
                    // The WhatsApp band is shown only while its text view is empty and a title
                    // exists; if the text is already set, this branch hides the band instead.
                    if (activity.whats_app_text.getText().toString().isEmpty() && !TbkConstants.whatsup_title.isEmpty()) {
                        activity.whatsapp_band_layout.setVisibility(View.VISIBLE);
                        activity.whats_app_text.setText(TbkConstants.whatsup_title);
                    } else
                        activity.whatsapp_band_layout.setVisibility(View.INVISIBLE);
                    // An empty MyBucksAmt hides the refresh and image controls; a non-empty one
                    // shows them together with the rupee-prefixed amount.
                    if (!TbkConstants.MyBucksAmt.isEmpty()) {
                        activity.rupee_text.setText("\u20B9" + TbkConstants.MyBucksAmt);
                        activity.tv_income.setVisibility(View.VISIBLE);
                        activity.rupee_text.setVisibility(View.VISIBLE);
                        activity.lvRefresh.setVisibility(View.VISIBLE);
                        activity.ivQurekaImg.setVisibility(View.VISIBLE);
                    } else {
                        activity.lvRefresh.setVisibility(View.INVISIBLE);
                        activity.ivQurekaImg.setVisibility(View.INVISIBLE);
                    }
                    // lablee is null until a contest response has been parsed, so before that no
                    // toast appears.
                    if (lablee != null && !lablee.isEmpty()) {
                        Utils.CustonToast(GalraNex.getInstance(), "Download & " + lablee);
                    }
                    if(fromTasks){
                        apiCall();
                    }

                } catch (Throwable e) {
                }
            });

            // Screen views are sent through this tracker in setUserVisibleHint; if getTracker
            // fails, the outer catch skips the remaining ad setup.
            GalraNex app = (GalraNex) activity.getApplication();
            tracker = app.getTracker(GalraNex.TrackerName.APP_TRACKER);
            tracker.enableAdvertisingIdCollection(true);
            // Both icon rows start GONE and are shown only by their own onAdLoaded callback.
            lvIconAdsOne = (LinearLayout) v.findViewById(R.id.lvIconAdsOne);
            lvIconAdsOne.setVisibility(View.GONE);
            lvIconAdsTwo = (LinearLayout) v.findViewById(R.id.lvIconAdsTwo);
            lvIconAdsTwo.setVisibility(View.GONE);
            textViewAdAppnameTwo = (TextView) v.findViewById(R.id.textViewAdAppnameTwo);
            buttonAdsBeforeTwo = (TextView) v.findViewById(R.id.buttonAdsBeforeTwo);
            imageViewAddIconTwo = (ImageView) v.findViewById(R.id.imageViewAddIconTwo);
            // Both native ad units are requested only when GalraNex.country is "91". Elsewhere
            // the icon rows stay GONE.
            if (GalraNex.country.equals("91")) {
                GifTBeforeAd();
                GifTAfterAd();
            }

        } catch (Throwable e) {
        }

        return v;
    }


    /**
     * Each flag turns false when its ad unit fails to load; the parent ad row is hidden only once
     * both are false.
     */
    private boolean firstAd = true;
    private boolean secAds = true;

    /**
     * Returns the stored counter (capped at 2) and stores the next value. Stored 0 returns 0 and
     * stores 1; then 1 returns 1 and stores 2; then 2 returns 2 and stores 1. After that the
     * result alternates 1, 2, 1, 2.
     */
    private int showDefaltAd() {

        try {
            if (sessionManager == null)
                sessionManager = new SessionManager(GalraNex.getInstance());

            int i = sessionManager.getWinQuiz();

            // Caps any larger stored value so that only 0, 1 or 2 reach the callers.
            if (i > 2)
                i = 2;

            if (i == 2)
                sessionManager.settWinQuiz(1);
            else
                sessionManager.settWinQuiz(i + 1);

            return i;
        } catch (Throwable throwable) {
        }

        // Reached only if SessionManager throws; 0 means no promo image and a tap that does
        // nothing.
        return 0;
    }


    /**
     * Stores the host early so that setUserVisibleHint can use it before onCreateView runs.
     */
    @Override
    public void onAttach(@NonNull Context activityLocal) {
        super.onAttach(activityLocal);
        try {
            activity = (TabMainTaskDetailsActivity) activityLocal;
        } catch (Throwable e) {
        }
    }

    /**
     * Runs on each visibility change. The first visible call loads the data; later visible calls
     * reapply the cached values and reload only if no image link was ever stored.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {

        super.setUserVisibleHint(visible);

        try {
            if (visible) {
                if (activity != null)
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                // isContestLoaded is set right after Reload starts the request, not when it
                // succeeds, so a failed first load is retried only through the empty-contestUrl
                // branch below.
                if (isContestLoaded == false) {
                    Reload();
                    isContestLoaded = true;
                } else {

                    if (lablee != null && !lablee.isEmpty()) {
                        lable.setText(lablee);
                    }
                    // RATING_BUTTON and status are set only by a parsed ContestApi response. While
                    // they are still null, both views are hidden.
                    if ("Y".equalsIgnoreCase(RATING_BUTTON)) {
                        rate_us.setVisibility(View.VISIBLE);
                    } else rate_us.setVisibility(View.GONE);

                    if ("Y".equalsIgnoreCase(status)) {
                        watsapp_invite.setVisibility(View.VISIBLE);
                    } else watsapp_invite.setVisibility(View.GONE);

                    // contestUrl stays empty until a response is parsed, so a repeat visit keeps
                    // retrying the request until that happens.
                    if (contestUrl != null && !contestUrl.isEmpty()) {
                        Glide.with(GalraNex.getInstance()).load(contestUrl).into(imageView2);
                    } else {
                        Reload();
                    }
                }
            }

            // A screen view is sent on every visible hint once the tracker exists, so views before
            // onCreateView are not counted.
            if (visible && tracker != null) {

                tracker.setScreenName("Contest");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Shows the profile popup at most once per calendar day, and only while the profile or email
     * is flagged "N", POP_UP is "Y" and a network is available.
     */
    private void CallProfileCrad() {
        try {
            if ((spp.getString("PROFILE_UPDATED", "").equalsIgnoreCase("N")
                    || spp.getString("EMAIL_VERFIED", "").equalsIgnoreCase("N"))
                    && spp.getString("POP_UP", "").equalsIgnoreCase("Y") && Utils.CheckNetwork()) {

                // The last-shown date is kept in its own preferences file as separate day, month
                // and year ints, each defaulting to 0.
                SharedPreferences preferences = GalraNex.getInstance().getSharedPreferences("contest_profile", Context.MODE_PRIVATE);

                int dateTemp = preferences.getInt("date", 0);
                int monthTemp = preferences.getInt("month", 0);
                int yearTemp = preferences.getInt("year", 0);

                // Example: nothing stored gives 0/0/0, and 0 < today's day shows the dialog; a
                // second call the same day finds all three fields equal and skips it.
                Calendar cal = Calendar.getInstance();
                int day = cal.get(Calendar.DATE);
                int month = cal.get(Calendar.MONTH) + 1;
                int year = cal.get(Calendar.YEAR);

                // show the profile dialog at most once per day
                if (dateTemp < day || monthTemp < month || yearTemp < year) {

                    // The date is written before the dialog is built, so the day counts as used
                    // even if showing the dialog fails.
                    try {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("date", day);
                        editor.putInt("month", month);
                        editor.putInt("year", year);
                        editor.apply();
                    } catch (Throwable e) {
                    }

                    showProfileContestDialog();
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Posts the contest request, then on success stores the reply fields and refreshes the title,
     * invite row, ad card, rules, rating button, image and share dialog. The progress bar is shown
     * first and hidden on every exit path.
     */
    private void ContestApi() {
        try {

            if (progressContest != null)
                progressContest.setVisibility(View.VISIBLE);

            // The payload keys are lowercase here, while apiCall sends uppercase ones to its own
            // endpoint.
            JSONObject object = new JSONObject();
            object.put("user_id", GalraNex.getUserId_2());
            object.put("ver_id", GalraNex.getAppVersion());
            object.put("token", GalraNex.getToken());

            // The JSON payload is encrypted with AesWithCbc and sent as the id query parameter,
            // together with the app version as tbkVerId.
            String referalContest = TbkConstants.referalContest + "?id=" + AesWithCbc.encrypt(object.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest str = new StringRequest(StringRequest.Method.POST, referalContest, response -> {

                // An empty or blank body skips all parsing; the progress bar is still hidden after
                // the try block.
                if (response != null && !TextUtils.isEmpty(response.trim()))
                    try {
                        String decryptResult = AesWithCbc.decrypt(response.trim());
                        Logger.logV("referalContest: ", decryptResult);
                        String imagelink = null;
                        // A decrypted value of "error1", an empty one or a null one skips the JSON
                        // parsing, but the view updates below still run with the values kept from
                        // earlier.
                        if (decryptResult != null && !decryptResult.trim().equals("error1") && !decryptResult.isEmpty()) {
                            JSONObject jsonObject = new JSONObject(decryptResult);
                            // opt returns null for a missing key, so requireNonNull throws and the
                            // catch drops the rest of this response. CONTEST_TITLE,
                            // POPUP_IMAGE_LINK, SHARING_TEXT, IS_ACTIVE, RULES and RATING_BUTTON
                            // are therefore all required.
                            lablee = Objects.requireNonNull(jsonObject.opt("CONTEST_TITLE")).toString();

                            imagelink = Objects.requireNonNull(jsonObject.opt("POPUP_IMAGE_LINK")).toString();
                            String sharingText = Objects.requireNonNull(jsonObject.opt("SHARING_TEXT")).toString().replaceAll("~NL~", "\n");
                            status = Objects.requireNonNull(jsonObject.opt("IS_ACTIVE")).toString();
                            rules = Objects.requireNonNull(jsonObject.opt("RULES")).toString();
                            RATING_BUTTON = Objects.requireNonNull(jsonObject.opt("RATING_BUTTON")).toString();

                            // The referral codes are optional; when absent, the previous values in
                            // TbkConstants are used in the share texts below.
                            if (jsonObject.has("REFERAL_CODE")) {

                                TbkConstants.Contest_REFERAL_CODE = Objects.requireNonNull(jsonObject.opt("REFERAL_CODE")).toString();
                            }
                            if (jsonObject.has("FACEBOOK_REFERAL_CODE")) {
                                TbkConstants.Contest_FACEBOOK_REFERAL_CODE = Objects.requireNonNull(jsonObject.opt("FACEBOOK_REFERAL_CODE")).toString();
                            }

                            // The ad card object is parsed from its string form. WINNERS_LINK uses
                            // get, so a missing key throws just as the requireNonNull reads do.
                            if (jsonObject.has("CONTEST_AD_CARD")) {
                                JSONObject tit = new JSONObject(Objects.requireNonNull(jsonObject.opt("CONTEST_AD_CARD")).toString());
                                CONTEST_CARD_STATUS = Objects.requireNonNull(tit.opt("CONTEST_CARD_STATUS")).toString();
                                CONTEST_CARD_TEXT = Objects.requireNonNull(tit.opt("CONTEST_CARD_TEXT")).toString();
                                IMAGE_LINK = Objects.requireNonNull(tit.opt("IMAGE_LINK")).toString();
                                WINNERS_LINK = tit.get("WINNERS_LINK").toString();
                                TbkConstants.AD_NETWORK = Objects.requireNonNull(tit.opt("AD_NETWORK")).toString();
                                TbkConstants.MobvistaId = Objects.requireNonNull(tit.opt("AD_CODE")).toString();


                                // The card status is saved to the app preferences so that it
                                // outlasts this fragment.
                                SharedPreferences.Editor cordEdit = spp.edit();
                                cordEdit.putString("CONTEST_CARD_STATUS", CONTEST_CARD_STATUS);
                                cordEdit.apply();
                            }

                            // Builds the general share text. Example: "Join~NL~Use ~CODE~ at
                            // ~LINK~" with code ABC and link L becomes "Join", a newline, then
                            // "Use  ABC  at  L ", because each token is replaced with the value
                            // padded by spaces.
                            String contest_facebook = sharingText.replaceAll("~CODE~", " " + TbkConstants.Contest_REFERAL_CODE + " ");
                            String contest_whatsUp = contest_facebook.replaceAll("~LINK~", " " + jsonObject.opt("REFERAL_LINK") + " ");
                            TbkConstants.face_content = contest_whatsUp;

                            // Same template with the Facebook code and link, stored separately for
                            // the Facebook share button.
                            String contest_facebook1 = sharingText.replaceAll("~CODE~", " " + TbkConstants.Contest_FACEBOOK_REFERAL_CODE + " ");
                            String contest_whatsUp1 = contest_facebook1.replaceAll("~LINK~", " " + jsonObject.opt("FACEBOOK_REFERAL_LINK") + " ");
                            TbkConstants.facebook_link = contest_whatsUp1;
                        }
                        // Copied into an effectively final local so that the lambda-free code
                        // below and contestUrl use the link chosen by this response.
                        String finalImagelink = imagelink;

                        // These updates run even when parsing was skipped, using any values cached
                        // by an earlier response.
                        lable.setText(lablee);
                        if (status.equalsIgnoreCase("Y")) {
                            watsapp_invite.setVisibility(View.VISIBLE);
                        } else watsapp_invite.setVisibility(View.GONE);
                        // The card is only ever set VISIBLE here, and only when its status is "Y"
                        // and mobvistaFlag is false; otherwise it keeps its earlier visibility.
                        boolean mobvistaFlag = spp.getBoolean("mobvistaFlag", false);
                        if ("Y".equals(CONTEST_CARD_STATUS) && !mobvistaFlag) {
                            new_contest_ad_card.setVisibility(View.VISIBLE);
                        }
                        if (CONTEST_CARD_TEXT != null)
                            contest_two.setText(Html.fromHtml(CONTEST_CARD_TEXT));

                        // A null IMAGE_LINK throws on trim and is swallowed, so the card image is
                        // simply not loaded.
                        try {
                            if (!TextUtils.isEmpty(IMAGE_LINK.trim()))
                                Glide.with(GalraNex.getInstance()).load(IMAGE_LINK).into(contest_image_one);
                        } catch (Throwable e) {
                        }

                        // Hands the winners page title and URL to TermsInAppBrowsing through
                        // static TbkConstants fields before starting it.
                        check_winner.setOnClickListener(view -> {
                            TbkConstants.BrowserTitle = "Winners";
                            TbkConstants.TermsUrls = WINNERS_LINK;
                            TbkConstants.isCheckWinner = true;
                            safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(activity, new Intent(activity, TermsInAppBrowsing.class));
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                        });
                        // Rules are rendered as HTML from the server text.
                        rules_tag.setText(Html.fromHtml(rules));
                        this.contestUrl = finalImagelink;
                        // Must run after the share texts are stored in TbkConstants, because the
                        // dialog reads face_content when it is built.
                        Dialog_shares();
                        Glide.with(GalraNex.getInstance()).load(finalImagelink).into(imageView2);

                        if (progressContest != null)
                            progressContest.setVisibility(View.GONE);

                        if (RATING_BUTTON.equalsIgnoreCase("Y")) {
                            rate_us.setVisibility(View.VISIBLE);
                        } else rate_us.setVisibility(View.GONE);

                    } catch (Throwable e) {
                    }

                // Runs after the try block, so the progress bar is hidden even when parsing threw
                // partway.
                if (progressContest != null)
                    progressContest.setVisibility(View.GONE);

            }, error -> {
                // A network or server error only hides the progress bar; cached values and views
                // stay as they were.
                if (progressContest != null)
                    progressContest.setVisibility(View.GONE);
            });
            // Queued on the app-wide Volley queue; the response callbacks run on the main thread
            // and touch views directly.
            GalraNex.getInstance().addToRequestQueue(str);

        } catch (Throwable e) {
        }
    }

    /**
     * Builds a new share dialog each call from the current TbkConstants share texts. Its WhatsApp
     * and Facebook buttons share those texts and then dismiss the dialog.
     */
    private void Dialog_shares() {

        try {
            if (activity != null) {

                dialog_shares = new Dialog(activity);
                dialog_shares.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_shares.setContentView(R.layout.dialog_shareicons);
                int type = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION;
                } else {
                    type = WindowManager.LayoutParams.TYPE_APPLICATION;
                }

                Objects.requireNonNull(dialog_shares.getWindow()).setType(type);
                dialog_shares.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_shares.setCanceledOnTouchOutside(true);
                Window window = dialog_shares.getWindow();
                // Lets the dialog window draw the status bar background so that primary_dark can
                // be applied as its color.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
                dialog_shares.setCancelable(true);
                TextView foll_share = (TextView) dialog_shares.findViewById(R.id.foll_share);

                foll_share.setText("SHARE THE FOLLOWING MESSAGE & WIN");
                // face_content must be set before this runs; a null value throws on indexOf, and
                // the catch leaves the dialog half built.
                String contentShare = TbkConstants.face_content;

                int index = contentShare.indexOf("http://");
                if (index > -1) {
                    String result = contentShare.substring(0, contentShare.indexOf("http://"));
                    String link = contentShare.substring(contentShare.indexOf("http://"));
                    contentShare = result + " <font color=#031BFF><u>" + link + "</u></font>";
                    TextView share_text = (TextView) dialog_shares.findViewById(R.id.share_text);
                    share_text.setText(Html.fromHtml(contentShare));
                }

                // With IMAGE_SHARING "Y" an image is downloaded and shared with the text through
                // DownloadFileFromURL, which reports back through onTaskStarted and
                // onTaskFinished. Otherwise the text alone goes to the WhatsApp package.
                RippleView sharewatsapptext = (RippleView) dialog_shares.findViewById(R.id.share_watsapp);
                sharewatsapptext.setOnClickListener(view -> {
                    if (TbkConstants.IMAGE_SHARING.equalsIgnoreCase("Y")) {
                        new DownloadFileFromURL(this).execute(TbkConstants.IMAGE_LINK, TbkConstants.face_content + "\n\n" + TbkConstants.Via);
                    } else {
                        Utils.share(GalraNex.getInstance(), "com.whatsapp", TbkConstants.face_content + "\n\n" + TbkConstants.Via, "whatsapp");
                    }
                    // The custom toast appears only when WhatsApp has a launch intent, which is
                    // how its installation is checked here.
                    if (activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                        Utils.showCustomToast(GalraNex.getInstance());
                    }
                    if (dialog_shares != null && dialog_shares.isShowing() && !activity.isFinishing()) {
                        dialog_shares.dismiss();
                    }
                });

                // Shares facebook_link, the variant built with the Facebook referral code and
                // link.
                RippleView sharefacebooktext = (RippleView) dialog_shares.findViewById(R.id.share_facebook);
                sharefacebooktext.setOnClickListener(view -> {
                    Utils.share(GalraNex.getInstance(), "com.facebook.katana", TbkConstants.facebook_link, "facebook");
                    if (dialog_shares != null && dialog_shares.isShowing() && !activity.isFinishing()) {
                        dialog_shares.dismiss();
                    }
                });
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Releases both native ad handlers and drops pending delayed work before the fragment goes
     * away.
     */
    @Override
    public void onDestroy() {
        try {
            if (BeforenativeHandleSec != null) {
                BeforenativeHandleSec.release();
                BeforenativeHandleSec = null;
            }
            // Removing all callbacks stops the delayed promo reveal from touching a destroyed
            // view.
            try {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
            } catch (Throwable e) {
            }

            if (BeforenativeHandle != null) {
                BeforenativeHandle.release();
                BeforenativeHandle = null;
            }
            // Dismissing here keeps a visible share dialog from outliving the fragment's window.
            if (dialog_shares != null && dialog_shares.isShowing()) {
                dialog_shares.dismiss();
            }
        } catch (Throwable e) {
        }
        // Called last so that the cleanup above runs while the fragment is still in its
        // pre-destroy state.
        super.onDestroy();
    }

    /**
     * Without a network it shows a retry dialog instead of sending. On 2G it warns with a toast
     * but still sends the request.
     */
    private void Reload() {
        try {
            if (!Utils.CheckNetwork()) {
                NoInternetConnection();
            } else {
                if (Utils.is2G()) {
                    Utils.NetToastMsg(GalraNex.getInstance());
                }
                ContestApi();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Shows a no-connection dialog whose button dismisses it and calls Reload again, so the cycle
     * repeats until a network is found.
     */
    private void NoInternetConnection() {
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_internet_alert_popup);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside taps do not close it, but the back key does, since it stays cancelable.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);

            final RippleView understood_proceed_text = (RippleView) dialog.findViewById(R.id.understood_proceed_text);
            understood_proceed_text.setOnClickListener(v -> {
                try {
                    if (dialog.isShowing() && !activity.isFinishing())
                        dialog.dismiss();
                    Reload();
                } catch (Throwable e) {
                }
            });
            if (activity != null && !activity.isFinishing() && !dialog.isShowing())
                dialog.show();
        } catch (Throwable e) {
        }
    }

    /**
     * Sets up and loads the first native ad unit, requesting one ad and binding the first returned
     * campaign to the first icon row.
     */
    private void GifTBeforeAd() {
        try {
            Map<String, Object> unitProperties = MBNativeHandler.getNativeProperties("YOUR_PLACEMENT_ID_1", "YOUR_UNIT_ID_1");
            unitProperties.put("ad_num", 1);
            BeforenativeHandle = new MBNativeHandler(unitProperties, GalraNex.getInstance().getApplicationContext());
            BeforenativeHandle.setAdListener(new NativeListener.NativeAdListener() {

                // Marks this unit as failed; the shared ad container is hidden only if the second
                // unit has already failed. Example: first fails and secAds is still true, so the
                // row stays until the second unit also fails.
                @Override
                public void onAdLoadError(String message) {
                    firstAd=false;
                    if (!secAds)
                        ll_ads.setVisibility(View.GONE);

                }

                @Override
                public void onAdLoaded(List<Campaign> campaign, int template) {
                    // Uses only the first campaign; an empty or null list leaves the row GONE.
                    if (campaign != null && !campaign.isEmpty()) {
                        Beforecampaign = campaign.get(0);
                        lvIconAdsOne.setVisibility(View.VISIBLE);
                        try {
                            Glide.with(GalraNex.getInstance()).load(Beforecampaign.getIconUrl()).placeholder(R.drawable.default_image).error(R.drawable.default_image).transform(new CircleTransform(GalraNex.getInstance())).into(imageViewAddIcon);
                        } catch (Throwable e) {
                        }
                        String app_name_text = Beforecampaign.getAppName();
                        // Names longer than 32 characters are cut to 32 plus "..", so a
                        // 40-character name shows as 34 characters.
                        String app_name = app_name_text.length() > 32 ? app_name_text.substring(0, 32) + ".." : app_name_text;
                        textViewAdAppname.setText(app_name);
                        buttonAdsBefore.setText(Beforecampaign.getAdCall());

                        // Registering all three views makes a tap on any of them act on this
                        // campaign.
                        BeforenativeHandle.registerView(imageViewAddIcon, Beforecampaign);
                        BeforenativeHandle.registerView(textViewAdAppname, Beforecampaign);
                        BeforenativeHandle.registerView(buttonAdsBefore, Beforecampaign);
                        BeforenativeHandle.setMustBrowser(true);
                    }

                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {

                }

                @Override
                public void onLoggingImpression(int adsourceType) {

                }

                @Override
                public void onAdClick(Campaign campaign) {


                }
            });
            // Every tracking callback is a no-op; onInterceptDefaultLoadingDialog returns false,
            // which leaves the library's default loading dialog in place.
            BeforenativeHandle.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDismissLoading(Campaign campaign) {

                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onShowLoading(Campaign campaign) {

                }

                @Override
                public void onStartRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {

                }

                @Override
                public void onDownloadStart(Campaign campaign) {

                }

                @Override
                public void onDownloadProgress(int i) {

                }

                @Override
                public void onDownloadFinish(Campaign campaign) {
                }

            });
            // load starts the request after both listeners are set, so no callback can be missed.
            BeforenativeHandle.load();
        } catch (Throwable e) {
        }

    }

    /**
     * Mirrors GifTBeforeAd for the second unit and row, with its own handler, campaign and failure
     * flag.
     */
    private void GifTAfterAd() {

        try {
            Map<String, Object> unitPropertiessec = MBNativeHandler.getNativeProperties("YOUR_PLACEMENT_ID_2", "YOUR_UNIT_ID_2");
            unitPropertiessec.put("ad_num", 1);
            BeforenativeHandleSec = new MBNativeHandler(unitPropertiessec, GalraNex.getInstance().getApplicationContext());


            BeforenativeHandleSec.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoadError(String arg0) {
                    // Hides the shared container only if the first unit already failed; together
                    // with GifTBeforeAd this hides the row only after both units fail.
                    secAds=false;
                    if (!firstAd)
                        ll_ads.setVisibility(View.GONE);

                }

                @Override
                public void onAdLoaded(List<Campaign> list, int arg1) {
                    if (list != null && !list.isEmpty()) {
                        BeforecampaignSec = list.get(0);
                        lvIconAdsTwo.setVisibility(View.VISIBLE);
                        try {
                            Glide.with(GalraNex.getInstance()).load(BeforecampaignSec.getIconUrl()).placeholder(R.drawable.default_image).error(R.drawable.default_image).transform(new CircleTransform(GalraNex.getInstance())).into(imageViewAddIconTwo);
                        } catch (Throwable e) {
                        }
                        String appNameText = BeforecampaignSec.getAppName();
                        // Same 32-character truncation as the first row.
                        String appName = appNameText.length() > 32 ? appNameText.substring(0, 32) + ".." : appNameText;
                        textViewAdAppnameTwo.setText(appName);
                        buttonAdsBeforeTwo.setText(BeforecampaignSec.getAdCall());
                        BeforenativeHandleSec.registerView(imageViewAddIconTwo, BeforecampaignSec);
                        BeforenativeHandleSec.registerView(textViewAdAppnameTwo, BeforecampaignSec);
                        BeforenativeHandleSec.registerView(buttonAdsBeforeTwo, BeforecampaignSec);
                        BeforenativeHandleSec.setMustBrowser(true);
                    }
                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {


                }

                @Override
                public void onLoggingImpression(int adsourceType) {

                }

                @Override
                public void onAdClick(Campaign campaign) {


                }
            });
            // No-op tracking callbacks, as for the first unit.
            BeforenativeHandleSec.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDismissLoading(Campaign campaign) {

                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onShowLoading(Campaign campaign) {

                }

                @Override
                public void onStartRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {

                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {

                }

                @Override
                public void onDownloadStart(Campaign campaign) {

                }

                @Override
                public void onDownloadProgress(int i) {

                }

                @Override
                public void onDownloadFinish(Campaign campaign) {
                }

            });
            // Started right after the first unit, so the two load in parallel and either may
            // report first.
            BeforenativeHandleSec.load();
        } catch (Throwable e) {
        }
    }

    /**
     * Builds and shows the profile dialog. Both a tap on its root layout and its OK button switch
     * the host to view 4 and close the dialog.
     */
    private void showProfileContestDialog() {
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_profilecontestscreen);
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.primary_dark));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog is shown before its listeners are attached; both are set on the same
            // main-thread pass, before any tap can be handled.
            if (activity != null && !activity.isFinishing() && !dialog.isShowing())
                dialog.show();

            FrameLayout rootLayout = (FrameLayout) dialog.findViewById(R.id.roots);
            rootLayout.setOnClickListener(view -> {
                activity.displayView(4);
                if (dialog.isShowing() && !activity.isFinishing())
                    dialog.dismiss();
            });

            final RippleView okButton = (RippleView) dialog.findViewById(R.id.ok_download);
            okButton.setOnClickListener(view -> {
                activity.displayView(4);
                if (dialog.isShowing() && !activity.isFinishing())
                    dialog.dismiss();
            });

        } catch (Throwable e) {
        }
    }

    /**
     * Sends the join request, with uppercase keys, to rewardJoinContest and shows a toast only
     * when the decrypted STATUS is not 200. Network errors are ignored.
     */
    private void apiCall() {
        try {
            JSONObject object = new JSONObject();
            object.put("USER_ID", GalraNex.getUserId_2());
            object.put("VER_ID", GalraNex.getAppVersion());
            object.put("TOKEN", GalraNex.getToken());
            // Same encryption and query layout as ContestApi: the encrypted JSON goes in id, and
            // the version goes in tbkVerId.
            String urls = TbkConstants.rewardJoinContest + "?id=" + AesWithCbc.encrypt(object.toString()) + "&tbkVerId=" + GalraNex.getAppVersion();
            StringRequest str = new StringRequest(StringRequest.Method.POST, urls, response -> {

                if (response != null && !TextUtils.isEmpty(response.trim()))
                    try {
                        String decryptResult = AesWithCbc.decrypt(response.trim());
                        if (decryptResult != null && !decryptResult.trim().equals("error1") && !decryptResult.isEmpty()) {
                            JSONObject jsonObject = new JSONObject(decryptResult);
                            // A missing STATUS gives "", which makes parseInt throw into the
                            // catch, so no toast is shown in that case.
                            int status = Integer.parseInt(jsonObject.optString("STATUS"));
                            if (status != 200) {
                                Utils.CustonToast(activity, "Something went wrong...");
                            }
                        }
                    } catch (Throwable e) {
                    }

            }, error -> {
            });
            GalraNex.getInstance().addToRequestQueue(str);
        } catch (Throwable e) {
        }
    }

    /**
     * Called by DownloadFileFromURL when the image download for WhatsApp sharing starts.
     */
    @Override
    public void onTaskStarted() {
        showProgressDialog();
    }

    @Override
    public void onTaskFinished() {
        closeProgressDialog();
    }

    /**
     * One ProgressDialog is reused for every download, created on first use against the current
     * activity.
     */
    private ProgressDialog dialog;

    /**
     * The message is reset on each call before showing; if activity is null, the constructor
     * throws and the catch skips showing.
     */
    private void showProgressDialog() {
        try {
            if (dialog == null)
                dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait...");
            dialog.show();

        } catch (Throwable e) {
        }
    }

    /**
     * Closes the dialog only when it is showing, so extra calls to onTaskFinished do nothing.
     */
    private void closeProgressDialog() {

        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Throwable e) {
        }
    }

    // SafeDK wrapper around startActivity; ignores a null intent
    public static void safedk_TabMainTaskDetailsActivity_startActivity_749dbd4dbdf15ba84de0910acae469e1(TabMainTaskDetailsActivity target, Intent intent) {
        // Logs the call before forwarding it, whether or not the intent is null.
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Lcom/galranex/galranex/activities/TabMainTaskDetailsActivity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without starting anything; otherwise it is passed straight to the
        // target's startActivity.
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }
}
