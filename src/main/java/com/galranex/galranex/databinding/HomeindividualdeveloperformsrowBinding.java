/*
 * Wraps one inflated row layout and exposes its views as typed final fields. inflate builds the
 * tree from the layout resource and passes its root to bind, which finds each required child by id
 * and then calls the private constructor. getRoot returns the row's LinearLayout. bind throws a
 * NullPointerException naming the first id it cannot find, so a layout that drops or retypes one
 * of these views fails when it is bound, not later.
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
import com.galranex.galranex.utils.RippleView;

public final class HomeindividualdeveloperformsrowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public root field, since bind passes the
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final RippleView installButton;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewAppCTA;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewAppDetails;

  private HomeindividualdeveloperformsrowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAppIcon, @NonNull RippleView installButton,
      @NonNull LinearLayout root, @NonNull TextView textViewAppCTA,
      @NonNull TextView textViewAppName, @NonNull TextView textviewAmount,
      @NonNull TextView textviewAppDetails) {
    this.rootView = rootView;
    this.imageViewAppIcon = imageViewAppIcon;
    this.installButton = installButton;
    this.root = root;
    this.textViewAppCTA = textViewAppCTA;
    this.textViewAppName = textViewAppName;
    this.textviewAmount = textviewAmount;
    this.textviewAppDetails = textviewAppDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeindividualdeveloperformsrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeindividualdeveloperformsrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the row the parent's layout params but
    // still returns the row itself. Passing true would return the parent, and bind would then
    // search and cast the parent instead.
    View root = inflater.inflate(R.layout.homeindividualdeveloperformsrow, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeindividualdeveloperformsrowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the failed id, so the
    // constructor is skipped. When several views are missing, only the first in this order is
    // named: with install_button and textviewAmount both absent, the message names install_button.
    missingId: {
      id = R.id.imageViewAppIcon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.install_button;
      RippleView installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      // No lookup is done here, because root is the row's own view cast directly. A root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewAppCTA;
      TextView textViewAppCTA = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppCTA == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textviewAmount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.textviewAppDetails;
      TextView textviewAppDetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppDetails == null) {
        break missingId;
      }

      return new HomeindividualdeveloperformsrowBinding((LinearLayout) rootView, imageViewAppIcon,
          installButton, root, textViewAppCTA, textViewAppName, textviewAmount, textviewAppDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
