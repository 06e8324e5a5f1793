/*
 * Holds typed references to the icon and name views of the item_top_games_two layout, whose root
 * is a LinearLayout. The layout is inflated unattached, added to the parent only when asked, and
 * then bound. bind resolves iv_game_icon and tv_name by ID, reuses the root for the roots field,
 * and throws a NullPointerException naming the first view it cannot find.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ItemTopGamesTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * Refers to the same LinearLayout as the private root; it comes from casting the root in bind.
   */
  @NonNull
  public final LinearLayout roots;

  @NonNull
  public final TextView tvName;

  private ItemTopGamesTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout roots, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.roots = roots;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopGamesTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopGamesTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_top_games_two, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopGamesTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress; if this one returns null, the error reports
      // iv_game_icon.
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // A cast of the root, so there is nothing to check for null here; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout roots = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTopGamesTwoBinding((LinearLayout) rootView, ivGameIcon, roots, tvName);
    }
    // The ID left in id after the break is the one that failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
