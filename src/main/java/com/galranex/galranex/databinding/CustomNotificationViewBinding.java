/*
 * Wraps the custom_notification_view layout and exposes one image view and four text views as
 * typed fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view to bind. Both paths end in the same checked lookup of all five children. Instances
 * come only from bind, so every field is non-null and stays fixed.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class CustomNotificationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvTime;

  private CustomNotificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView setting, @NonNull TextView title, @NonNull TextView tvExpire,
      @NonNull TextView tvMinutes, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.setting = setting;
    this.title = title;
    this.tvExpire = tvExpire;
    this.tvMinutes = tvMinutes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so layout_
    // attributes on the root are not applied until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the attach step is done by addView
    // below; that call needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The children are looked up in this order: setting, title, tv_expire, tv_minutes, tv_time.
    // The first null breaks out with id still set to it. If title and setting exist but tv_expire
    // does not, the exception names tv_expire, and the later two are never searched.
    missingId: {
      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and fails with ClassCastException
      // otherwise.
      return new CustomNotificationViewBinding((RelativeLayout) rootView, setting, title, tvExpire,
          tvMinutes, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
