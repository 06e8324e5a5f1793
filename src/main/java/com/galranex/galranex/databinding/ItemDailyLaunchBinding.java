/*
 * Binds a LinearLayout-rooted item with a claim container, coin and day text views and an iv_loc
 * image. inflate builds the item and hands its root to bind, which looks up the four children by
 * id. bind then stores them and the root in final fields through the private constructor. A
 * missing child ends binding with a NullPointerException naming that id.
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

public final class ItemDailyLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout claim;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView ivLoc;

  /**
   * Holds the same view as rootView, the one getRoot returns. bind fills it by cast, not by
   * search.
   */
  @NonNull
  public final LinearLayout roots;

  private ItemDailyLaunchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout claim,
      @NonNull TextView coinText, @NonNull TextView dayText, @NonNull ImageView ivLoc,
      @NonNull LinearLayout roots) {
    this.rootView = rootView;
    this.claim = claim;
    this.coinText = coinText;
    this.dayText = dayText;
    this.ivLoc = ivLoc;
    this.roots = roots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent false means the item itself
    // comes back, which bind needs, since it searches and casts the view it is given.
    View root = inflater.inflate(R.layout.item_daily_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyLaunchBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups go claim, coin_text, day_text, iv_loc. For example, with day_text missing, id holds
    // day_text at the break and iv_loc is never searched.
    missingId: {
      id = R.id.claim;
      LinearLayout claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      LinearLayout roots = (LinearLayout) rootView;

      return new ItemDailyLaunchBinding((LinearLayout) rootView, claim, coinText, dayText, ivLoc,
          roots);
    }
    // The message uses the full resource name of the failed id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
