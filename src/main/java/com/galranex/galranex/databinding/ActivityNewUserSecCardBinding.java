/*
 * Wraps the views of the activity_new_user_sec_card layout in typed fields, so callers reach its
 * button, card, texts, image, banner and confetti view without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which finds each required child by ID and
 * builds the binding. bind can also be called directly on a tree that is already inflated. The
 * root ConstraintLayout is held twice: privately for getRoot and publicly as rootView. Every field
 * is fixed once the constructor returns.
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

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityNewUserSecCardBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same object as the public rootView, so both fields
   * name one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnGet25now;

  @NonNull
  public final CardView cvBlockCard;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivPots;

  @NonNull
  public final LinearLayout llTreasureBanner;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView treasureText;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private ActivityNewUserSecCardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button btnGet25now, @NonNull CardView cvBlockCard, @NonNull TextView header,
      @NonNull ImageView ivPots, @NonNull LinearLayout llTreasureBanner,
      @NonNull ConstraintLayout rootView, @NonNull TextView treasureText,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView_ = rootView_;
    this.btnGet25now = btnGet25now;
    this.cvBlockCard = cvBlockCard;
    this.header = header;
    this.ivPots = ivPots;
    this.llTreasureBanner = llTreasureBanner;
    this.rootView = rootView;
    this.treasureText = treasureText;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewUserSecCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserSecCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_new_user_sec_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserSecCardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_get25now;
      Button btnGet25now = ViewBindings.findChildViewById(rootView, id);
      if (btnGet25now == null) {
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

      id = R.id.iv_pots;
      ImageView ivPots = ViewBindings.findChildViewById(rootView, id);
      if (ivPots == null) {
        break missingId;
      }

      id = R.id.ll_treasure_banner;
      LinearLayout llTreasureBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTreasureBanner == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.treasure_text;
      TextView treasureText = ViewBindings.findChildViewById(rootView, id);
      if (treasureText == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The same root goes in twice, once as the getRoot value and once as the public rootView
      // field.
      return new ActivityNewUserSecCardBinding((ConstraintLayout) rootView, btnGet25now,
          cvBlockCard, header, ivPots, llTreasureBanner, rootView_, treasureText, viewKonfetti);
    }
    // id still holds the lookup that failed, for example treasure_text when only that view is
    // absent, and getResourceName renders it as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
