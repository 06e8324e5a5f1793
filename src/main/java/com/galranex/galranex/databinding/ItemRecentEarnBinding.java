/*
 * Holds typed references to the four views of the item_recent_earn layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and pass it to bind. bind finds each child by ID and either builds the
 * holder or throws a NullPointerException naming the first view it could not find.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ItemRecentEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerSub;

  @NonNull
  public final ImageView ivSymbold;

  @NonNull
  public final TextView reward;

  private ItemRecentEarnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull TextView headerSub, @NonNull ImageView ivSymbold, @NonNull TextView reward) {
    this.rootView = rootView;
    this.header = header;
    this.headerSub = headerSub;
    this.ivSymbold = ivSymbold;
    this.reward = reward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root, which is what bind
    // expects; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_recent_earn, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentEarnBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the error below reports the right view.
    int id;
    missingId: {
      // The order is header, header_sub, iv_symbold, reward; a layout missing both header and
      // reward reports header.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_sub;
      TextView headerSub = ViewBindings.findChildViewById(rootView, id);
      if (headerSub == null) {
        break missingId;
      }

      id = R.id.iv_symbold;
      ImageView ivSymbold = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbold == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemRecentEarnBinding((ConstraintLayout) rootView, header, headerSub, ivSymbold,
          reward);
    }
    // Builds the message from the resource name of the last ID tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
