/*
 * Gives typed access to the new_contest_ad_cardlayout views: a CardView root holding two
 * ConstraintLayouts, two LinearLayouts, an ImageView and a TextView. The inflate overloads create
 * the tree and call bind. bind tries six ids in a fixed order, leaves its labeled block on the
 * first lookup that returns null, and throws a NullPointerException naming that id. The
 * constructor is called only after all six are found, so every public field of an instance is
 * non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

/**
 * A view binding for the XML layout file "new_contest_ad_cardlayout.xml".
 */
public final class NewContestAdCardlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout checkWinner;

  @NonNull
  public final ImageView contestImageOne;

  @NonNull
  public final TextView contestTwo;

  @NonNull
  public final ConstraintLayout explore;

  @NonNull
  public final LinearLayout goWallOne;

  @NonNull
  public final LinearLayout goWallTwo;

  private NewContestAdCardlayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout checkWinner, @NonNull ImageView contestImageOne,
      @NonNull TextView contestTwo, @NonNull ConstraintLayout explore,
      @NonNull LinearLayout goWallOne, @NonNull LinearLayout goWallTwo) {
    this.rootView = rootView;
    this.checkWinner = checkWinner;
    this.contestImageOne = contestImageOne;
    this.contestTwo = contestTwo;
    this.explore = explore;
    this.goWallOne = goWallOne;
    this.goWallTwo = goWallTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, not one of the bound children.
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static NewContestAdCardlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static NewContestAdCardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout params match that
    // parent's type; attaching is decided by the check below.
    View root = inflater.inflate(R.layout.new_contest_ad_cardlayout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new binding object.
   */
  @NonNull
  public static NewContestAdCardlayoutBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw below can read the id that failed.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if both check_winner and explore were
      // absent, only check_winner is named.
      id = R.id.check_winner;
      ConstraintLayout checkWinner = ViewBindings.findChildViewById(rootView, id);
      if (checkWinner == null) {
        break missingId;
      }

      id = R.id.contest_image_one;
      ImageView contestImageOne = ViewBindings.findChildViewById(rootView, id);
      if (contestImageOne == null) {
        break missingId;
      }

      id = R.id.contest_two;
      TextView contestTwo = ViewBindings.findChildViewById(rootView, id);
      if (contestTwo == null) {
        break missingId;
      }

      id = R.id.explore;
      ConstraintLayout explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      id = R.id.go_wall_one;
      LinearLayout goWallOne = ViewBindings.findChildViewById(rootView, id);
      if (goWallOne == null) {
        break missingId;
      }

      id = R.id.go_wall_two;
      LinearLayout goWallTwo = ViewBindings.findChildViewById(rootView, id);
      if (goWallTwo == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CardView throws ClassCastException only
      // once all six children exist.
      return new NewContestAdCardlayoutBinding((CardView) rootView, checkWinner, contestImageOne,
          contestTwo, explore, goWallOne, goWallTwo);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
