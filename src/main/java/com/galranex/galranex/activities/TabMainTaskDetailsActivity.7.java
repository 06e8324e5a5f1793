package com.galranex.galranex.activities;

import static com.galranex.galranex.utils.Utils.isAppInstalled;
import static com.galranex.galranex.utils.Utils.toast;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.pollfish.callback.PollfishClosedListener;
import com.pollfish.callback.PollfishOpenedListener;
import com.pollfish.callback.PollfishSurveyCompletedListener;
import com.pollfish.callback.PollfishSurveyNotAvailableListener;
import com.pollfish.callback.PollfishSurveyReceivedListener;
import com.pollfish.callback.PollfishUserNotEligibleListener;
import com.pollfish.callback.PollfishUserRejectedSurveyListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.NavDrawerListAdapter;
import com.galranex.galranex.fragments.AppsCashFragment;
import com.galranex.galranex.fragments.TabFragment;
import com.galranex.galranex.net.TaskListener;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.NavDrawerItem;
import com.galranex.galranex.utils.RippleView;
import com.galranex.galranex.utils.SessionManager;
import com.galranex.galranex.utils.TrackingAPI;
import com.galranex.galranex.utils.Utils;
import java.util.ArrayList;
import java.util.Objects;
import theoremreach.com.theoremreach.TheoremReachRewardListener;
import theoremreach.com.theoremreach.TheoremReachSurveyAvailableListener;
import theoremreach.com.theoremreach.TheoremReachSurveyListener;

/**
 * Activity that hosts the navigation drawer and task screens, and receives Pollfish and
 * TheoremReach survey callbacks through the listener interfaces it implements.
 */
