/*
 * Wraps the activity_coins_earned_card layout, which has a ConstraintLayout root. inflate creates
 * the view tree and calls bind. bind fetches ten required child views by ID, among them a Button,
 * a CardView and a CountAnimationTextView, and builds an instance that stores them with the root.
 * Lookups run in a fixed order, and the first one that returns null ends bind with an exception
 * naming that ID, so a returned instance always has every field set.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.CountAnimationTextView;

public final class ActivityCoinsEarnedCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnGet25now;

  /**
   * The view with ID count_animation_textView must be this class; the typed assignment in bind
   * throws ClassCastException otherwise.
   */
  @NonNull
  public final CountAnimationTextView countAnimationTextView;

  @NonNull
  public final CardView cvBlockCard;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView headerCoin;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llRs;

  /**
   * Set from the root by cast in bind rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvRs;

  /**
   * Private, and bind is the only caller; it passes the root first and again as rootView.
   */
  private ActivityCoinsEarnedCardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button btnGet25now, @NonNull CountAnimationTextView countAnimationTextView,
      @NonNull CardView cvBlockCard, @NonNull TextView header, @NonNull ImageView headerCoin,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCoin, @NonNull LinearLayout llRs,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCoins, @NonNull TextView tvRs) {
    this.rootView_ = rootView_;
    this.btnGet25now = btnGet25now;
    this.countAnimationTextView = countAnimationTextView;
    this.cvBlockCard = cvBlockCard;
    this.header = header;
    this.headerCoin = headerCoin;
    this.ivCancel = ivCancel;
    this.ivCoin = ivCoin;
    this.llRs = llRs;
    this.rootView = rootView;
    this.tvCoins = tvCoins;
    this.tvRs = tvRs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCoinsEarnedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsEarnedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root, not the parent; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_coins_earned_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinsEarnedCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which view was missing.
    int id;
    // Any failed lookup breaks out of this labelled block; the return inside is reached only when
    // all ten views were found.
    missingId: {
      id = R.id.btn_get25now;
      Button btnGet25now = ViewBindings.findChildViewById(rootView, id);
      if (btnGet25now == null) {
        break missingId;
      }

      id = R.id.count_animation_textView;
      // The assignment casts the found view, so a view with this ID of another class throws
      // ClassCastException instead of the missing-view error.
      CountAnimationTextView countAnimationTextView = ViewBindings.findChildViewById(rootView, id);
      if (countAnimationTextView == null) {
        break missingId;
      }

      id = R.id.cv_block_card;
      CardView cvBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (cvBlockCard == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_coin;
      ImageView headerCoin = ViewBindings.findChildViewById(rootView, id);
      if (headerCoin == null) {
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

      id = R.id.ll_rs;
      LinearLayout llRs = ViewBindings.findChildViewById(rootView, id);
      if (llRs == null) {
        break missingId;
      }

      // mainLayout is the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_rs;
      TextView tvRs = ViewBindings.findChildViewById(rootView, id);
      if (tvRs == null) {
        break missingId;
      }

      return new ActivityCoinsEarnedCardBinding((ConstraintLayout) rootView, btnGet25now,
          countAnimationTextView, cvBlockCard, header, headerCoin, ivCancel, ivCoin, llRs,
          mainLayout, tvCoins, tvRs);
    }
    // Reached only by break, so id names the first missing view in the order above. For example,
    // if tv_coins is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
