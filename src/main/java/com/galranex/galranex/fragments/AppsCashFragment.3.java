package com.galranex.galranex.fragments;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.applovin.mediation.MaxAdRevenueListener;
import com.bumptech.glide.Glide;
import com.rapidoreach.rapidoreachsdk.RapidoReach;
import com.rapidoreach.rapidoreachsdk.RapidoReachRewardListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyAvailableListener;
import com.rapidoreach.rapidoreachsdk.RapidoReachSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.activities.SurveyListActivity;
import com.galranex.galranex.activities.TabMainTaskDetailsActivity;
import com.galranex.galranex.custom.SurveyPagerAdapter;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.HomeSurveyUpdate;
import com.galranex.galranex.pojos.OpenSurveySheet;
import com.galranex.galranex.pojos.SurveyScrollBanner;
import com.galranex.galranex.utils.Keys;
import com.galranex.galranex.utils.RecyclerViewClickListener;
import com.galranex.galranex.utils.SurveysSorterASC;
import com.galranex.galranex.utils.ThreadManager;
import com.galranex.galranex.utils.Utils;
import com.galranex.galranex.utils.WrapContentLinearLayoutManager;
import com.dalvatia.presentation.ui.survey_available.SurveyAvlSheetFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Survey tab of TabMainTaskDetailsActivity. It builds the auto-scrolling banner strip from
 * activity.bodyList and listens for RapidoReach callbacks. Every handler swallows Throwable, so a
 * failure leaves the view as it was.
 */
