/*
 * Gives typed access to the views of the dialog_app_card_apk layout. Either inflate overload
 * inflates that layout and passes its root to bind. bind finds each required view beneath the root
 * and hands them all to the private constructor. Code that already holds the inflated root can
 * call bind itself. A missing view makes bind throw rather than return a partial binding.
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

public final class DialogAppCardApkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout openApp;

  @NonNull
  public final RelativeLayout roots;

  @NonNull
  public final TextView subHeadingForGps;

  private DialogAppCardApkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout openApp,
      @NonNull RelativeLayout roots, @NonNull TextView subHeadingForGps) {
    this.rootView = rootView;
    this.openApp = openApp;
    this.roots = roots;
    this.subHeadingForGps = subHeadingForGps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppCardApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppCardApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attaching is done by
    // hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_card_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppCardApkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view, e.g.
    // sub_heading_for_gps when openApp was found.
    missingId: {
      id = R.id.openApp;
      RelativeLayout openApp = ViewBindings.findChildViewById(rootView, id);
      if (openApp == null) {
        break missingId;
      }

      // roots is the root cast, not searched for, so it cannot be missing; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout roots = (RelativeLayout) rootView;

      id = R.id.sub_heading_for_gps;
      TextView subHeadingForGps = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingForGps == null) {
        break missingId;
      }

      return new DialogAppCardApkBinding((RelativeLayout) rootView, openApp, roots, subHeadingForGps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
