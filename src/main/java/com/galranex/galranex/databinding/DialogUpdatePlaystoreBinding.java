/*
 * Wraps the dialog_update_playstore layout, whose LinearLayout root holds a single required
 * ImageView. bind performs one lookup and a cast, then returns the holder. If the image is
 * missing, it throws with that view's name.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class DialogUpdatePlaystoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contestImage;

  /**
   * test is the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout test;

  private DialogUpdatePlaystoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contestImage, @NonNull LinearLayout test) {
    this.rootView = rootView;
    this.contestImage = contestImage;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_playstore, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePlaystoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contest_image;
      ImageView contestImage = ViewBindings.findChildViewById(rootView, id);
      if (contestImage == null) {
        break missingId;
      }

      // contest_image has already been found, so a failure from here on can only be a
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout test = (LinearLayout) rootView;

      return new DialogUpdatePlaystoreBinding((LinearLayout) rootView, contestImage, test);
    }
    // Only the contest_image lookup can leave the block, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
