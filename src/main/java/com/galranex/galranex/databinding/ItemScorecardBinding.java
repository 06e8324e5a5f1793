/*
 * Gives typed access to the views of the item_scorecard layout: the accurracy, mobile, rank and
 * score text views and the top LinearLayout. inflate builds the view tree, optionally adds it to a
 * parent, then passes it to bind. bind returns a binding only when all the required children
 * exist. Otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ItemScorecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accurracy;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView rank;

  /**
   * This is the same object as rootView, because bind casts the top view instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView score;

  private ItemScorecardBinding(@NonNull LinearLayout rootView, @NonNull TextView accurracy,
      @NonNull TextView mobile, @NonNull TextView rank, @NonNull LinearLayout root,
      @NonNull TextView score) {
    this.rootView = rootView;
    this.accurracy = accurracy;
    this.mobile = mobile;
    this.rank = rank;
    this.root = root;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the layout's root layout params against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and addView is called separately, so the result's root is the row
    // and not the parent. parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScorecardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it naming the first missing child in
    // accurracy, mobile, rank, score order.
    missingId: {
      id = R.id.accurracy;
      TextView accurracy = ViewBindings.findChildViewById(rootView, id);
      if (accurracy == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      return new ItemScorecardBinding((LinearLayout) rootView, accurracy, mobile, rank, root,
          score);
    }
    // The resource name, such as com.galranex.galranex:id/rank, identifies which required view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
