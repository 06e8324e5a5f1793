/*
 * Binds the frag_spin_win_new layout, a LinearLayout root, to seventeen typed fields: frame
 * layouts, image views, linear layouts, a ConstraintLayout, a relative layout, five text views and
 * a NewLuckyWheelView. inflate creates the view tree and may add it to a parent, then bind looks
 * up every required descendant by id and passes them to the private constructor. All fields are
 * final and set once there, so a binding object keeps the same views for its lifetime. A missing
 * required id makes bind throw a NullPointerException naming that id instead of returning a
 * partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.spinwheel.luckywheel.NewLuckyWheelView;

public final class FragSpinWinNewBinding implements ViewBinding {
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
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivImageCenterLogo;

  @NonNull
  public final LinearLayout llSpinBackgroung;

  @NonNull
  public final LinearLayout llSpinWheel;

  /**
   * Unlike the field of the same name in FragFirstSpinWinBinding, this one is a ConstraintLayout.
   * Code that works with both bindings cannot treat llTopBar as a single type.
   */
  @NonNull
  public final ConstraintLayout llTopBar;

  /**
   * The view found under R.id.luckyWheelView is cast to NewLuckyWheelView. A layout that places
   * another class under that id fails with ClassCastException in bind, not with the missing-view
   * message.
   */
  @NonNull
  public final NewLuckyWheelView luckyWheelView;

  @NonNull
  public final RelativeLayout spinWheel;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvHowToPlayPoints;

  @NonNull
  public final TextView tvStartSpin;

  @NonNull
  public final TextView tvSubText;

  private FragSpinWinNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frlSectorCompleteBg, @NonNull FrameLayout frmClickCompleteSpinWheel,
      @NonNull FrameLayout frmSpinBackround, @NonNull ImageView imgCircleWheelBoarder,
      @NonNull ImageView ivCloseSpin, @NonNull ImageView ivDot, @NonNull ImageView ivImageCenterLogo,
      @NonNull LinearLayout llSpinBackgroung, @NonNull LinearLayout llSpinWheel,
      @NonNull ConstraintLayout llTopBar, @NonNull NewLuckyWheelView luckyWheelView,
      @NonNull RelativeLayout spinWheel, @NonNull TextView tvHeader, @NonNull TextView tvHowToPlay,
      @NonNull TextView tvHowToPlayPoints, @NonNull TextView tvStartSpin,
      @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.frlSectorCompleteBg = frlSectorCompleteBg;
    this.frmClickCompleteSpinWheel = frmClickCompleteSpinWheel;
    this.frmSpinBackround = frmSpinBackround;
    this.imgCircleWheelBoarder = imgCircleWheelBoarder;
    this.ivCloseSpin = ivCloseSpin;
    this.ivDot = ivDot;
    this.ivImageCenterLogo = ivImageCenterLogo;
    this.llSpinBackgroung = llSpinBackgroung;
    this.llSpinWheel = llSpinWheel;
    this.llTopBar = llTopBar;
    this.luckyWheelView = luckyWheelView;
    this.spinWheel = spinWheel;
    this.tvHeader = tvHeader;
    this.tvHowToPlay = tvHowToPlay;
    this.tvHowToPlayPoints = tvHowToPlayPoints;
    this.tvStartSpin = tvStartSpin;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSpinWinNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no container-derived layout params and not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSpinWinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the addView below is the only attach step. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.frag_spin_win_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSpinWinNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups follow declaration order, which fixes which id the error reports when more than one
    // is absent. For example, with iv_dot and tv_sub_text both gone, the message names iv_dot.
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

      // iv_dot is looked up between iv_close_spin and iv_image_center_logo. This matches the
      // constructor's parameter order, so its argument position in the return below must stay
      // seventh after the root.
      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_image_center_logo;
      ImageView ivImageCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCenterLogo == null) {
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
      ConstraintLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.luckyWheelView;
      NewLuckyWheelView luckyWheelView = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheelView == null) {
        break missingId;
      }

      id = R.id.spin_wheel;
      RelativeLayout spinWheel = ViewBindings.findChildViewById(rootView, id);
      if (spinWheel == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_how_to_play;
      TextView tvHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlay == null) {
        break missingId;
      }

      id = R.id.tv_how_to_play_points;
      TextView tvHowToPlayPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlayPoints == null) {
        break missingId;
      }

      id = R.id.tv_start_spin;
      TextView tvStartSpin = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSpin == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all seventeen lookups succeed. A root of
      // another class throws ClassCastException here rather than the missing-view exception.
      return new FragSpinWinNewBinding((LinearLayout) rootView, frlSectorCompleteBg,
          frmClickCompleteSpinWheel, frmSpinBackround, imgCircleWheelBoarder, ivCloseSpin, ivDot,
          ivImageCenterLogo, llSpinBackgroung, llSpinWheel, llTopBar, luckyWheelView, spinWheel,
          tvHeader, tvHowToPlay, tvHowToPlayPoints, tvStartSpin, tvSubText);
    }
    // Only a break reaches this line, so id is the first required id that was not found. Its
    // resource name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
