/*
 * Wraps the custom_img_expeded layout and exposes its description text view and icon image view as
 * typed fields. Both inflate overloads end in bind. bind finds each child by id and only then
 * calls the private constructor, so every instance holds non-null references fixed for its
 * lifetime.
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

public final class CustomImgExpededBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descMsg;

  @NonNull
  public final ImageView imageViewAppIcon;

  /**
   * Private, so bind is the only way to create an instance, and both children have been checked
   * for null before they reach here.
   */
  private CustomImgExpededBinding(@NonNull LinearLayout rootView, @NonNull TextView descMsg,
      @NonNull ImageView imageViewAppIcon) {
    this.rootView = rootView;
    this.descMsg = descMsg;
    this.imageViewAppIcon = imageViewAppIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImgExpededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImgExpededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, so parent only supplies layout params; the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_img_expeded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImgExpededBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so breaking out reports the first missing child in lookup
    // order: desc_msg found but imageViewAppIcon absent gives a message ending in
    // id/imageViewAppIcon.
    missingId: {
      id = R.id.desc_msg;
      TextView descMsg = ViewBindings.findChildViewById(rootView, id);
      if (descMsg == null) {
        break missingId;
      }

      id = R.id.imageViewAppIcon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomImgExpededBinding((LinearLayout) rootView, descMsg, imageViewAppIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
