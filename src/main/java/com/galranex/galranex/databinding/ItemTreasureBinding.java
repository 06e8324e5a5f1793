/*
 * Holds typed references to the six child views of the item_treasure layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout unattached, add it to the parent when
 * asked, and pass it to bind. bind resolves each child by ID in a fixed order; only when all six
 * are found does it build the holder. Otherwise it throws a NullPointerException naming the first
 * missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ItemTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPots;

  /**
   * Typed as LinearLayout; bind's generic lookup assigns it directly, so a view with this ID of
   * another type fails at that assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout llTreasureBanner;

  @NonNull
  public final ImageView treasure;

  @NonNull
  public final ImageView treasureLock;

  @NonNull
  public final TextView treasureText;

  @NonNull
  public final ImageView youWon;

  private ItemTreasureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPots,
      @NonNull LinearLayout llTreasureBanner, @NonNull ImageView treasure,
      @NonNull ImageView treasureLock, @NonNull TextView treasureText, @NonNull ImageView youWon) {
    this.rootView = rootView;
    this.ivPots = ivPots;
    this.llTreasureBanner = llTreasureBanner;
    this.treasure = treasure;
    this.treasureLock = treasureLock;
    this.treasureText = treasureText;
    this.youWon = youWon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the layout root itself, with layout params taken from the
    // parent; attaching happens below if requested.
    View root = inflater.inflate(R.layout.item_treasure, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureBinding bind(@NonNull View rootView) {
    // Records each ID just before it is looked up, so a break leaves id on the view that was
    // missing.
    int id;
    missingId: {
      // The lookup order is iv_pots, ll_treasure_banner, treasure, treasure_lock, treasure_text,
      // you_won; if both treasure and you_won are missing, the error names treasure.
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

      id = R.id.treasure;
      ImageView treasure = ViewBindings.findChildViewById(rootView, id);
      if (treasure == null) {
        break missingId;
      }

      id = R.id.treasure_lock;
      ImageView treasureLock = ViewBindings.findChildViewById(rootView, id);
      if (treasureLock == null) {
        break missingId;
      }

      id = R.id.treasure_text;
      TextView treasureText = ViewBindings.findChildViewById(rootView, id);
      if (treasureText == null) {
        break missingId;
      }

      id = R.id.you_won;
      ImageView youWon = ViewBindings.findChildViewById(rootView, id);
      if (youWon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemTreasureBinding((ConstraintLayout) rootView, ivPots, llTreasureBanner,
          treasure, treasureLock, treasureText, youWon);
    }
    // Produces the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
