/*
 * Holds typed references to the views of the activity_horoscope layout, whose root is a
 * ScrollView, so callers reach them without their own id lookups. A caller gets an instance either
 * through inflate, which builds the layout from R.layout.activity_horoscope and then calls bind,
 * or by passing an already inflated view straight to bind. bind looks up each child id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. Only when every lookup succeeds does it call the private constructor. The instance then just
 * stores the found views in final fields that never change.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityHoroscopeBinding implements ViewBinding {
  /**
   * rootView_ backs getRoot(). The public rootView field below is set from the same cast of the
   * bound view, so both refer to one ScrollView object.
   */
  @NonNull
  private final ScrollView rootView_;

  /**
   * Like every public field here, ivAquarius is final and set only by the constructor. bind
   * reaches the constructor only after its lookup returned a non-null view, so callers need no
   * null checks.
   */
  @NonNull
  public final ImageView ivAquarius;

  @NonNull
  public final ImageView ivAries;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancer;

  @NonNull
  public final ImageView ivCapricorn;

  @NonNull
  public final ImageView ivGemini;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLeo;

  @NonNull
  public final ImageView ivLibra;

  @NonNull
  public final ImageView ivPisces;

  @NonNull
  public final ImageView ivSagittarius;

  @NonNull
  public final ImageView ivScorpio;

  @NonNull
  public final ImageView ivTaurus;

  @NonNull
  public final ImageView ivVirgo;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llHoroInsta;

  @NonNull
  public final LinearLayout llHoroShare;

  @NonNull
  public final LinearLayout llHoroTelegram;

  @NonNull
  public final LinearLayout llHoroWhatsapp;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Holds the same ScrollView that getRoot() returns, since bind passes its one cast root view for
   * both constructor parameters.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RelativeLayout screenShot;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final LinearLayout topHeader;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInviteRewardInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSec;

  /**
   * Private, so instances come only from bind, which makes sure each argument is non-null.
   * Parameter order must match the argument list in bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private ActivityHoroscopeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAquarius,
      @NonNull ImageView ivAries, @NonNull ImageView ivBack, @NonNull ImageView ivCancer,
      @NonNull ImageView ivCapricorn, @NonNull ImageView ivGemini, @NonNull ImageView ivInfo,
      @NonNull ImageView ivLeo, @NonNull ImageView ivLibra, @NonNull ImageView ivPisces,
      @NonNull ImageView ivSagittarius, @NonNull ImageView ivScorpio, @NonNull ImageView ivTaurus,
      @NonNull ImageView ivVirgo, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llHoroInsta,
      @NonNull LinearLayout llHoroShare, @NonNull LinearLayout llHoroTelegram,
      @NonNull LinearLayout llHoroWhatsapp, @NonNull LinearLayout llTopBar,
      @NonNull ProgressBar progressHorizontal, @NonNull RelativeLayout rlMain,
      @NonNull ScrollView rootScrollView, @NonNull RelativeLayout screenShot,
      @NonNull ImageView selectedIcon, @NonNull LinearLayout topHeader,
      @NonNull TextView tvDetails, @NonNull TextView tvInviteRewardInfo, @NonNull TextView tvName,
      @NonNull TextView tvNameSec) {
    this.rootView_ = rootView;
    this.ivAquarius = ivAquarius;
    this.ivAries = ivAries;
    this.ivBack = ivBack;
    this.ivCancer = ivCancer;
    this.ivCapricorn = ivCapricorn;
    this.ivGemini = ivGemini;
    this.ivInfo = ivInfo;
    this.ivLeo = ivLeo;
    this.ivLibra = ivLibra;
    this.ivPisces = ivPisces;
    this.ivSagittarius = ivSagittarius;
    this.ivScorpio = ivScorpio;
    this.ivTaurus = ivTaurus;
    this.ivVirgo = ivVirgo;
    this.llBottomView = llBottomView;
    this.llFirst = llFirst;
    this.llHoroInsta = llHoroInsta;
    this.llHoroShare = llHoroShare;
    this.llHoroTelegram = llHoroTelegram;
    this.llHoroWhatsapp = llHoroWhatsapp;
    this.llTopBar = llTopBar;
    this.progressHorizontal = progressHorizontal;
    this.rlMain = rlMain;
    this.rootView = rootScrollView;
    this.screenShot = screenShot;
    this.selectedIcon = selectedIcon;
    this.topHeader = topHeader;
    this.tvDetails = tvDetails;
    this.tvInviteRewardInfo = tvInviteRewardInfo;
    this.tvName = tvName;
    this.tvNameSec = tvNameSec;
  }

  /**
   * Returns the ScrollView passed to bind, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout parameters from
   * any container.
   */
  @NonNull
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters suited to that parent, and attaching is done by hand below so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_horoscope, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is absent, bind throws. When attachToParent was true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether it was inflated here or
   * elsewhere; rootView itself must be a ScrollView.
   */
  @NonNull
  public static ActivityHoroscopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so control falls through to the throw after the block. Only a complete set of
    // lookups reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view. If both iv_aquarius
      // and tv_name are absent, only iv_aquarius is reported.
      id = R.id.iv_aquarius;
      ImageView ivAquarius = ViewBindings.findChildViewById(rootView, id);
      if (ivAquarius == null) {
        break missingId;
      }

      id = R.id.iv_aries;
      ImageView ivAries = ViewBindings.findChildViewById(rootView, id);
      if (ivAries == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancer;
      ImageView ivCancer = ViewBindings.findChildViewById(rootView, id);
      if (ivCancer == null) {
        break missingId;
      }

      id = R.id.iv_capricorn;
      ImageView ivCapricorn = ViewBindings.findChildViewById(rootView, id);
      if (ivCapricorn == null) {
        break missingId;
      }

      id = R.id.iv_gemini;
      ImageView ivGemini = ViewBindings.findChildViewById(rootView, id);
      if (ivGemini == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_leo;
      ImageView ivLeo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeo == null) {
        break missingId;
      }

      id = R.id.iv_libra;
      ImageView ivLibra = ViewBindings.findChildViewById(rootView, id);
      if (ivLibra == null) {
        break missingId;
      }

      id = R.id.iv_pisces;
      ImageView ivPisces = ViewBindings.findChildViewById(rootView, id);
      if (ivPisces == null) {
        break missingId;
      }

      id = R.id.iv_sagittarius;
      ImageView ivSagittarius = ViewBindings.findChildViewById(rootView, id);
      if (ivSagittarius == null) {
        break missingId;
      }

      id = R.id.iv_scorpio;
      ImageView ivScorpio = ViewBindings.findChildViewById(rootView, id);
      if (ivScorpio == null) {
        break missingId;
      }

      id = R.id.iv_taurus;
      ImageView ivTaurus = ViewBindings.findChildViewById(rootView, id);
      if (ivTaurus == null) {
        break missingId;
      }

      id = R.id.iv_virgo;
      ImageView ivVirgo = ViewBindings.findChildViewById(rootView, id);
      if (ivVirgo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_horo_insta;
      LinearLayout llHoroInsta = ViewBindings.findChildViewById(rootView, id);
      if (llHoroInsta == null) {
        break missingId;
      }

      id = R.id.ll_horo_share;
      LinearLayout llHoroShare = ViewBindings.findChildViewById(rootView, id);
      if (llHoroShare == null) {
        break missingId;
      }

      id = R.id.ll_horo_telegram;
      LinearLayout llHoroTelegram = ViewBindings.findChildViewById(rootView, id);
      if (llHoroTelegram == null) {
        break missingId;
      }

      id = R.id.ll_horo_whatsapp;
      LinearLayout llHoroWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llHoroWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // The cast comes after the rl_main lookup and before screen_shot. A root that is not a
      // ScrollView therefore throws ClassCastException here instead of a missing-view error,
      // unless an earlier lookup already failed.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.screen_shot;
      RelativeLayout screenShot = ViewBindings.findChildViewById(rootView, id);
      if (screenShot == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.top_header;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_invite_reward_info;
      TextView tvInviteRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRewardInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_sec;
      TextView tvNameSec = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSec == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView_ and rootView receive the same
      // object.
      return new ActivityHoroscopeBinding((ScrollView) rootView, ivAquarius, ivAries, ivBack,
          ivCancer, ivCapricorn, ivGemini, ivInfo, ivLeo, ivLibra, ivPisces, ivSagittarius,
          ivScorpio, ivTaurus, ivVirgo, llBottomView, llFirst, llHoroInsta, llHoroShare,
          llHoroTelegram, llHoroWhatsapp, llTopBar, progressHorizontal, rlMain, rootScrollView,
          screenShot, selectedIcon, topHeader, tvDetails, tvInviteRewardInfo, tvName, tvNameSec);
    }
    // id is the last value assigned before the break. getResourceName turns it into the
    // package:type/entry form, for example a name ending in id/iv_back when ivBack is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
