/*
 * Gives typed access to the banner_two layout, a RelativeLayout root whose one required child is
 * the LinearLayout inAppAdsOne. inflate inflates the layout and hands its root to bind. bind fails
 * with NullPointerException naming inAppAdsOne if that child is absent, and with
 * ClassCastException if the root is not a RelativeLayout.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class BannerTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a LinearLayout in the layout; a view of another type under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout inAppAdsOne;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  private BannerTwoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout inAppAdsOne,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.inAppAdsOne = inAppAdsOne;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static BannerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.inAppAdsOne;
      LinearLayout inAppAdsOne = ViewBindings.findChildViewById(rootView, id);
      if (inAppAdsOne == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new BannerTwoBinding((RelativeLayout) rootView, inAppAdsOne, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
