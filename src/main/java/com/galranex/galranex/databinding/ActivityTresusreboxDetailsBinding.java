/*
 * Binds the treasure-box details layout: a ConstraintLayout root holding several LinearLayouts,
 * ImageViews, TextViews, two RecyclerViews, two ProgressBars and an MBBannerView. inflate creates
 * the tree and hands it to bind. bind searches for nineteen required children in field order,
 * casts the root for the public rootView field, and calls the private constructor only when every
 * search succeeded. The first missing child ends bind with a NullPointerException naming its id.
 * After construction the binding only hands out the stored references and does no further lookups.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mbridge.msdk.out.MBBannerView;
import com.galranex.galranex.R;

/**
 * recyclerView and recyclerViewSec are separate RecyclerViews, and progressbarHome and
 * rewardProgress are separate ProgressBars. Each is found by its own id, so swapping those ids in
 * the layout would swap the views here without any error.
 */
public final class ActivityTresusreboxDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout appLovinBanner;

    @NonNull
    public final LinearLayout btnWatchVideo;

    @NonNull
    public final ImageView handFinger;

    @NonNull
    public final LinearLayout inAppAds;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivYesImg;

    @NonNull
    public final LinearLayout llAds;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final LinearLayout llTopBar;

    /**
     * The layout must declare this exact class, or a subclass, under mb_banner_view, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MBBannerView mbBannerView;

    @NonNull
    public final TextView noData;

    @NonNull
    public final ProgressBar progressbarHome;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSec;

    @NonNull
    public final ProgressBar rewardProgress;

    /**
     * Same object as the private root field, assigned from the cast in bind rather than found by
     * id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView topText;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvSec;

    /**
     * The parameter named rootView fills the private root field, and rootView2 fills the public
     * rootView field; bind passes the same root for both.
     */
    private ActivityTresusreboxDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout appLovinBanner, @NonNull LinearLayout btnWatchVideo,
            @NonNull ImageView handFinger, @NonNull LinearLayout inAppAds,
            @NonNull ImageView ivBack, @NonNull ImageView ivInfo, @NonNull ImageView ivYesImg,
            @NonNull LinearLayout llAds, @NonNull LinearLayout llLock,
            @NonNull LinearLayout llTopBar, @NonNull MBBannerView mbBannerView,
            @NonNull TextView noData, @NonNull ProgressBar progressbarHome,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSec,
            @NonNull ProgressBar rewardProgress, @NonNull ConstraintLayout rootView2,
            @NonNull TextView topText, @NonNull TextView tvMin, @NonNull TextView tvSec) {
        this.root = rootView;
        this.appLovinBanner = appLovinBanner;
        this.btnWatchVideo = btnWatchVideo;
        this.handFinger = handFinger;
        this.inAppAds = inAppAds;
        this.ivBack = ivBack;
        this.ivInfo = ivInfo;
        this.ivYesImg = ivYesImg;
        this.llAds = llAds;
        this.llLock = llLock;
        this.llTopBar = llTopBar;
        this.mbBannerView = mbBannerView;
        this.noData = noData;
        this.progressbarHome = progressbarHome;
        this.recyclerView = recyclerView;
        this.recyclerViewSec = recyclerViewSec;
        this.rewardProgress = rewardProgress;
        this.rootView = rootView2;
        this.topText = topText;
        this.tvMin = tvMin;
        this.tvSec = tvSec;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTresusreboxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTresusreboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only lends layout params, and addView below
        // does the attaching, needing a non-null parent when asked.
        View root = inflater.inflate(R.layout.activity_tresusrebox_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTresusreboxDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before every search so that a break leaves the failing id in it. For
            // example, if app_lovin_banner and btn_watch_video exist but hand_finger does not, id
            // holds R.id.hand_finger at the break and the sixteen later lookups are skipped.
            id = R.id.app_lovin_banner;
            // findChildViewById is generic, so the result is cast to the variable's type at this
            // assignment. A view with this id but of another class throws ClassCastException, not
            // the missing-view exception.
            LinearLayout appLovinBanner = ViewBindings.findChildViewById(rootView, id);
            if (appLovinBanner == null) {
                break missingId;
            }

            id = R.id.btn_watch_video;
            LinearLayout btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchVideo == null) {
                break missingId;
            }

            id = R.id.hand_finger;
            ImageView handFinger = ViewBindings.findChildViewById(rootView, id);
            if (handFinger == null) {
                break missingId;
            }

            id = R.id.inAppAds;
            LinearLayout inAppAds = ViewBindings.findChildViewById(rootView, id);
            if (inAppAds == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.iv_yes_img;
            ImageView ivYesImg = ViewBindings.findChildViewById(rootView, id);
            if (ivYesImg == null) {
                break missingId;
            }

            id = R.id.ll_ads;
            LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
            if (llAds == null) {
                break missingId;
            }

            id = R.id.ll_lock;
            LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
            if (llLock == null) {
                break missingId;
            }

            id = R.id.ll_top_bar;
            LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
            if (llTopBar == null) {
                break missingId;
            }

            id = R.id.mb_banner_view;
            MBBannerView mbBannerView = ViewBindings.findChildViewById(rootView, id);
            if (mbBannerView == null) {
                break missingId;
            }

            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.progressbarHome;
            ProgressBar progressbarHome = ViewBindings.findChildViewById(rootView, id);
            if (progressbarHome == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_sec;
            RecyclerView recyclerViewSec = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSec == null) {
                break missingId;
            }

            id = R.id.rewardProgress;
            ProgressBar rewardProgress = ViewBindings.findChildViewById(rootView, id);
            if (rewardProgress == null) {
                break missingId;
            }

            // The root cast follows sixteen lookups, so a wrong root type surfaces only after all
            // of those children were found; findChildViewById never returns the root itself, hence
            // the cast.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.top_text;
            TextView topText = ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            id = R.id.tv_min;
            TextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_sec;
            TextView tvSec = ViewBindings.findChildViewById(rootView, id);
            if (tvSec == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. Many share a type, such
            // as the LinearLayouts, ImageViews and TextViews, so swapping two would still compile
            // and silently bind the wrong views. rootView2 sits between rewardProgress and topText
            // to match its parameter slot.
            return new ActivityTresusreboxDetailsBinding((ConstraintLayout) rootView, appLovinBanner,
                    btnWatchVideo, handFinger, inAppAds, ivBack, ivInfo, ivYesImg, llAds, llLock,
                    llTopBar, mbBannerView, noData, progressbarHome, recyclerView, recyclerViewSec,
                    rewardProgress, rootView2, topText, tvMin, tvSec);
        }
        // Reached only through a break, since the block's one normal exit is the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