public class AppsCashFragment extends Fragment implements TaskListener,
        MaxAdRevenueListener, RapidoReachRewardListener, RapidoReachSurveyListener,
        RapidoReachSurveyAvailableListener {

    private TabMainTaskDetailsActivity activity;


    private RecyclerView view_pager;
    private ConstraintLayout survey_list;
    private LinearLayout survey_unavailable;
    private SurveyPagerAdapter pagerAdapter;
    private Handler handler;
    private ImageView voucher;

    //region Check Survey is Shown OR Not
    private boolean isShowServey = false;
    //endregion
    private int int_q_random = -1;

    //region for Rotating Animation
    public RotateAnimation rotateAnimation;
    private ImageView fab_BonusCode;
    //endregion


    private SharedPreferences spp;

    //region Chinese Handset Interface
    private LinearLayout Chinesehackcard;
    //endregion

    private boolean isSurveyFailed = false;
    private boolean isFromApplication = false;

    /**
     * Scrolls the strip 3 px and reposts itself every 100 ms, about 30 px per second. It keeps
     * going until the scroll listener removes it once the last banner is fully visible.
     */
    private final Runnable FAQ_SCROLLING_RUNNABLE = new Runnable() {
        @Override
        public void run() {
            try {
                view_pager.smoothScrollBy(3, 0);
                // handler is used right after this call, so it has to come first.
                initHandler();
                handler.postDelayed(this, 100);
            } catch (Throwable ignored) {
            }
        }
    };

    /**
     * Rebuilds the banner list from scratch on every event, so repeated events replace banners
     * rather than append them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeSurveyUpdate homeSurveyUpdate) {
        try {
            // Reset before parsing so surveyType/showSurveys add into a fresh list.
            activity.bannersList = new ArrayList<>();

            if (activity.bodyList != null) {

                // Entry 0 is loaded as the voucher image source and entry 1 is kept as text in
                // appUpdateData. Neither becomes a banner.
                if (!activity.bodyList.isEmpty()) {
                    Glide.with(GalraNex.getInstance().getApplicationContext()).load(com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(0).getScreenText())).into(voucher);
                }
                if (activity.bodyList.size() > 1) {
                    activity.appUpdateData = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(1).getScreenText());
                }

                // Entries 2 to 8 each hold "header$$priority$$title". For example, "CPX
                // Research$$2$$Earn more" gives header "CPX Research", priority 2 and title "Earn
                // more". A priority of 0 or below hides that entry. With fewer than three parts,
                // or a non-numeric priority, the code throws into the outer catch, which also
                // skips all later entries and addSurveyAdaper().
                if (activity.bodyList.size() > 2) {
                    String[] data_2 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(2).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_2[1]) > 0) {
                        SurveyScrollBanner banner_2 = new SurveyScrollBanner();
                        banner_2.set_header(data_2[0]);
                        banner_2.set_priority(Integer.parseInt(data_2[1]));
                        banner_2.set_title(data_2[2]);
                        surveyType(data_2[0].toLowerCase(), banner_2);
                    }

                }
                if (activity.bodyList.size() > 3) {
                    String[] data_3 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(3).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_3[1]) > 0) {
                        SurveyScrollBanner banner_3 = new SurveyScrollBanner();
                        banner_3.set_header(data_3[0]);
                        banner_3.set_priority(Integer.parseInt(data_3[1]));
                        banner_3.set_title(data_3[2]);
                        surveyType(data_3[0].toLowerCase(), banner_3);
                    }

                }
                if (activity.bodyList.size() > 4) {
                    String[] data_4 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(4).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_4[1]) > 0) {
                        SurveyScrollBanner banner_4 = new SurveyScrollBanner();
                        banner_4.set_header(data_4[0]);
                        banner_4.set_priority(Integer.parseInt(data_4[1]));
                        banner_4.set_title(data_4[2]);
                        surveyType(data_4[0].toLowerCase(), banner_4);
                    }

                }
                if (activity.bodyList.size() > 5) {
                    String[] data_5 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(5).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_5[1]) > 0) {
                        SurveyScrollBanner banner_5 = new SurveyScrollBanner();
                        banner_5.set_header(data_5[0]);
                        banner_5.set_priority(Integer.parseInt(data_5[1]));
                        banner_5.set_title(data_5[2]);
                        surveyType(data_5[0].toLowerCase(), banner_5);
                    }

                }
                if (activity.bodyList.size() > 6) {
                    String[] data_6 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(6).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_6[1]) > 0) {
                        SurveyScrollBanner banner_6 = new SurveyScrollBanner();
                        banner_6.set_header(data_6[0]);
                        banner_6.set_priority(Integer.parseInt(data_6[1]));
                        banner_6.set_title(data_6[2]);
                        surveyType(data_6[0].toLowerCase(), banner_6);
                    }

                }
                if (activity.bodyList.size() > 7) {
                    String[] data_7 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(7).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_7[1]) > 0) {
                        SurveyScrollBanner banner_7 = new SurveyScrollBanner();
                        banner_7.set_header(data_7[0]);
                        banner_7.set_priority(Integer.parseInt(data_7[1]));
                        banner_7.set_title(data_7[2]);
                        surveyType(data_7[0].toLowerCase(), banner_7);
                    }
                }
                if (activity.bodyList.size() > 8) {
                    String[] data_8 = com.dalvatia.utils.Utils.removeHtmlTags(activity.bodyList.get(8).getScreenText()).split("\\$\\$");
                    if (Integer.parseInt(data_8[1]) > 0) {
                        SurveyScrollBanner banner_8 = new SurveyScrollBanner();
                        banner_8.set_header(data_8[0]);
                        banner_8.set_priority(Integer.parseInt(data_8[1]));
                        banner_8.set_title(data_8[2]);
                        surveyType(data_8[0].toLowerCase(), banner_8);
                    }

                }
            }
            // Runs only if every entry parsed, and builds the adapter only when at least one
            // banner was added.
            addSurveyAdaper();
        } catch (Throwable ignored) {
        }
    }

    /**
     * The header is matched in lower case. "cpx" and "rapido" start their SDKs first. Any other
     * header is still shown, just with no SDK set up here.
     */
    void surveyType(String surveyType, SurveyScrollBanner bannerData) {
        try {
            if (surveyType.contains("cpx")) {
                GalraNex.getInstance().initCPX();
            } else if (surveyType.contains("rapido")) {
                initRapidoReach();
            }
            showSurveys(bannerData);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The list is sorted again after each add, so its order depends only on SurveysSorterASC and
     * not on bodyList order.
     */
    void showSurveys(SurveyScrollBanner bannerData) {
        try {
            activity.bannersList.add(bannerData);
            Collections.sort(activity.bannersList, new SurveysSorterASC());
            // The adapter can be null here, because addSurveyAdaper() creates it after the parsing
            // loop.
            if (pagerAdapter != null)
                pagerAdapter.notifyDataSetChanged();
            survey_unavailable.setVisibility(View.GONE);
            survey_list.setVisibility(View.VISIBLE);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Creates a new adapter on each call and starts the auto-scroll. Nothing happens for a null or
     * empty banner list.
     */
    private void addSurveyAdaper() {
        try {
            if (activity.bannersList != null && !activity.bannersList.isEmpty()) {
                pagerAdapter = new SurveyPagerAdapter(activity);
                view_pager.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                view_pager.setItemAnimator(new DefaultItemAnimator());
                view_pager.setAdapter(pagerAdapter);
                view_pager.setHasFixedSize(true);
                view_pager.setNestedScrollingEnabled(false);
                initHandler();
                handler.post(FAQ_SCROLLING_RUNNABLE);

                view_pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int total = layoutManager.getItemCount();
                        int lastvisibleitemposition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // The total > 0 check keeps an empty list from matching position -1. Once
                        // stopped, auto-scroll resumes only when this method runs again.
                        if (total > 0 && lastvisibleitemposition == total - 1) {
                            handler.removeCallbacks(FAQ_SCROLLING_RUNNABLE);
                        }
                    }
                });

                view_pager.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(),
                        (view, position) -> {
                            // These two flags are set on every tap, whichever banner was chosen.
                            TbkConstants.isCpxReasearchAvailable = true;
                            TbkConstants.isIxtarelAvailable = true;
                            Intent intent = new Intent(activity, SurveyListActivity.class);
                            // Checks run in this order and the first substring match wins. A
                            // header matching none of them starts SurveyListActivity with no
                            // survey_type extra.
                            if (activity.bannersList.get(position).get_header().toLowerCase().contains("jaldevel")) {
                                intent.putExtra("survey_type", "jaldevel");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("pollfish")) {
                                intent.putExtra("survey_type", "pollfish");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("bitlab")) {
                                intent.putExtra("survey_type", "bitlab");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("theorem")) {
                                intent.putExtra("survey_type", "theorem");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("cpx")) {
                                intent.putExtra("survey_type", "cpx");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("rapido")) {
                                intent.putExtra("survey_type", "rapido");
                            } else if (activity.bannersList.get(position).get_header().toLowerCase().contains("wanna")) {
                                intent.putExtra("survey_type", "wanna");
                            }
                            startActivityFromFragment(this, intent);
                        }));
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Runs on a ThreadManager worker. The flag is cleared first, so it stays false when offline or
     * when init throws. This fragment is registered for all three RapidoReach callbacks.
     */
    private void initRapidoReach() {
        ThreadManager.getInstance().doWork(() -> {
            try {
                // Cleared before the network check so a stale true from an earlier run never
                // survives.
                TbkConstants.isRapidReachAvailable = false;
                if (Utils.CheckNetwork()) {
                    RapidoReach.initWithApiKeyAndUserIdAndActivityContext(Keys.rapidoReachAppKey, GalraNex.getUserId_2(), activity);
                    RapidoReach.getInstance().setNavigationBarText("RewardHub");
                    RapidoReach.getInstance().setNavigationBarColor("#17b4b3");
                    RapidoReach.getInstance().setNavigationBarTextColor("#FFFFFF");
                    RapidoReach.getInstance().setRapidoReachRewardListener(this);
                    RapidoReach.getInstance().setRapidoReachSurveyListener(this);
                    RapidoReach.getInstance().setRapidoReachSurveyAvailableListener(this);
                }
            } catch (Throwable ignored) {
            }
        });
    }

    /**
     * Sets every provider flag before opening the bottom sheet, so the sheet reads current values.
     * When offline, only a toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenSurveySheet openSurveySheet) {
        try {
            if (Utils.CheckNetwork()) {

                // Jaldevel counts as available only with a positive reward, and either a shown,
                // non-failed survey or isFromApplication.
                TbkConstants.isJaldevelAvailable = (isShowServey && !isSurveyFailed && GalraNex.jaldevelReward > 0) || (isFromApplication && GalraNex.jaldevelReward > 0);

                TbkConstants.isTheoremReachsAvailable = activity.isTheoremReachSurveyAvaialble();

                TbkConstants.isRapidReachAvailable = activity.isRapidoSurveyAvaialble();

                TbkConstants.isCpxReasearchAvailable = true;

                TbkConstants.isIxtarelAvailable = true;

                SurveyAvlSheetFragment addBottomDialogFragment = new SurveyAvlSheetFragment();

                if (!addBottomDialogFragment.isAdded()) {

                    addBottomDialogFragment.show(
                            requireActivity().getSupportFragmentManager(), addBottomDialogFragment.getTag());
                }
            } else {
                Utils.netStatusToastMsg(activity);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Checks availability before logging the analytics event. If the check throws, no event is
     * sent.
     */
    public void launchJaldevel() {
        try {
            checkSurveyAvailableOrNot();
            Utils.sendFirebaseEvents("Jaldevel", "Survey_Check");
        } catch (Throwable ignored) {
        }
    }

    /**
     * Shows one of two icons chosen at random, so int_q_random is 0 or 1, then spins it.
     */
    private void floatingAction() {
        try {
            int[] icons = new int[]{R.drawable.pred_float, R.drawable.qureka_float};
            int_q_random = new Random().nextInt(icons.length);
            fab_BonusCode.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), icons[int_q_random], null));
            fab_BonusCode.setVisibility(View.VISIBLE);
            rotateAnimation = new RotateAnimation(0, 358, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // One turn takes 3200 ms. A repeat count of 5 gives 6 runs, about 19.2 s, before
            // onAnimationEnd.
            rotateAnimation.setDuration(3200);
            rotateAnimation.setRepeatCount(5);
            rotateAnimation.setRepeatMode(Animation.INFINITE);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            fab_BonusCode.startAnimation(rotateAnimation);
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the animation and layer type after the last run keeps setFillAfter
                    // from holding the final rotated frame.
                    fab_BonusCode.clearAnimation();
                    fab_BonusCode.setLayerType(View.LAYER_TYPE_NONE, null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Opens the vendor autostart screen by explicit component name. The preference and the hidden
     * card happen only after the launch returns, so a failed launch leaves the card visible.
     */
    private void CallXiaomiSettingScreen() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            startActivityFromHost(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                @Override
                public void onBackground() {
                    SharedPreferences.Editor editor = spp.edit();
                    // The key is shared with the LeTv path, so either screen marks both as
                    // handled.
                    editor.putBoolean("xiaomi&Letv", true);
                    editor.apply();
                }

                @Override
                public void onUi() {
                    super.onUi();
                    Chinesehackcard.setVisibility(View.GONE);
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * Same flow as the Xiaomi path, using the LeTv autoboot screen and the same shared preference
     * key.
     */
    private void CallLeTvSettingScreen() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity"));
            startActivityFromHost(activity, intent);
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            ThreadManager.getInstance().doWork(new ThreadManager.CustomRunnable() {
                @Override
                public void onBackground() {
                    SharedPreferences.Editor editor = spp.edit();
                    editor.putBoolean("xiaomi&Letv", true);
                    editor.apply();
                }

                @Override
                public void onUi() {
                    super.onUi();
                    Chinesehackcard.setVisibility(View.GONE);
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * EventBus delivers every posted String here. Only "refresh_common_apps_api", in any letter
     * case, does anything, and only after a 100 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String scollUPDefault) {
        try {
            initHandler();
            handler.postDelayed(() -> {
                if (scollUPDefault.equalsIgnoreCase("refresh_common_apps_api")) {
                    // Reloads first, then switches to view 0 and earn tab 2, and shows the
                    // floating icon last.
                    reload();
                    activity.displayView(0);
                    activity.navigateEarnTabs(2);
                    floatingAction();
                }
            }, 100);
        } catch (Throwable ignored) {
        }
    }
}
