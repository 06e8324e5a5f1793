/*
 * Follows the same pattern as the bonus wheel binding, but for the activity_bonus_wheel_new
 * layout. bind requires a FrameLayout with ID frml_spin_win_container beneath the RelativeLayout
 * root. The returned instance holds that container plus the root twice: as the private rootView_
 * given by getRoot and as the public rootView field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class ActivityBonusWheelNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout frmlSpinWinContainer;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, after the container lookup has succeeded.
   */
  private ActivityBonusWheelNewBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout frmlSpinWinContainer, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.frmlSpinWinContainer = frmlSpinWinContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBonusWheelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusWheelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root; a given parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_bonus_wheel_new, parent, false);
    // addView is called directly on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusWheelNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frml_spin_win_container;
      FrameLayout frmlSpinWinContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlSpinWinContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityBonusWheelNewBinding((RelativeLayout) rootView, frmlSpinWinContainer,
          rootLayout);
    }
    // id still holds the container's ID, the only one looked up, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
