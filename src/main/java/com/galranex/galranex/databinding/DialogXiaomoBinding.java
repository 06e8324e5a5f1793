/*
 * Binds the dialog_xiaomo layout, whose root is a ScrollView rather than a LinearLayout. inflate
 * builds the tree, and bind checks three children by id in order. The root is cast to fill
 * scrollView1. The resulting holder exposes these four views, and getRoot returns the ScrollView,
 * typed as a ScrollView.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogXiaomoBinding implements ViewBinding {
  /**
   * The declared type here fixes the return type of getRoot. Callers receive a ScrollView without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout gpsInstrcutions;

  @NonNull
  public final RippleView okText;

  /**
   * This is the same object as rootView, because bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView subHeadingForGps;

  private DialogXiaomoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout gpsInstrcutions, @NonNull RippleView okText,
      @NonNull ScrollView scrollView1, @NonNull TextView subHeadingForGps) {
    this.rootView = rootView;
    this.gpsInstrcutions = gpsInstrcutions;
    this.okText = okText;
    this.scrollView1 = scrollView1;
    this.subHeadingForGps = subHeadingForGps;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXiaomoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXiaomoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xiaomo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXiaomoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing view. For example, if ok_text is absent,
      // gps_instrcutions has already been found, id stays at R.id.ok_text, and sub_heading_for_gps
      // is never searched.
      id = R.id.gps_instrcutions;
      LinearLayout gpsInstrcutions = ViewBindings.findChildViewById(rootView, id);
      if (gpsInstrcutions == null) {
        break missingId;
      }

      id = R.id.ok_text;
      RippleView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.sub_heading_for_gps;
      TextView subHeadingForGps = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingForGps == null) {
        break missingId;
      }

      // rootView appears twice on purpose: once as the private root and once as the public
      // scrollView1 field.
      return new DialogXiaomoBinding((ScrollView) rootView, gpsInstrcutions, okText, scrollView1,
          subHeadingForGps);
    }
    // Reached only through a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
