/*
 * Wraps the dialogprofileaddedcongratulations layout: a RelativeLayout root with one required
 * ImageView. bind finds the image, casts the root to fill mainFrame and returns the holder. If the
 * image is absent, it throws with that view's resource name.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class DialogprofileaddedcongratulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerimage;

  /**
   * mainFrame is the root RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainFrame;

  private DialogprofileaddedcongratulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headerimage, @NonNull RelativeLayout mainFrame) {
    this.rootView = rootView;
    this.headerimage = headerimage;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogprofileaddedcongratulationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent type to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogprofileaddedcongratulationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogprofileaddedcongratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogprofileaddedcongratulationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // headerimage is the only lookup, so it is the only view that can produce the missing-id
      // exception.
      id = R.id.headerimage;
      ImageView headerimage = ViewBindings.findChildViewById(rootView, id);
      if (headerimage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-id exception.
      RelativeLayout mainFrame = (RelativeLayout) rootView;

      return new DialogprofileaddedcongratulationsBinding((RelativeLayout) rootView, headerimage,
          mainFrame);
    }
    // id can only be R.id.headerimage at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
