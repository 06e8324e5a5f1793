/*
 * Binds the frag_spin_win_result layout, a LinearLayout root, to three typed fields: an image
 * view, a relative layout and a CoinTextView. inflate creates the view tree and may add it to a
 * parent, then bind finds each required view by id and passes them to the private constructor. If
 * any of the three ids is missing, bind throws a NullPointerException naming the first one absent.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.CoinTextView;

public final class FragSpinWinResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmallWheel;

  @NonNull
  public final RelativeLayout llUpdatedDataAd;

  /**
   * Whatever view has the id tv_updatedDataBalance is cast to CoinTextView. A layout that uses
   * another class there fails with ClassCastException during bind.
   */
  @NonNull
  public final CoinTextView tvUpdatedDataBalance;

  private FragSpinWinResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSmallWheel, @NonNull RelativeLayout llUpdatedDataAd,
      @NonNull CoinTextView tvUpdatedDataBalance) {
    this.rootView = rootView;
    this.ivSmallWheel = ivSmallWheel;
    this.llUpdatedDataAd = llUpdatedDataAd;
    this.tvUpdatedDataBalance = tvUpdatedDataBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSpinWinResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSpinWinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below adds the view to parent at most
    // once. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_spin_win_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSpinWinResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // With three lookups in order, the reported id is the earliest missing one. For example, if
    // ll_updated_data_ad and tv_updatedDataBalance are both gone, ll_updated_data_ad is named.
    missingId: {
      id = R.id.iv_small_wheel;
      ImageView ivSmallWheel = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallWheel == null) {
        break missingId;
      }

      id = R.id.ll_updated_data_ad;
      RelativeLayout llUpdatedDataAd = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatedDataAd == null) {
        break missingId;
      }

      id = R.id.tv_updatedDataBalance;
      CoinTextView tvUpdatedDataBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedDataBalance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views are found, so a root of the
      // wrong type throws ClassCastException here.
      return new FragSpinWinResultBinding((LinearLayout) rootView, ivSmallWheel, llUpdatedDataAd,
          tvUpdatedDataBalance);
    }
    // Only a break reaches this line, with id set to the lookup that returned null. The id is
    // expanded to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
