/*
 * Exposes typed references to the views of the activity_exit_card layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind. bind may also be
 * given any root inflated from this layout. bind finds six children by id and casts the root,
 * returning a complete binding or throwing. The root is held both privately for getRoot and in the
 * public rootView field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityExitCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView cvBlockCard;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout inAppAds;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private ActivityExitCardBinding(@NonNull ConstraintLayout rootView_, @NonNull CardView cvBlockCard,
      @NonNull TextView header, @NonNull LinearLayout inAppAds, @NonNull LinearLayout llAction,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView_ = rootView_;
    this.cvBlockCard = cvBlockCard;
    this.header = header;
    this.inAppAds = inAppAds;
    this.llAction = llAction;
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityExitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than
    // parent. Passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_exit_card, parent, false);
    // Attaching is done manually after inflation, and it needs a non-null parent; a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the id of the view being looked up. A failed search breaks
    // out with id unchanged, so the message below names that view. Example: if ll_action is
    // missing, id is R.id.ll_action and neither tv_no nor tv_yes is searched.
    missingId: {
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

      id = R.id.inAppAds;
      LinearLayout inAppAds = ViewBindings.findChildViewById(rootView, id);
      if (inAppAds == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The root cast sits between the ll_action and tv_no lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, before tv_no and tv_yes are checked,
      // while any missing view among the first four is reported first.
      ConstraintLayout rootViewID = (ConstraintLayout) rootView;

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new ActivityExitCardBinding((ConstraintLayout) rootView, cvBlockCard, header, inAppAds,
          llAction, rootViewID, tvNo, tvYes);
    }
    // Only a break leads here. getResourceName turns the failing id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