public class TabMainTaskDetailsActivity extends Hilt_TabMainTaskDetailsActivity
        implements RatingBar.OnRatingBarChangeListener, TaskListener, PollfishSurveyCompletedListener,
        PollfishOpenedListener, PollfishClosedListener, PollfishSurveyReceivedListener,
        PollfishSurveyNotAvailableListener, PollfishUserNotEligibleListener,
        PollfishUserRejectedSurveyListener, TheoremReachRewardListener, TheoremReachSurveyListener,
        TheoremReachSurveyAvailableListener {
    public LinearLayout whatsapp_band_layout;
    public TextView whats_app_text, tv_income;
    private ListView mDrawerList;
    private NavDrawerListAdapter adapter;
    private ArrayList<NavDrawerItem> navDrawerItems;

    private Dialog dialog_feedback, dialog_feedback1, dialogNewRegRating;

    private int rating;
    private Handler handler;
    public SharedPreferences spp;
    private int position;
    private SessionManager sessionManager;
    private boolean back = true;
    public LinearLayout lvRefresh;
    public LinearLayout ivQurekaImg;
    public TextView rupee_text;
    public Dialog dialog_new_ratingpopup_first;
    private ActionBarDrawerToggle mDrawerToggle;

    public Toolbar toolbar;
    public DrawerLayout mDrawerLayout;


    /**
     * The list wraps the adapter in a HeaderViewListAdapter once it has headers or footers, so the
     * real NavDrawerListAdapter must be unwrapped before the highlighted position can be set.
     */
    private void setItem(final int position) {
        try {
            if (mDrawerList.getAdapter() instanceof HeaderViewListAdapter) {

                ((NavDrawerListAdapter) ((HeaderViewListAdapter) mDrawerList.getAdapter()).getWrappedAdapter()).setItemPosition(position);
                ((NavDrawerListAdapter) ((HeaderViewListAdapter) mDrawerList.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
            } else {
                ((NavDrawerListAdapter) mDrawerList.getAdapter()).setItemPosition(position);
                ((NavDrawerListAdapter) mDrawerList.getAdapter()).notifyDataSetChanged();
            }
        } catch (Throwable t) {
        }
    }

    private void hideActionBar() {
        try {

            toolbar.findViewById(R.id.rupees_lay).setVisibility(View.INVISIBLE);
            toolbar.findViewById(R.id.whatsapp_band_layout).setVisibility(View.INVISIBLE);
            toolbar.findViewById(R.id.lvRefresh).setVisibility(View.INVISIBLE);
            toolbar.findViewById(R.id.ivQurekaImg).setVisibility(View.INVISIBLE);

            // FormApi keeps the value 1 if it already holds it. Any other value becomes 2.
            if (TbkConstants.FormApi != 1) {
                TbkConstants.FormApi = 2;
            }
            TbkConstants.pos = 0;
        } catch (Throwable t) {
        }
    }


    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            // Syncs the drawer indicator with the drawer state after the activity's state has been
            // restored.
            mDrawerToggle.syncState();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // The toggle must see configuration changes, or its indicator can fall out of step
            // after rotation.
            mDrawerToggle.onConfigurationChanged(newConfig);
        } catch (Throwable t) {
        }
    }

    /**
     * Builds the feedback dialog, the rating dialog and the first rating popup up front. The
     * low-rating feedback dialog is built only when "No" is tapped. Any failure here is swallowed,
     * so later code must allow for dialogs still being null.
     */
    private void Dialog() {
        try {
            TextView bottom_heading, middle_heading;
            RippleView yes, no;
            RatingBar feedback_ratingBar;

            /**
             * DialogBox for Feedback
             */
            dialog_feedback = new Dialog(TabMainTaskDetailsActivity.this);
            dialog_feedback.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_feedback.setContentView(R.layout.dialog_feedback);
            dialog_feedback.setCanceledOnTouchOutside(true);

            Window window = dialog_feedback.getWindow();
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.primary_dark));

            feedback_ratingBar = dialog_feedback.findViewById(R.id.feedback_ratingBar);
            middle_heading = dialog_feedback.findViewById(R.id.middle_heading);
            bottom_heading = dialog_feedback.findViewById(R.id.bottom_heading);
            dialog_feedback.findViewById(R.id.details).setVisibility(View.GONE);
            dialog_feedback.findViewById(R.id.buttons).setVisibility(View.GONE);
            feedback_ratingBar.setVisibility(View.VISIBLE);
            middle_heading.setVisibility(View.VISIBLE);
            bottom_heading.setVisibility(View.VISIBLE);

            TextView topHeading = (TextView) dialog_feedback.findViewById(R.id.topHeading);
            topHeading.setText("We like you too :)");
            middle_heading.setText("If you like us then give us a Good Rating & write 2 good lines about us :)");
            bottom_heading.setOnClickListener(view -> {
                feedbackStatusApi(1);
                if (dialog_feedback != null && dialog_feedback.isShowing() && !isFinishing()) {
                    dialog_feedback.dismiss();
                }
            });
            bottom_heading.setTextColor(getResources().getColor(R.color.greencolor));
            bottom_heading.setText(Html.fromHtml("<u>No Thanks!</u>"));
            feedback_ratingBar.setOnRatingBarChangeListener(this);
            bottom_heading.setOnClickListener(view -> {
                feedbackStatusApi(1);
                if (dialog_feedback != null && dialog_feedback.isShowing() && !isFinishing()) {
                    dialog_feedback.dismiss();
                }
            });
            //Dialog box for new rating Popup
            dialogNewRegRating = new Dialog(TabMainTaskDetailsActivity.this);
            dialogNewRegRating.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogNewRegRating.setContentView(R.layout.dialog_thanks);
            Window window1 = dialogNewRegRating.getWindow();
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window1.setStatusBarColor(getResources().getColor(R.color.primary_dark));
            dialogNewRegRating.setCanceledOnTouchOutside(true);
            TextView text_install = dialogNewRegRating.findViewById(R.id.text_installapps);
            Spanned html = Html.fromHtml("Keep getting free recharge by installing <font color='#1B9B00'>new apps.</font>");
            text_install.setText(html);
            RatingBar mRatingBar = (RatingBar) dialogNewRegRating.findViewById(R.id.new_reg_feedback_ratingBar);
            mRatingBar.setOnClickListener(view -> {

                // The cast truncates the float rating, so 3.5 stars becomes 3. The stored value is
                // later shown in the low-rating dialog.
                rating = (int) mRatingBar.getRating();
                newRegFeedBackRating(rating);
            });
            mRatingBar.setOnRatingBarChangeListener((ratingBar, v, b) -> newRegFeedBackRating((int) v));

            TextView topHeading1 = (TextView) dialog_feedback.findViewById(R.id.topHeading);
            topHeading1.setText("We like you too :)");
            middle_heading.setText("If you like us then give us a Good Rating & write 2 good lines about us :)");
            bottom_heading.setOnClickListener(view -> {
                feedbackStatusApi(1);
                if (dialog_feedback != null && dialog_feedback.isShowing() && !isFinishing()) {
                    dialog_feedback.dismiss();
                }
            });
            bottom_heading.setTextColor(getResources().getColor(R.color.greencolor));
            bottom_heading.setText(Html.fromHtml("<u>No Thanks!</u>"));
            feedback_ratingBar.setOnRatingBarChangeListener(this);

            // for new rating popup - first time

            dialog_new_ratingpopup_first = new Dialog(TabMainTaskDetailsActivity.this);
            dialog_new_ratingpopup_first.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_new_ratingpopup_first.setContentView(R.layout.dialog_new_ratingpopup_first);

            Window window2 = dialog_new_ratingpopup_first.getWindow();
            window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window2.setStatusBarColor(getResources().getColor(R.color.primary_dark));

            // A fully transparent window background lets only the layout's own drawing show around
            // the popup.
            dialog_new_ratingpopup_first.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog_new_ratingpopup_first.setCanceledOnTouchOutside(true);
            dialog_new_ratingpopup_first.setCancelable(true);

             yes=(RippleView) dialog_new_ratingpopup_first.findViewById(R.id.yes);
             no=(RippleView) dialog_new_ratingpopup_first.findViewById(R.id.no);

            // Cancelling by back press or an outside touch records the popup as handled and
            // reports status 1. dismiss() from the buttons does not fire this listener, so each
            // button repeats these steps.
            dialog_new_ratingpopup_first.setOnCancelListener(dialogInterface -> {
                SharedPreferences.Editor editor = spp.edit();
                editor.putBoolean("dialogDisplay", false);
                editor.apply();
                feedbackStatusApi(1);
                if (dialog_feedback1 != null && dialog_feedback1.isShowing() && !isFinishing()) {
                    dialog_feedback1.dismiss();
                }
            });

            // Positive answer: mark the popup as shown, report status 1, close the popup, then
            // open the store page.
            yes.setOnClickListener(view -> {
                SharedPreferences.Editor editor = spp.edit();
                editor.putBoolean("dialogDisplay", false);
                editor.apply();
                feedbackStatusApi(1);
                if (dialog_new_ratingpopup_first != null && dialog_new_ratingpopup_first.isShowing() && !isFinishing()) {
                    dialog_new_ratingpopup_first.dismiss();
                }
                try {
                    Utils.WebViewClient("https://play.google.com/store/apps/details?id=com.galranex.galranex", TabMainTaskDetailsActivity.this);
                } catch (Throwable t) {
                }
            });

            no.setOnClickListener(view -> {

                SharedPreferences.Editor editor = spp.edit();
                editor.putBoolean("dialogDisplay", false);
                editor.apply();
                feedbackStatusApi(1);

                if (dialog_new_ratingpopup_first != null && dialog_new_ratingpopup_first.isShowing() && !isFinishing()) {
                    dialog_new_ratingpopup_first.dismiss();
                }

                // A fresh dialog replaces dialog_feedback1 on every "No" tap.
                dialog_feedback1 = new Dialog(TabMainTaskDetailsActivity.this);
                dialog_feedback1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_feedback1.setContentView(R.layout.dialog_feedback);

                Window window3 = dialog_feedback1.getWindow();
                window3.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window3.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window3.setStatusBarColor(getResources().getColor(R.color.primary_dark));
                dialog_feedback1.setCanceledOnTouchOutside(true);

                AppCompatEditText details = (AppCompatEditText) dialog_feedback1.findViewById(R.id.details);
                TextView top_heading = (TextView) dialog_feedback1.findViewById(R.id.topHeading);
                RatingBar feedbackRatingBar1 = dialog_feedback1.findViewById(R.id.feedback_ratingBar);
                dialog_feedback1.findViewById(R.id.rel_rating).setVisibility(View.GONE);
                top_heading.setText("We are sorry to have\ndisappointed you :(");
                details.setHint("Please tell us how we can improve");
                feedbackRatingBar1.setVisibility(View.VISIBLE);
                // Shows the last rating taken from the rating dialog. Indicator mode makes it
                // read-only here.
                feedbackRatingBar1.setRating(rating);
                feedbackRatingBar1.setIsIndicator(true);
                RippleView btn_submit = (RippleView) dialog_feedback1.findViewById(R.id.btn_submit);
                RippleView btn_cancel = (RippleView) dialog_feedback1.findViewById(R.id.btn_cancel);

                btn_submit.setOnClickListener(view1 -> {

                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(details.getWindowToken(), 0);
                    } catch (Throwable t) {
                    }
                    try {

                        // Only an empty string is rejected, so whitespace-only text is sent. A
                        // null text throws and falls into the silent catch, which leaves the
                        // dialog open.
                        if (!Objects.requireNonNull(details.getText()).toString().isEmpty()) {
                            if (dialog_feedback1 != null && dialog_feedback1.isShowing() && !isFinishing()) {
                                dialog_feedback1.dismiss();
                            }
                            // The dialog closes before the feedback is sent, so a send failure
                            // does not keep it on screen.
                            TrackingAPI.SendFeedBack(TabMainTaskDetailsActivity.this, details.getText().toString());
                        } else {
                            toast(GalraNex.getInstance(), "Whoops! Please write a feedback before continuing.");
                        }
                    } catch (Throwable t) {
                    }
                });

                btn_cancel.setOnClickListener(view2 -> {
                    feedbackStatusApi(1);
                    if (dialog_feedback1 != null && dialog_feedback1.isShowing() && !isFinishing()) {
                        dialog_feedback1.dismiss();
                    }
                });

                // Showing a dialog on a finishing activity fails with a bad-token error, hence the
                // check.
                if (dialog_feedback1 != null && !dialog_feedback1.isShowing() && !isFinishing()) {
                    dialog_feedback1.show();
                }
            });

        } catch (Throwable t) {
        }
    }

    /**
     * The callback is tied to this activity's lifecycle and is enabled from the start, so every
     * back press goes to backContent.
     */
    private void onBack(){
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backContent();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Back handling runs in a fixed order. An open drawer closes first, then a notification-center
     * return is handled, then an open rating popup is dismissed, and only then does the current
     * screen decide between navigating and exiting.
     */
    public void backContent() {

        try {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                mDrawerLayout.closeDrawer(GravityCompat.START);
            } else {
                // Created lazily, since the session check below needs it.
                if (sessionManager == null) {
                    sessionManager = new SessionManager(this);
                }
                if (GalraNex.isFromNotificationCenter) {
                    startActivity(new Intent(TabMainTaskDetailsActivity.this, NotificationCenterActivity.class));
                    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    // The flag is cleared so that only one back press returns to the notification
                    // center.
                    GalraNex.isFromNotificationCenter = false;
                } else if (dialog_new_ratingpopup_first != null && dialog_new_ratingpopup_first.isShowing() && !isFinishing()) {
                    // Back on the open first rating popup counts as a decline and reports status
                    // 1, just as cancelling it does.
                    feedbackStatusApi(1);
                    dialog_new_ratingpopup_first.dismiss();
                } else {
                    // Any screen other than 108 first returns to screen 108. Only screen 108 leads
                    // on to the exit steps.
                    if (position != 108) {

                        if (sessionManager.isLoggedIn()) {

                            // The last drawer entry is dropped only when both packages are
                            // installed and its title is "Free 3G", compared without case. On an
                            // empty list, size() - 1 throws and the outer catch ends the whole
                            // back action.
                            if (isAppInstalled("free.mobile.internet.data.recharge") && isAppInstalled("flikk.social.trending.viral.lockscreen")) {
                                if (navDrawerItems.get(navDrawerItems.size() - 1).getTitle().equalsIgnoreCase("Free 3G")) {
                                    navDrawerItems.remove(navDrawerItems.size() - 1);
                                }
                            }

                            adapter.notifyDataSetChanged();
                            Runnable runnable = new Runnable() {
                                public void run() {
                                    // A 30 ms timer with 10 ms ticks only delays the work. The
                                    // screen switch and toolbar refresh run in onFinish, after the
                                    // current back event has been handled.
                                    new CountDownTimer(30, 10) {
                                        public void onTick(long millisUntilFinished) {

                                        }

                                        public void onFinish() {
                                            displayView(108);
                                            setItem(0);
                                            setActionBar();
                                            updateAmount("NML");
                                            // The key is spelled "refer_amont", as it is stored.
                                            // An empty or missing value hides the voucher band.
                                            if (!TextUtils.isEmpty(spp.getString("refer_amont", "")))
                                            {
                                                whatsapp_band_layout.setVisibility(View.VISIBLE);
                                                // For a stored value of "50", the label reads "Get
                                                // ₹50 Voucher".
                                                whats_app_text.setText("Get \u20B9" + spp.getString("refer_amont", "") + " Voucher");
                                            } else
                                            {
                                                whatsapp_band_layout.setVisibility(View.INVISIBLE);
                                            }
                                            // MyBucksAmt must not be null. An empty amount hides
                                            // the refresh and side icon views but leaves
                                            // rupee_text and tv_income as they were.
                                            if (!TbkConstants.MyBucksAmt.isEmpty())
                                            {
                                                rupee_text.setText("\u20B9" + TbkConstants.MyBucksAmt);
                                                rupee_text.setVisibility(View.VISIBLE);
                                                tv_income.setVisibility(View.VISIBLE);
                                                lvRefresh.setVisibility(View.VISIBLE);
                                                ivQurekaImg.setVisibility(View.VISIBLE);
                                            } else
                                            {
                                                lvRefresh.setVisibility(View.INVISIBLE);
                                                ivQurekaImg.setVisibility(View.INVISIBLE);
                                            }
                                            this.cancel();
                                        }
                                    }.start();

                                }
                            };
                            initHandler();
                            handler.post(runnable);
                        } else {
                            // First back press on a logged-out screen only shows a hint. A later
                            // press clears the static app lists, sets FormApi to 1 and finishes.
                            if (back) {
                                back = false;
                                toast(GalraNex.getInstance(), "Press again to close GalraNex ");
                            } else {
                                if (AppsCashFragment.itemList != null) {
                                    AppsCashFragment.itemList = null;
                                }
                                if (AppsCashFragment.itemListInProgressApps != null) {
                                    AppsCashFragment.itemListInProgressApps = null;
                                }
                                TbkConstants.FormApi = 1;
                                finish();
                            }
                        }
                    } else {
                        // On screen 108 with the back flag still set, ViewPager page 0 opens the
                        // exit screen for a result. Any other page reloads screen 108.
                        if (back) {
                            if (TabFragment.ViewPager != null && TabFragment.ViewPager.getCurrentItem() == 0) {
                                startActivityForResult(new Intent(this, ExitApp.class), ExitApp.PICK_INTENT);
                            } else {
                                displayView(108);
                            }
                        }
                    }
                }
            }

        } catch (Throwable t) {
        }
    }

}
