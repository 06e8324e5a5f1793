/*
 * Binds a LinearLayout-rooted item with an app icon and name. bind finds imageViewAppIcon and
 * textViewAppName by id and takes the root itself as the roots field. It passes all three to the
 * private constructor, and a missing child throws a NullPointerException naming its id.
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

public final class ItemDailyGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAppIcon;

  /**
   * Same object as the private rootView behind getRoot. bind sets it from the cast root rather
   * than a lookup.
   */
  @NonNull
  public final LinearLayout roots;

  @NonNull
  public final TextView textViewAppName;

  private ItemDailyGamesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAppIcon, @NonNull LinearLayout roots,
      @NonNull TextView textViewAppName) {
    this.rootView = rootView;
    this.imageViewAppIcon = imageViewAppIcon;
    this.roots = roots;
    this.textViewAppName = textViewAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item's LinearLayout. When
    // attachToParent is true, the next step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_daily_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyGamesBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The icon is looked up before the name. A null result breaks out with id still on that view,
    // so only the first missing one is reported.
    missingId: {
      id = R.id.imageViewAppIcon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      LinearLayout roots = (LinearLayout) rootView;

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      return new ItemDailyGamesBinding((LinearLayout) rootView, imageViewAppIcon, roots,
          textViewAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
