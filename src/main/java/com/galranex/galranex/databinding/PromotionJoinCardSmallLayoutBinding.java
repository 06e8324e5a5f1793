/*
 * Binds the small promotion join card: a LinearLayout root with two CardViews and three
 * ImageViews. inflate produces the tree and bind looks up each of the five ids in turn, so every
 * public field is set and non-null once a binding is returned.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class PromotionJoinCardSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrrow;

  @NonNull
  public final CardView cvBoucher;

  @NonNull
  public final CardView cvThousentscoin;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivVoucher;

  private PromotionJoinCardSmallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrrow, @NonNull CardView cvBoucher, @NonNull CardView cvThousentscoin,
      @NonNull ImageView ivCoins, @NonNull ImageView ivVoucher) {
    this.rootView = rootView;
    this.arrrow = arrrow;
    this.cvBoucher = cvBoucher;
    this.cvThousentscoin = cvThousentscoin;
    this.ivCoins = ivCoins;
    this.ivVoucher = ivVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionJoinCardSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionJoinCardSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; a true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.promotion_join_card_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionJoinCardSmallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is updated
    // before each lookup, so it always names the view that was not found.
    missingId: {
      id = R.id.arrrow;
      ImageView arrrow = ViewBindings.findChildViewById(rootView, id);
      if (arrrow == null) {
        break missingId;
      }

      // Example: if cv_boucher is missing, arrrow has already been found, id now holds cv_boucher,
      // and the thrown message names cv_boucher; the last three ids are never checked.
      id = R.id.cv_boucher;
      CardView cvBoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvBoucher == null) {
        break missingId;
      }

      id = R.id.cv_thousentscoin;
      CardView cvThousentscoin = ViewBindings.findChildViewById(rootView, id);
      if (cvThousentscoin == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      // All five lookups passed; only the root cast can still fail here.
      return new PromotionJoinCardSmallLayoutBinding((LinearLayout) rootView, arrrow, cvBoucher,
          cvThousentscoin, ivCoins, ivVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
