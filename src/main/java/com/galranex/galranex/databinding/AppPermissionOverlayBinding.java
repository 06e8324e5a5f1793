/*
 * Gives typed access to the three child views of the app_permission_overlay layout, whose root is
 * a RelativeLayout. inflate inflates the layout and passes the root to bind. bind looks up
 * hand_icon, text_msg and title_layout in that order and throws NullPointerException naming the
 * first one that is absent.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class AppPermissionOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView handIcon;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final LinearLayout titleLayout;

  private AppPermissionOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView handIcon, @NonNull TextView textMsg, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.handIcon = handIcon;
    this.textMsg = textMsg;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Otherwise the parent is used only for layout
   * params, since inflation itself never attaches.
   */
  @NonNull
  public static AppPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_permission_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPermissionOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.hand_icon;
      ImageView handIcon = ViewBindings.findChildViewById(rootView, id);
      if (handIcon == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root that is not a RelativeLayout throws
      // ClassCastException here, after all three lookups have succeeded.
      return new AppPermissionOverlayBinding((RelativeLayout) rootView, handIcon, textMsg,
          titleLayout);
    }
    // For example, if only text_msg is absent, id was last set to R.id.text_msg, so the message
    // ends with com.galranex.galranex:id/text_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
