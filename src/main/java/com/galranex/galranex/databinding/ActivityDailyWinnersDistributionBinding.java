/*
 * Holds typed references to the views of the activity_daily_winners_distribution layout, so
 * callers can reach them without doing their own lookups. To get an instance, either call inflate,
 * which builds the view tree and hands its root to bind, or call bind directly on a root that is
 * already inflated. bind finds each required child by id and stops with an exception as soon as
 * one is absent. The root ConstraintLayout is stored twice: once in the private field that getRoot
 * returns and once in the public rootView field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityDailyWinnersDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView cvConfirmPayment;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeader;

  private ActivityDailyWinnersDistributionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CardView cvConfirmPayment, @NonNull ImageView ivCancel,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeader) {
    this.rootView_ = rootView_;
    this.cvConfirmPayment = cvConfirmPayment;
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDailyWinnersDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyWinnersDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // stays false here and is done by hand below, so root is the inflated layout itself and never
    // the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_daily_winners_distribution, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyWinnersDistributionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. When a view is missing, the break leaves
    // id naming exactly that view for the message below. Example: if iv_cancel is absent, id holds
    // R.id.iv_cancel, recyclerView is never searched, and the exception names iv_cancel.
    missingId: {
      id = R.id.cv_confirm_payment;
      CardView cvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirmPayment == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This throws ClassCastException when the layout root is not a ConstraintLayout. It runs
      // before tv_header is checked, so a wrong root type is reported ahead of a missing
      // tv_header.
      ConstraintLayout rootViewID = (ConstraintLayout) rootView;

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ActivityDailyWinnersDistributionBinding((ConstraintLayout) rootView,
          cvConfirmPayment, ivCancel, recyclerView, rootViewID, tvHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
