/*
 * Binds the views of the item_daily_task layout to typed fields, so callers reach each child
 * without repeated lookups. An inflate overload builds the view tree, or a caller hands an
 * existing tree to bind. bind then looks up each required child by resource ID in a fixed order
 * and either builds the binding or throws on the first one that is absent. The private constructor
 * only stores what bind found, so every instance holds non-null references into a single tree
 * whose root is a RelativeLayout. The binding keeps no other state and reads nothing back from the
 * views after construction.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.tickseekbar.TickSeekBar;

public final class ItemDailyTaskBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is kept private, while roots exposes the
     * same object publicly.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnEarn;

    @NonNull
    public final TextView btnVerifying;

    @NonNull
    public final ConstraintLayout clEmail;

    @NonNull
    public final LinearLayout claim;

    @NonNull
    public final TextView emialPayoutTwo;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivCoinTwo;

    @NonNull
    public final ImageView ivEmailCoin;

    @NonNull
    public final ImageView ivEmailCoinTwo;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout llEarn;

    @NonNull
    public final LinearLayout llEmailFirst;

    @NonNull
    public final LinearLayout llEmailSec;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final LinearLayout llSec;

    @NonNull
    public final TextView payout;

    @NonNull
    public final TextView payoutTwo;

    /**
     * Typed as the project's TickSeekBar, so the layout must declare progressbar on that class or
     * bind fails when it assigns the lookup result.
     */
    @NonNull
    public final TickSeekBar progressbar;

    @NonNull
    public final LinearLayout rightView;

    @NonNull
    public final ConstraintLayout rlTopImage;

    /**
     * Not a child lookup: bind fills this by casting the root itself, so roots and getRoot()
     * return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout roots;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView taskTitle;

    @NonNull
    public final ImageView topImg;

    @NonNull
    public final TextView tvEarn;

    @NonNull
    public final TextView tvEmailPayout;

    @NonNull
    public final TextView tvEmailSubTitle;

    @NonNull
    public final TextView tvEmailTitle;

    @NonNull
    public final TextView tvPercentage;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; it stores each reference as given and does no lookups of its own.
     */
    private ItemDailyTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEarn,
            @NonNull TextView btnVerifying, @NonNull ConstraintLayout clEmail, @NonNull LinearLayout claim,
            @NonNull TextView emialPayoutTwo, @NonNull ImageView ivCoin, @NonNull ImageView ivCoinTwo,
            @NonNull ImageView ivEmailCoin, @NonNull ImageView ivEmailCoinTwo, @NonNull ImageView ivMain,
            @NonNull TextView label, @NonNull LinearLayout llEarn, @NonNull LinearLayout llEmailFirst,
            @NonNull LinearLayout llEmailSec, @NonNull LinearLayout llFirst, @NonNull LinearLayout llImage,
            @NonNull LinearLayout llProgress, @NonNull LinearLayout llSec, @NonNull TextView payout,
            @NonNull TextView payoutTwo, @NonNull TickSeekBar progressbar, @NonNull LinearLayout rightView,
            @NonNull ConstraintLayout rlTopImage, @NonNull RelativeLayout roots, @NonNull TextView subTitle,
            @NonNull TextView taskTitle, @NonNull ImageView topImg, @NonNull TextView tvEarn,
            @NonNull TextView tvEmailPayout, @NonNull TextView tvEmailSubTitle, @NonNull TextView tvEmailTitle,
            @NonNull TextView tvPercentage) {
        this.rootView = rootView;
        this.btnEarn = btnEarn;
        this.btnVerifying = btnVerifying;
        this.clEmail = clEmail;
        this.claim = claim;
        this.emialPayoutTwo = emialPayoutTwo;
        this.ivCoin = ivCoin;
        this.ivCoinTwo = ivCoinTwo;
        this.ivEmailCoin = ivEmailCoin;
        this.ivEmailCoinTwo = ivEmailCoinTwo;
        this.ivMain = ivMain;
        this.label = label;
        this.llEarn = llEarn;
        this.llEmailFirst = llEmailFirst;
        this.llEmailSec = llEmailSec;
        this.llFirst = llFirst;
        this.llImage = llImage;
        this.llProgress = llProgress;
        this.llSec = llSec;
        this.payout = payout;
        this.payoutTwo = payoutTwo;
        this.progressbar = progressbar;
        this.rightView = rightView;
        this.rlTopImage = rlTopImage;
        this.roots = roots;
        this.subTitle = subTitle;
        this.taskTitle = taskTitle;
        this.topImg = topImg;
        this.tvEarn = tvEarn;
        this.tvEmailPayout = tvEmailPayout;
        this.tvEmailSubTitle = tvEmailSubTitle;
        this.tvEmailTitle = tvEmailTitle;
        this.tvPercentage = tvPercentage;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from
     * a container; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, the inflater uses it only to build layout parameters for the root from the
     * XML attributes; attaching is done here rather than by the inflater.
     */
    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root instead of the parent, which is the
        // view bind needs to search.
        View root = inflater.inflate(R.layout.item_daily_task, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException; false
        // with a null parent is what the one-argument overload uses.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyTaskBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, so when a lookup fails, the code after
        // the block knows which view was missing.
        int id;
        // The labeled block works as a jump target: each null check breaks out to the exception
        // code, and only a full pass through every lookup reaches the return.
        missingId: {
            // Lookups run in this fixed order and stop at the first missing view; if both btn_earn
            // and tv_percentage were absent, the error would name btn_earn alone.
            id = R.id.btn_earn;
            // findChildViewById searches the root's descendants and returns a generic result that
            // is cast on assignment, so a view with this ID but of another class throws
            // ClassCastException instead of reaching the null check.
            TextView btnEarn = ViewBindings.findChildViewById(rootView, id);
            if (btnEarn == null) {
                break missingId;
            }

            id = R.id.btn_verifying;
            TextView btnVerifying = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifying == null) {
                break missingId;
            }

            id = R.id.cl_email;
            ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
            if (clEmail == null) {
                break missingId;
            }

            id = R.id.claim;
            LinearLayout claim = ViewBindings.findChildViewById(rootView, id);
            if (claim == null) {
                break missingId;
            }

            id = R.id.emial_payout_two;
            TextView emialPayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (emialPayoutTwo == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_coin_two;
            ImageView ivCoinTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinTwo == null) {
                break missingId;
            }

            id = R.id.iv_email_coin;
            ImageView ivEmailCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailCoin == null) {
                break missingId;
            }

            id = R.id.iv_email_coin_two;
            ImageView ivEmailCoinTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailCoinTwo == null) {
                break missingId;
            }

            id = R.id.iv_main;
            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.ll_earn;
            LinearLayout llEarn = ViewBindings.findChildViewById(rootView, id);
            if (llEarn == null) {
                break missingId;
            }

            id = R.id.ll_email_first;
            LinearLayout llEmailFirst = ViewBindings.findChildViewById(rootView, id);
            if (llEmailFirst == null) {
                break missingId;
            }

            id = R.id.ll_email_sec;
            LinearLayout llEmailSec = ViewBindings.findChildViewById(rootView, id);
            if (llEmailSec == null) {
                break missingId;
            }

            id = R.id.ll_first;
            LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.ll_image;
            LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
            if (llImage == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.ll_sec;
            LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
            if (llSec == null) {
                break missingId;
            }

            id = R.id.payout;
            TextView payout = ViewBindings.findChildViewById(rootView, id);
            if (payout == null) {
                break missingId;
            }

            id = R.id.payout_two;
            TextView payoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (payoutTwo == null) {
                break missingId;
            }

            id = R.id.progressbar;
            TickSeekBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.right_view;
            LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.rl_top_image;
            ConstraintLayout rlTopImage = ViewBindings.findChildViewById(rootView, id);
            if (rlTopImage == null) {
                break missingId;
            }

            // The root itself fills roots, so no ID lookup or null check is needed; the cast
            // throws ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout roots = (RelativeLayout) rootView;

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.task_title;
            TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            id = R.id.top_img;
            ImageView topImg = ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.tv_earn;
            TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
            if (tvEarn == null) {
                break missingId;
            }

            id = R.id.tv_email_payout;
            TextView tvEmailPayout = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailPayout == null) {
                break missingId;
            }

            id = R.id.tv_email_sub_title;
            TextView tvEmailSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_email_title;
            TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailTitle == null) {
                break missingId;
            }

            id = R.id.tv_percentage;
            TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the root goes in twice, once as the
            // private rootView and once as the public roots.
            return new ItemDailyTaskBinding((RelativeLayout) rootView, btnEarn, btnVerifying, clEmail, claim,
                    emialPayoutTwo, ivCoin, ivCoinTwo, ivEmailCoin, ivEmailCoinTwo, ivMain, label, llEarn, llEmailFirst,
                    llEmailSec, llFirst, llImage, llProgress, llSec, payout, payoutTwo, progressbar, rightView,
                    rlTopImage, roots, subTitle, taskTitle, topImg, tvEarn, tvEmailPayout, tvEmailSubTitle,
                    tvEmailTitle, tvPercentage);
        }
        // Runs only after a break; getResourceName turns the numeric ID into a package:type/entry
        // name, so a missing tv_percentage yields a message ending in id/tv_percentage.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view means the layout and this class disagree, so binding fails at once
        // instead of returning an object with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
