/*
 * Binds a small dialog layout whose root is a FrameLayout, exposing one ImageView, one RippleView
 * and the root again under the name roots. Either inflate overload ends in bind, which looks up
 * the two children in order and throws a NullPointerException naming the first absent id.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogProfilecontestscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RippleView okDownload;

  /**
   * Same object as rootView: bind casts the root to FrameLayout instead of searching for it,
   * because findChildViewById only looks below the root.
   */
  @NonNull
  public final FrameLayout roots;

  private DialogProfilecontestscreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView9, @NonNull RippleView okDownload, @NonNull FrameLayout roots) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.okDownload = okDownload;
    this.roots = roots;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfilecontestscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; with attachToParent true the root
   * is added by addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogProfilecontestscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_profilecontestscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imageView9 is checked before okDownload, so if both are absent the message names imageView9. A
   * root that is not a FrameLayout fails at the cast with ClassCastException.
   */
  @NonNull
  public static DialogProfilecontestscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ok_download;
      RippleView okDownload = ViewBindings.findChildViewById(rootView, id);
      if (okDownload == null) {
        break missingId;
      }

      FrameLayout roots = (FrameLayout) rootView;

      return new DialogProfilecontestscreenBinding((FrameLayout) rootView, imageView9, okDownload,
          roots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
