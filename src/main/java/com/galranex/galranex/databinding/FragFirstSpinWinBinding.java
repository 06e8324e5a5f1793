/*
 * Binds the frag_first_spin_win layout, a LinearLayout root, to fourteen typed fields: frame
 * layouts, image views, linear layouts, a relative layout, two text views and a LuckyWheelView.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * passes it to bind. bind finds each required descendant by id and hands them, with the root, to
 * the private constructor. All fields are final and set only in that constructor. Any required id
 * absent from the tree ends binding with a NullPointerException that names that id.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.custom.luckywheel.LuckyWheelView;

public final class FragFirstSpinWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frlSectorCompleteBg;

  @NonNull
  public final FrameLayout frmClickCompleteSpinWheel;

  @NonNull
  public final FrameLayout frmSpinBackround;

  @NonNull
  public final ImageView imgCircleWheelBoarder;

  @NonNull
  public final ImageView ivCloseSpin;

  @NonNull
  public final ImageView ivImageCenterLogo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llSpinBackgroung;

  @NonNull
  public final LinearLayout llSpinWheel;

  @NonNull
  public final LinearLayout llTopBar;

  /**
   * findChildViewById casts whatever view carries this id to LuckyWheelView. A layout that puts a
   * different view class here therefore fails with ClassCastException at the assignment in bind,
   * not with the missing-view message.
   */
  @NonNull
  public final LuckyWheelView luckyWheelView;

  @NonNull
  public final RelativeLayout spinWheel;

  @NonNull
  public final TextView tvStartSpin;

  @NonNull
  public final TextView tvWinningDataReward;

  private FragFirstSpinWinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frlSectorCompleteBg, @NonNull FrameLayout frmClickCompleteSpinWheel,
      @NonNull FrameLayout frmSpinBackround, @NonNull ImageView imgCircleWheelBoarder,
      @NonNull ImageView ivCloseSpin, @NonNull ImageView ivImageCenterLogo,
      @NonNull ImageView ivInfo, @NonNull LinearLayout llSpinBackgroung,
      @NonNull LinearLayout llSpinWheel, @NonNull LinearLayout llTopBar,
      @NonNull LuckyWheelView luckyWheelView, @NonNull RelativeLayout spinWheel,
      @NonNull TextView tvStartSpin, @NonNull TextView tvWinningDataReward) {
    this.rootView = rootView;
    this.frlSectorCompleteBg = frlSectorCompleteBg;
    this.frmClickCompleteSpinWheel = frmClickCompleteSpinWheel;
    this.frmSpinBackround = frmSpinBackround;
    this.imgCircleWheelBoarder = imgCircleWheelBoarder;
    this.ivCloseSpin = ivCloseSpin;
    this.ivImageCenterLogo = ivImageCenterLogo;
    this.ivInfo = ivInfo;
    this.llSpinBackgroung = llSpinBackgroung;
    this.llSpinWheel = llSpinWheel;
    this.llTopBar = llTopBar;
    this.luckyWheelView = luckyWheelView;
    this.spinWheel = spinWheel;
    this.tvStartSpin = tvStartSpin;
    this.tvWinningDataReward = tvWinningDataReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFirstSpinWinBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFirstSpinWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the optional addView below is the only place the view
    // joins a parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_first_spin_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFirstSpinWinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in declaration order, so when several ids are absent the message names the
    // earliest. For example, if both frl_sector_complete_bg and tv_start_spin are missing, only
    // frl_sector_complete_bg is reported.
    missingId: {
      id = R.id.frl_sector_complete_bg;
      FrameLayout frlSectorCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (frlSectorCompleteBg == null) {
        break missingId;
      }

      id = R.id.frm_clickCompleteSpinWheel;
      FrameLayout frmClickCompleteSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (frmClickCompleteSpinWheel == null) {
        break missingId;
      }

      id = R.id.frm_spin_backround;
      FrameLayout frmSpinBackround = ViewBindings.findChildViewById(rootView, id);
      if (frmSpinBackround == null) {
        break missingId;
      }

      id = R.id.img_circle_wheel_boarder;
      ImageView imgCircleWheelBoarder = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleWheelBoarder == null) {
        break missingId;
      }

      id = R.id.iv_close_spin;
      ImageView ivCloseSpin = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSpin == null) {
        break missingId;
      }

      id = R.id.iv_image_center_logo;
      ImageView ivImageCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCenterLogo == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_spin_backgroung;
      LinearLayout llSpinBackgroung = ViewBindings.findChildViewById(rootView, id);
      if (llSpinBackgroung == null) {
        break missingId;
      }

      id = R.id.ll_spin_wheel;
      LinearLayout llSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (llSpinWheel == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.luckyWheelView;
      LuckyWheelView luckyWheelView = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheelView == null) {
        break missingId;
      }

      id = R.id.spin_wheel;
      RelativeLayout spinWheel = ViewBindings.findChildViewById(rootView, id);
      if (spinWheel == null) {
        break missingId;
      }

      id = R.id.tv_start_spin;
      TextView tvStartSpin = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSpin == null) {
        break missingId;
      }

      id = R.id.tv_winning_data_reward;
      TextView tvWinningDataReward = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningDataReward == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fourteen children have been found. A
      // root of any other type throws ClassCastException at this point.
      return new FragFirstSpinWinBinding((LinearLayout) rootView, frlSectorCompleteBg,
          frmClickCompleteSpinWheel, frmSpinBackround, imgCircleWheelBoarder, ivCloseSpin,
          ivImageCenterLogo, ivInfo, llSpinBackgroung, llSpinWheel, llTopBar, luckyWheelView,
          spinWheel, tvStartSpin, tvWinningDataReward);
    }
    // Reached only by a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
