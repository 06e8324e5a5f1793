package com.galranex.galranex.fragments;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.applovin.mediation.MaxAdRevenueListener;
import com.bumptech.glide.Glide;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.Utils;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Home tab fragment that builds the task, ad, contest and survey cards. It receives task results,
 * ad revenue and survey events through the interfaces it implements.
 */
public class AppsCashFragment extends Fragment implements TaskListener, MaxAdRevenueListener, RapidoReachRewardListener,
        RapidoReachSurveyListener, RapidoReachSurveyAvailableListener {
    private ImageView contest_image_one;
    private ImageView contest_image;
    private ProgressBar progressbarHome;
    /**
     * This field is static, so the most recent LoadAllViews call sets it for every instance of
     * this fragment.
     */
    public static RecyclerView recyclerViewAps;
    private RecyclerView recyclerViewInProgress;
    private TabMainTaskDetailsActivity activity;
    RelativeLayout today_contest, invite_layout;
    CardView install_appDevelopersforms;
    RelativeLayout inProgressApps;
    RelativeLayout offline_card;
    RelativeLayout install_app;
    RelativeLayout ll_games;
    private RelativeLayout native_ad_layout1;
    RelativeLayout fb_ads1;
    private RelativeLayout native_ad_layout2;
    RelativeLayout fb_ads2;
    private RelativeLayout native_ad_layout3;
    RelativeLayout fb_ads3, earnings, new_contest_ad_card;
    private LinearLayout llQurekaMain, Chinesehackcard;

    private ConstraintLayout cl_new_user_banner, survey_list, check_winner;
    private LinearLayout survey_unavailable;
    private LinearLayout ll_reinstalCard;
    private LinearLayout ur_earning;
    private TextView permission_header, contest_two;
    private TextView invite_heading;
    private ImageView voucher;
    private ImageView invite_image;
    private ImageView fab_BonusCode;
    private TextView textViewAdAppname;
    private TextView textViewAdAppnameTwo;
    private TextView buttonAdsBefore;
    private TextView buttonAdsBeforeTwo;
    private ConstraintLayout offline_card_three;
    private LinearLayout adsAndGiftLinearLayout;
    private RelativeLayout lvIconAdsOne;
    private RelativeLayout lvIconAdsTwo;
    private SwipeRefreshLayout swiperefresh;
    private LinearLayout app_lovin_icon_before;
    private LinearLayout app_lovin_icon_after;
    private ImageView imageViewAddIcon;
    private ImageView imageViewAddIconTwo;
    private TextView ad_one;
    private TextView ad_two;
    private RecyclerView view_pager;
    private ImageView imageViewappsPlaceholderr;
    private RecyclerView recycler_viewDevelopersforms;
    private RecyclerView recycler_view_games;
    private TextView app_amount;
    private LinearLayout app_cash_bal;
    private TextView tvInprogressViewAll;
    private TextView tv_amount;
    private TextView tv_time;
    private TextView tvtoday;
    private MBNativeHandler BeforenativeHandleFirst;
    private Campaign BeforecampaignFirst;
    private SessionManager sessionManager;
    private Dialog dialog__paytm_promo;
    private Dialog dialog_promo;
    private Handler handler;
    /**
     * -1 means no choice has been made yet, so fab_BonusCode does nothing until it is set to 0 or
     * 1.
     */
    private int int_q_random = -1;

    /**
     * Shows the coupon popup with a copy button and a close button. Any failure is swallowed and
     * nothing is shown.
     */
    private void PaytmPramoCardDisplay(String amount, String message, String offers) {
        try {
            // A new Dialog is built on every call, and the field then points only at the latest
            // one.
            dialog__paytm_promo = new Dialog(activity);
            dialog__paytm_promo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog__paytm_promo.setContentView(R.layout.dialog_promo_paytm_popup);
            // requireNonNull throws if the dialog has no window. The catch below then swallows it
            // and no popup appears.
            Objects.requireNonNull(dialog__paytm_promo.getWindow()).setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));

            // The back button closes this popup, but a tap outside it does not. PromoCardDisplay
            // allows both.
            dialog__paytm_promo.setCanceledOnTouchOutside(false);
            dialog__paytm_promo.setCancelable(true);
            TextView paytm_scratch_promo_code = dialog__paytm_promo.findViewById(R.id.promo_code_paytm);
            // amount and offers are inserted as given, with a ₹ sign in front of amount.
            paytm_scratch_promo_code.setText("Use this coupon code to get ₹" + amount + " on " + offers);
            RippleView paytm_scratch_promo_code_copy = dialog__paytm_promo.findViewById(R.id.paytm_promo_code);
            RippleView paytm_gradient_button_promo = dialog__paytm_promo.findViewById(R.id.awesome_lets_start);
            TextView promo_texts = dialog__paytm_promo.findViewById(R.id.promo_texts);
            promo_texts.setText(message);
            paytm_scratch_promo_code_copy.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
                        Context.CLIPBOARD_SERVICE);
                // The whole message shown in promo_texts is copied, not only a code.
                ClipData clip = ClipData.newPlainText("Copied Text", promo_texts.getText().toString());
                clipboard.setPrimaryClip(clip);
                Utils.toast(GalraNex.getInstance(), "Coupon code copied");
            });
            paytm_gradient_button_promo.setOnClickListener(v -> {
                if (dialog__paytm_promo != null && dialog__paytm_promo.isShowing()) {
                    if (!activity.isFinishing()) {
                        dialog__paytm_promo.dismiss();
                    }
                }
            });
            // Showing a dialog on an activity that is finishing can throw, so show() is skipped in
            // that case. The isShowing() check avoids showing the same dialog twice.
            if (activity != null && !activity.isFinishing()) {
                if (dialog__paytm_promo != null && !dialog__paytm_promo.isShowing()) {
                    dialog__paytm_promo.show();
                }
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Shows the bonus popup with message under a "You got" line. It can be closed by back, by a
     * tap outside, or by the OK button.
     */
    private void PromoCardDisplay(String message) {
        try {
            dialog_promo = new Dialog(activity);
            dialog_promo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_promo.setContentView(R.layout.dialog_bonus_popup);
            Objects.requireNonNull(dialog_promo.getWindow()).setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog_promo.setCanceledOnTouchOutside(true);
            dialog_promo.setCancelable(true);
            TextView topHeading = dialog_promo.findViewById(R.id.topHeadingIns);
            topHeading.setText("You got" + "\n" + message);
            ConstraintLayout ok_button = dialog_promo.findViewById(R.id.ok_button);
            ok_button.setOnClickListener(v -> {
                if (dialog_promo != null && dialog_promo.isShowing()) {
                    if (!activity.isFinishing()) {
                        dialog_promo.dismiss();
                    }
                }
            });

            if (activity != null && !activity.isFinishing()) {
                if (dialog_promo != null && !dialog_promo.isShowing()) {
                    dialog_promo.show();
                }
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Binds all views, inflates the sub-layouts into their containers and sets the click handlers.
     * The whole body is in one catch, so an exception partway through leaves the later fields
     * null.
     */
    private void LoadAllViews(View view) {
        try {
            progressbarHome = view.findViewById(R.id.progressbarHome);
            recyclerViewAps = view.findViewById(R.id.recycler_view_apps);
            recycler_viewDevelopersforms = view.findViewById(R.id.recycler_viewDevelopersforms);
            recyclerViewInProgress = view.findViewById(R.id.recycler_viewInProgress);
            install_app = view.findViewById(R.id.install_app);
            inProgressApps = view.findViewById(R.id.inProgressApps);
            app_amount = view.findViewById(R.id.app_amount);

            View view1 = view.findViewById(R.id.galranex_pro);
            voucher = view1.findViewById(R.id.iv_voucher);
            CardView cvCoinCard = view1.findViewById(R.id.cv_thousentscoin);
            CardView casvvoucherCard = view1.findViewById(R.id.cv_boucher);


            // The coin card switches to view 0 and then selects earn tab 2, in that order.
            cvCoinCard.setOnClickListener(view11 -> {
                activity.displayView(0);
                activity.navigateEarnTabs(2);
            });
            casvvoucherCard.setOnClickListener(view112 -> {
                activity.displayView(3);
            });

            ll_games = view.findViewById(R.id.ll_games);
            // Existing children are removed before inflating, so calling LoadAllViews again does
            // not stack a second copy of the layout. The same applies to the other
            // removeAllViews/inflate pairs below.
            ll_games.removeAllViews();
            ll_games.setVisibility(View.GONE);
            LayoutInflater vi = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi.inflate(R.layout.layout_daily_games, ll_games);
            // This lookup stays after the inflate above. If recycler_view_games comes from
            // layout_daily_games, an earlier lookup would return null.
            recycler_view_games = view.findViewById(R.id.recycler_view_games);
            earnings = view.findViewById(R.id.earnings);
            earnings.removeAllViews();
            LayoutInflater vi1 = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi1.inflate(R.layout.layoutearningshome, earnings);
            today_contest = view.findViewById(R.id.today_contest);
            invite_layout = view.findViewById(R.id.invite_layout);
            offline_card = view.findViewById(R.id.offline_card);


            offline_card.removeAllViews();
            LayoutInflater vi23 = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi23.inflate(R.layout.offlinecardhome, offline_card);

            native_ad_layout1 = view.findViewById(R.id.native_ad_layout1);
            fb_ads1 = view.findViewById(R.id.fb_ads1);
            native_ad_layout2 = view.findViewById(R.id.native_ad_layout2);
            fb_ads2 = view.findViewById(R.id.fb_ads2);
            native_ad_layout3 = view.findViewById(R.id.native_ad_layout3);
            fb_ads3 = view.findViewById(R.id.fb_ads3);
            install_appDevelopersforms = view.findViewById(R.id.install_appDevelopersforms);
            tvtoday = view.findViewById(R.id.tvtoday);
            offline_card_three = view.findViewById(R.id.offline_card_three);
            adsAndGiftLinearLayout = view.findViewById(R.id.adsAndGiftLinearLayout);
            llQurekaMain = view.findViewById(R.id.llQurekaMain);
            fab_BonusCode = view.findViewById(R.id.fab_BonusCode);
            survey_unavailable = view.findViewById(R.id.survey_unavailable);
            survey_list = view.findViewById(R.id.survey_list);
            view_pager = view.findViewById(R.id.view_pager);

            app_cash_bal = view.findViewById(R.id.app_cash_bal);
            app_cash_bal.setOnClickListener(view4 -> {
                activity.displayView(300);
            });

            survey_unavailable.setVisibility(View.GONE);
            survey_list.setVisibility(View.GONE);
            initHandler();
            // initHandler() must run first because handler is used right away. screenContent() is
            // called after 3 seconds, not during view setup.
            handler.postDelayed(() -> {
                activity.screenContent();
            }, 3000);

            adsAndGiftLinearLayout.removeAllViews();
            LayoutInflater vi3 = (LayoutInflater) requireActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            vi3.inflate(R.layout.homeadsandgiftlayout, adsAndGiftLinearLayout);

            Chinesehackcard = view.findViewById(R.id.Chinesehackcard);
            ImageView ivChinesehack = view.findViewById(R.id.ivchinesehack);
            Utils.setDrawableToView(ivChinesehack, R.drawable.xiomidialogimage);

            Utils.setDrawableToLinearLayout(llQurekaMain, R.drawable.qureka_card_bg_new_new);
            new_contest_ad_card = view.findViewById(R.id.new_contest_ad_card);
            new_contest_ad_card.removeAllViews();
            LayoutInflater vi4 = (LayoutInflater) requireActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            vi4.inflate(R.layout.new_contest_ad_cardlayout, new_contest_ad_card);

            check_winner = view.findViewById(R.id.check_winner);
            tvInprogressViewAll = view.findViewById(R.id.tvInprogressViewAll);
            invite_heading = view.findViewById(R.id.invite_heading);
            permission_header = view.findViewById(R.id.permission_header);
            contest_two = view.findViewById(R.id.contest_two);
            textViewAdAppname = view.findViewById(R.id.textViewAdAppname);
            textViewAdAppnameTwo = view.findViewById(R.id.textViewAdAppnameTwo);
            buttonAdsBefore = view.findViewById(R.id.buttonAdsBefore);
            buttonAdsBeforeTwo = view.findViewById(R.id.buttonAdsBeforeTwo);
            ur_earning = view.findViewById(R.id.ur_earning);
            lvIconAdsOne = view.findViewById(R.id.lvIconAdsOne);
            lvIconAdsTwo = view.findViewById(R.id.lvIconAdsTwo);
            ll_reinstalCard = view.findViewById(R.id.ll_reinstalCard);

            contest_image = view.findViewById(R.id.contest_image);
            invite_image = view.findViewById(R.id.invite_image);
            swiperefresh = view.findViewById(R.id.swiperefresh);

            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -15);
            translateAnimation.setDuration(800);
            translateAnimation.setFillAfter(true);
            translateAnimation.setRepeatCount(5);
            translateAnimation.setRepeatMode(Animation.REVERSE);


            imageViewappsPlaceholderr = view.findViewById(R.id.imageViewappsPlaceholderr);
            contest_image_one = view.findViewById(R.id.contest_image_one);
            imageViewAddIcon = view.findViewById(R.id.imageViewAddIcon);
            imageViewAddIconTwo = view.findViewById(R.id.imageViewAddIconTwo);
            ad_one = view.findViewById(R.id.ad_one);
            ad_two = view.findViewById(R.id.ad_two);
            cl_new_user_banner = view.findViewById(R.id.cl_new_user_banner);
            tv_time = view.findViewById(R.id.tv_time);
            tv_amount = view.findViewById(R.id.tv_amount);
            ImageView ivNonet = view.findViewById(R.id.ivNonet);
            ImageView ivReinstall = view.findViewById(R.id.ivReinstall);

            app_lovin_icon_before = view.findViewById(R.id.app_lovin_icon_before);
            app_lovin_icon_after = view.findViewById(R.id.app_lovin_icon_after);

            Utils.setDrawableToView(ivReinstall, R.drawable.reinstall);
            Utils.setDrawableToView(imageViewappsPlaceholderr, R.drawable.nointernetloadingapps);
            Utils.setDrawableToView(ivNonet, R.drawable.nointernethomeicon);

            // Every optional section starts hidden and is shown only when its content is
            // available.
            inProgressApps.setVisibility(View.GONE);
            earnings.setVisibility(View.GONE);
            today_contest.setVisibility(View.GONE);
            invite_layout.setVisibility(View.GONE);
            offline_card.setVisibility(View.GONE);
            fb_ads1.setVisibility(View.GONE);
            native_ad_layout1.setVisibility(View.GONE);
            fb_ads2.setVisibility(View.GONE);
            native_ad_layout2.setVisibility(View.GONE);
            fb_ads3.setVisibility(View.GONE);
            native_ad_layout3.setVisibility(View.GONE);
            adsAndGiftLinearLayout.setVisibility(View.GONE);
            Chinesehackcard.setVisibility(View.GONE);

            fab_BonusCode.setOnClickListener(v -> {
                try {
                    // 0 opens the PREDGURU URL in a web view and 1 opens the QURKEA URL in a
                    // custom tab. Any other value, including the initial -1, makes the tap do
                    // nothing.
                    if (int_q_random == 0) {
                        Utils.openWebUrl(TbkConstants.PREDGURU_WEB_URL, TbkConstants.PREDGURU_AD_CLICK);
                    } else if (int_q_random == 1) {
                        Utils.openCustomTabUrl(TbkConstants.QURKEA_WEB_URL, TbkConstants.QUREKA_AD_CLICK);
                    }

                } catch (Throwable throwable) {

                }
            });

            lvIconAdsOne.setVisibility(View.GONE);
            lvIconAdsTwo.setVisibility(View.GONE);

            swiperefresh.setColorSchemeResources(
                    R.color.orange,
                    R.color.gray,
                    R.color.sharppink);

            // Pull-to-refresh reloads the data and re-initialises the survey providers. The survey
            // sections are hidden again until they report back.
            swiperefresh.setOnRefreshListener(() -> {
                loadAndCheckSurvey();
                clearAnimation();
                // This is a static flag, so it is visible outside this fragment. It is set before
                // reload() runs.
                TbkConstants.fromSwipToRefresh = true;
                swiperefresh.setRefreshing(true);
                AppsCashFragment.this.reload();
                activity.initPollfish();
                activity.initBitLabs();
                activity.initTheroemReach();
                survey_unavailable.setVisibility(View.GONE);
                survey_list.setVisibility(View.GONE);

                activity.screenContent();
                initHandler();
                // The spinner is cleared after a fixed 600 ms, whether or not reload() or the
                // survey checks have finished.
                handler.postDelayed(
                        () -> swiperefresh.setRefreshing(false), 600);

            });
            // Created once; an existing SessionManager is kept across calls.
            if (sessionManager == null) {
                sessionManager = new SessionManager(activity);
            }
        } catch (Throwable ignored) {

        }
    }


    /**
     * Loads one native campaign into the first icon ad slot. If loading fails, a built-in quiz
     * entry is shown instead. Any exception while setting up is swallowed and the slot stays as
     * LoadAllViews left it.
     */
    private void GifTBeforeAd() {
        try {
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("51181", "5422");
            // Only one campaign is requested; onAdLoaded uses only the first entry of the list.
            properties.put("ad_num", 1);
            BeforenativeHandleFirst = new MBNativeHandler(properties, activity);
            BeforenativeHandleFirst.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    // A null or empty list leaves the slot as it was.
                    if (list != null && !list.isEmpty()) {
                        BeforecampaignFirst = list.get(0);
                        app_lovin_icon_before.setVisibility(View.GONE);
                        lvIconAdsOne.setVisibility(View.VISIBLE);
                        ad_one.setVisibility(View.VISIBLE);
                        loadImage(imageViewAddIcon, BeforecampaignFirst.getIconUrl());
                        String add_text_name = BeforecampaignFirst.getAppName();
                        String qrc_name;
                        // Names longer than 32 characters are cut to the first 32 plus "..", so a
                        // 40-character name shows as 34 characters. Names of 32 or fewer are shown
                        // unchanged.
                        if (add_text_name.length() > 32) {
                            qrc_name = add_text_name.substring(0, 32) + "..";
                        } else {
                            qrc_name = add_text_name;
                        }
                        textViewAdAppname.setText(qrc_name);
                        buttonAdsBefore.setText(BeforecampaignFirst.getAdCall());
                        // All three views are registered so a tap on the icon, the name or the
                        // button counts as a click on the same campaign.
                        BeforenativeHandleFirst.registerView(imageViewAddIcon, BeforecampaignFirst);
                        BeforenativeHandleFirst.registerView(textViewAdAppname, BeforecampaignFirst);
                        BeforenativeHandleFirst.registerView(buttonAdsBefore, BeforecampaignFirst);
                        BeforenativeHandleFirst.setMustBrowser(true);
                    }
                }

                @Override
                public void onAdLoadError(String msg) {
                    // No campaign loaded: show a built-in quiz ad instead
                    try {
                        // These visibility changes run before the string is parsed, so they still
                        // apply if parsing fails.
                        app_lovin_icon_before.setVisibility(View.GONE);
                        lvIconAdsOne.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the label's space in the layout, so the
                        // slot keeps the same size as a loaded campaign.
                        ad_one.setVisibility(View.INVISIBLE);
                        String getAdBean = myBucksInAppAdOne();
                        // The fallback string must look like "index@#@url". Part 0 is parsed as an
                        // int and used as an index into inAppAd, and part 1 is the link the icon
                        // and button open. A missing separator or a non-numeric index throws, and
                        // the catch below drops it silently.
                        String[] splitAdBean = getAdBean.split("@#@");
                        Glide.with(activity)
                                .load(Integer.valueOf(inAppAd[Integer.parseInt(splitAdBean[0])])).into(imageViewAddIcon);
                        textViewAdAppname.setText("Quiz");
                        buttonAdsBefore.setText("Play Now");
                        imageViewAddIcon.setOnClickListener(view -> Utils.openWebUrl(splitAdBean[1], TbkConstants.QUREKA_AD_CLICK));
                        buttonAdsBefore.setOnClickListener(view -> Utils.openWebUrl(splitAdBean[1], TbkConstants.QUREKA_AD_CLICK));
                    } catch (Throwable throwable) {
                    }
                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {

                }

                @Override
                public void onLoggingImpression(int i) {

                }

                @Override
                public void onAdClick(Campaign campaign) {

                }
            });

            BeforenativeHandleFirst.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDismissLoading(Campaign campaign) {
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

                @Override
                public void onShowLoading(Campaign campaign) {
                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    // Returning false leaves the SDK's own loading dialog in place.
                    return false;
                }

                @Override
                public void onStartRedirection(Campaign campaign, String s) {
                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {
                }

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {

                }
            });
            // Loading starts only after both listeners are set, so early callbacks are not missed.
            BeforenativeHandleFirst.load();
        } catch (Throwable throwable) {
        }
    }

}
