/*
 * Gives typed access to the custom_img_collapsed layout: a LinearLayout root with a TextView
 * desc_msg and an ImageView imageViewAppIcon. inflate inflates the layout and passes the root to
 * bind. bind looks up desc_msg first and imageViewAppIcon second, and throws NullPointerException
 * naming the first one that is absent.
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

public final class CustomImgCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descMsg;

  @NonNull
  public final ImageView imageViewAppIcon;

  private CustomImgCollapsedBinding(@NonNull LinearLayout rootView, @NonNull TextView descMsg,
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
  public static CustomImgCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImgCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the root is added below, which fails
    // with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.custom_img_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImgCollapsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new CustomImgCollapsedBinding((LinearLayout) rootView, descMsg, imageViewAppIcon);
    }
    // For example, if both children are absent, desc_msg is tried first, so the message ends with
    // com.galranex.galranex:id/desc_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
