/*
 * Holds typed references to the line and two text views of the item_yes_winners layout, whose root
 * is a RelativeLayout. The layout is inflated unattached, added to the parent when asked, and
 * handed to bind, which finds each child by ID and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ItemYesWinnersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so the view with this ID may be of any View type.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrize;

  private ItemYesWinnersBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull TextView tvName, @NonNull TextView tvPrize) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvName = tvName;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYesWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYesWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the inflated root rather than the parent; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_yes_winners, parent, false);
    if (attachToParent) {
      // Needs a non-null parent because it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYesWinnersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go line_view, tv_name, tv_prize; the first null one ends the search.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemYesWinnersBinding((RelativeLayout) rootView, lineView, tvName, tvPrize);
    }
    // The message uses the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
