/*
 * Binds a top-apps row whose root is a RippleView holding two ImageViews, five TextViews, a
 * LinearLayout and a nested RippleView. inflate produces the tree and bind resolves nine ids in a
 * fixed order, failing on the first one that is absent. The root RippleView is exposed twice,
 * through getRoot() and as the field root.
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

public final class RowHomeTopAppsAbove15Binding implements ViewBinding {
  @NonNull
  private final RippleView rootView;

  @NonNull
  public final ImageView animatedImage;

  @NonNull
  public final TextView button2;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final RippleView installButton;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Not looked up: bind casts the root view itself into this field.
   */
  @NonNull
  public final RippleView root;

  @NonNull
  public final TextView textViewAppAmount;

  @NonNull
  public final TextView textViewAppName;

  @NonNull
  public final TextView textViewAppType;

  @NonNull
  public final TextView textViewSponsored;

  private RowHomeTopAppsAbove15Binding(@NonNull RippleView rootView,
      @NonNull ImageView animatedImage, @NonNull TextView button2,
      @NonNull ImageView imageViewAppIcon, @NonNull RippleView installButton,
      @NonNull LinearLayout llButton, @NonNull RippleView root, @NonNull TextView textViewAppAmount,
      @NonNull TextView textViewAppName, @NonNull TextView textViewAppType,
      @NonNull TextView textViewSponsored) {
    this.rootView = rootView;
    this.animatedImage = animatedImage;
    this.button2 = button2;
    this.imageViewAppIcon = imageViewAppIcon;
    this.installButton = installButton;
    this.llButton = llButton;
    this.root = root;
    this.textViewAppAmount = textViewAppAmount;
    this.textViewAppName = textViewAppName;
    this.textViewAppType = textViewAppType;
    this.textViewSponsored = textViewSponsored;
  }

  @Override
  @NonNull
  public RippleView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeTopAppsAbove15Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeTopAppsAbove15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView below, never by the inflater; it then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_home_top_apps_above15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeTopAppsAbove15Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming exactly the
    // missing view, and the views after it are not checked.
    missingId: {
      id = R.id.animatedImage;
      ImageView animatedImage = ViewBindings.findChildViewById(rootView, id);
      if (animatedImage == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.imageViewAppIcon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.install_button;
      // install_button is typed as RippleView; a view of another type with this id fails the cast
      // at this assignment rather than yielding null.
      RippleView installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so it can never trigger the missing-id path; a
      // root that is not a RippleView throws ClassCastException here.
      RippleView root = (RippleView) rootView;

      id = R.id.textViewAppAmount;
      TextView textViewAppAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppAmount == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      id = R.id.textViewAppType;
      TextView textViewAppType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppType == null) {
        break missingId;
      }

      id = R.id.textViewSponsored;
      TextView textViewSponsored = ViewBindings.findChildViewById(rootView, id);
      if (textViewSponsored == null) {
        break missingId;
      }

      return new RowHomeTopAppsAbove15Binding((RippleView) rootView, animatedImage, button2,
          imageViewAppIcon, installButton, llButton, root, textViewAppAmount, textViewAppName,
          textViewAppType, textViewSponsored);
    }
    // Example: with ll_button absent, four lookups succeed, id equals R.id.ll_button, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
