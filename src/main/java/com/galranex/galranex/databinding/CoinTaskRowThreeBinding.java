/*
 * Gives typed access to the views of the coin_task_row_three layout, whose root is a LinearLayout.
 * inflate inflates the layout and passes its root to bind, which resolves nine child views by ID
 * in a fixed order and takes the root itself as llRoot. The first absent child stops bind with a
 * NullPointerException naming it. Otherwise the private constructor stores every view, each having
 * passed its null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class CoinTaskRowThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llOne;

  /**
   * Same object as rootView; bind assigns it by casting the root, so it has no ID lookup of its
   * own.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llWatchNow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDone;

  /**
   * Private; bind is the only caller, and it passes rootView and llRoot as the same view.
   */
  private CoinTaskRowThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoIcon,
      @NonNull LinearLayout llDone, @NonNull LinearLayout llLock, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTwo, @NonNull LinearLayout llWatchNow,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleDone) {
    this.rootView = rootView;
    this.ivVideoIcon = ivVideoIcon;
    this.llDone = llDone;
    this.llLock = llLock;
    this.llOne = llOne;
    this.llRoot = llRoot;
    this.llTwo = llTwo;
    this.llWatchNow = llWatchNow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDone = tvTitleDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTaskRowThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. Attaching is left to the addView
   * below, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CoinTaskRowThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_task_row_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTaskRowThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID to id first, so when a null result breaks out of this block, id
    // names the view that was not found.
    missingId: {
      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_done;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the view passed in. A root that is not a
      // LinearLayout throws ClassCastException here, before ll_two is looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_watch_now;
      LinearLayout llWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (llWatchNow == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_done;
      TextView tvTitleDone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDone == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new CoinTaskRowThreeBinding((LinearLayout) rootView, ivVideoIcon, llDone, llLock,
          llOne, llRoot, llTwo, llWatchNow, tvSubTitle, tvTitle, tvTitleDone);
    }
    // For example, if ll_two and tv_title are both absent, the message ends with
    // com.galranex.galranex:id/ll_two, because ll_two is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
