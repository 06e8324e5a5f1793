/*
 * Gives typed access to the views of the item_previous_winners layout: its mobile, score and time
 * text views and its top LinearLayout. inflate builds the view tree, optionally adds it to a
 * parent, then passes it to bind. bind looks up each required child and builds the binding with
 * every field set. If a child is absent, bind throws a NullPointerException naming that view's ID
 * instead of returning a partial binding.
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

public final class ItemPreviousWinnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobile;

  /**
   * This is the same object as rootView, because bind casts the layout's top view rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  private ItemPreviousWinnersBinding(@NonNull LinearLayout rootView, @NonNull TextView mobile,
      @NonNull LinearLayout root, @NonNull TextView score, @NonNull TextView time) {
    this.rootView = rootView;
    this.mobile = mobile;
    this.root = root;
    this.score = score;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately keeps root as the row
    // itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_previous_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousWinnersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the first absent child, tried in
    // mobile, score, time order.
    missingId: {
      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemPreviousWinnersBinding((LinearLayout) rootView, mobile, root, score, time);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.galranex.galranex:id/score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
