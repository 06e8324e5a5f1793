/*
 * Gives typed access to the banner_one_games layout, a RelativeLayout root with one required
 * ImageView, inAppAds. Callers get an instance from inflate, which inflates the layout and passes
 * its root to bind, or from bind on a root already inflated. bind throws if inAppAds is absent.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class BannerOneGamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inAppAds;

  /**
   * Refers to the same view as rootView; bind fills it by casting, so it needs no lookup.
   */
  @NonNull
  public final RelativeLayout root;

  private BannerOneGamesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView inAppAds,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.inAppAds = inAppAds;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerOneGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params for the root. A true
   * attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static BannerOneGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_one_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerOneGamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.inAppAds;
      ImageView inAppAds = ViewBindings.findChildViewById(rootView, id);
      if (inAppAds == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new BannerOneGamesBinding((RelativeLayout) rootView, inAppAds, root);
    }
    // With a single lookup, reaching here means inAppAds was not found, and id still holds
    // R.id.inAppAds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
