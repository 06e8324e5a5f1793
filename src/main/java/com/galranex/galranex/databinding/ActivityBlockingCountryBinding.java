/*
 * Wraps the activity_blocking_country layout, whose root LinearLayout is the only view this class
 * holds: inflate creates the tree, and bind wraps its root, which is exposed through both getRoot
 * and lvMain.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galranex.galranex.R;

public final class ActivityBlockingCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvMain;

  private ActivityBlockingCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvMain) {
    this.rootView = rootView;
    this.lvMain = lvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockingCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blocking_country, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockingCountryBinding bind(@NonNull View rootView) {
    // bind does no ID lookups, so this explicit check is its only null guard; it fails early with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lvMain is the root itself, cast; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout lvMain = (LinearLayout) rootView;

    return new ActivityBlockingCountryBinding((LinearLayout) rootView, lvMain);
  }
}
