/*
 * Wraps the activity_bonus_wheel layout. inflate builds the tree, then bind requires a FrameLayout
 * with ID frml_spin_win_container under the RelativeLayout root and returns an instance holding
 * both. The private rootView_, which getRoot returns, and the public rootView field refer to the
 * same root view.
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

public final class ActivityBonusWheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout frmlSpinWinContainer;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityBonusWheelBinding(@NonNull RelativeLayout rootView_,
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
  public static ActivityBonusWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind receives
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bonus_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name this view if it is absent.
      id = R.id.frml_spin_win_container;
      FrameLayout frmlSpinWinContainer = ViewBindings.findChildViewById(rootView, id);
      if (frmlSpinWinContainer == null) {
        break missingId;
      }

      // This is a cast, not a lookup, because the public rootView field is the layout's root
      // itself.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityBonusWheelBinding((RelativeLayout) rootView, frmlSpinWinContainer,
          rootLayout);
    }
    // Reached only when the container lookup breaks out; the message carries the resource name of
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
