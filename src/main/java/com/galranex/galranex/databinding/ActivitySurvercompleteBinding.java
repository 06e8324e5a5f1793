/*
 * Holds typed references to the views of the activity_survercomplete layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks the required children by ID in order and throws a NullPointerException naming the first
 * one that is absent. A binding that bind returns has all fields non-null, and constraintmain is
 * the root itself.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivitySurvercompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup. bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintmain;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lvbtn;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View topBg;

  @NonNull
  public final View topBottom;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View view;

  private ActivitySurvercompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintmain, @NonNull Guideline guideline2,
      @NonNull ImageView img, @NonNull LinearLayout lvbtn, @NonNull TextView textScore,
      @NonNull TextView textTitle, @NonNull View topBg, @NonNull View topBottom,
      @NonNull TextView tvNext, @NonNull View view) {
    this.rootView = rootView;
    this.constraintmain = constraintmain;
    this.guideline2 = guideline2;
    this.img = img;
    this.lvbtn = lvbtn;
    this.textScore = textScore;
    this.textTitle = textTitle;
    this.topBg = topBg;
    this.topBottom = topBottom;
    this.tvNext = tvNext;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurvercompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurvercompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent, and bind
    // always receives that root. Attaching happens next.
    View root = inflater.inflate(R.layout.activity_survercomplete, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after the attach above, the inflated tree remains in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySurvercompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another class therefore fails with
      // ClassCastException before id is ever assigned, and that path never reads id.
      ConstraintLayout constraintmain = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      // A null here means no descendant carries this ID, and it sends control straight to the
      // error path.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lvbtn;
      LinearLayout lvbtn = ViewBindings.findChildViewById(rootView, id);
      if (lvbtn == null) {
        break missingId;
      }

      id = R.id.textScore;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topBottom;
      View topBottom = ViewBindings.findChildViewById(rootView, id);
      if (topBottom == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivitySurvercompleteBinding((ConstraintLayout) rootView, constraintmain,
          guideline2, img, lvbtn, textScore, textTitle, topBg, topBottom, tvNext, view);
    }
    // The resulting name has the form package:id/entry, for example
    // "com.galranex.galranex:id/tvNext".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
