/*
 * Wraps the activity_coins_earned layout, whose root is a ConstraintLayout. inflate builds the
 * view tree and hands its root to bind. bind finds eight required child views by ID in a fixed
 * order and returns an instance that holds them and the root. The first absent view aborts with an
 * exception naming it. The root appears twice: as the private rootView_ returned by getRoot and as
 * the public rootView field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityCoinsEarnedBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout inAppAds;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Filled from the root by cast, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvThree;

  /**
   * Argument order must match the call in bind: rootView_ first, then the children in field order,
   * with the root passed again as rootView.
   */
  private ActivityCoinsEarnedBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout inAppAds, @NonNull ImageView ivCancel, @NonNull ImageView ivCoin,
      @NonNull LinearLayout llMain, @NonNull ConstraintLayout rootView,
      @NonNull TextView subHeader, @NonNull TextView tvOne,
      @NonNull TextView tvSec, @NonNull TextView tvThree) {
    this.rootView_ = rootView_;
    this.inAppAds = inAppAds;
    this.ivCancel = ivCancel;
    this.ivCoin = ivCoin;
    this.llMain = llMain;
    this.rootView = rootView;
    this.subHeader = subHeader;
    this.tvOne = tvOne;
    this.tvSec = tvSec;
    this.tvThree = tvThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCoinsEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the result, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_coins_earned, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinsEarnedBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it is the ID of the first missing view. For
    // example, if iv_cancel and tv_one were both absent, only iv_cancel is reported, because it is
    // checked first.
    int id;
    missingId: {
      id = R.id.inAppAds;
      LinearLayout inAppAds = ViewBindings.findChildViewById(rootView, id);
      if (inAppAds == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a ConstraintLayout, before the
      // later lookups run.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // rootView and rootView1 are the same object, so both root fields of the result point at one
      // view.
      return new ActivityCoinsEarnedBinding((ConstraintLayout) rootView, inAppAds, ivCancel, ivCoin,
          llMain, rootView1, subHeader, tvOne, tvSec, tvThree);
    }
    // getResourceName resolves the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
