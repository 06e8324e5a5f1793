/*
 * Gives typed access to the views of the app_lovin_icon_two layout, whose root is a LinearLayout.
 * inflate inflates the layout and passes its root to bind. bind checks four child IDs in order,
 * throws at the first one that is absent, and otherwise builds the binding through the private
 * constructor. The root is exposed both by getRoot and as lvIconAdsTwo.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class AppLovinIconTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAddIconTwo;

  /**
   * Must be a Button or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button installButtonTwo;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout lvIconAdsTwo;

  @NonNull
  public final RelativeLayout rlAdchoiceTwo;

  @NonNull
  public final TextView textViewAdAppnameTwo;

  private AppLovinIconTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAddIconTwo, @NonNull Button installButtonTwo,
      @NonNull LinearLayout lvIconAdsTwo, @NonNull RelativeLayout rlAdchoiceTwo,
      @NonNull TextView textViewAdAppnameTwo) {
    this.rootView = rootView;
    this.imageViewAddIconTwo = imageViewAddIconTwo;
    this.installButtonTwo = installButtonTwo;
    this.lvIconAdsTwo = lvIconAdsTwo;
    this.rlAdchoiceTwo = rlAdchoiceTwo;
    this.textViewAdAppnameTwo = textViewAdAppnameTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLovinIconTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. A true attachToParent requires a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static AppLovinIconTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_lovin_icon_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLovinIconTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If every lookup succeeds, control reaches the return inside the block. Any break skips it
    // and falls through to the throw, with id still set to the failed lookup.
    missingId: {
      id = R.id.imageViewAddIconTwo;
      ImageView imageViewAddIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddIconTwo == null) {
        break missingId;
      }

      id = R.id.install_buttonTwo;
      Button installButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (installButtonTwo == null) {
        break missingId;
      }

      // Sits between lookups in ID order, so a root that is not a LinearLayout makes this cast
      // throw ClassCastException before rlAdchoiceTwo is checked.
      LinearLayout lvIconAdsTwo = (LinearLayout) rootView;

      id = R.id.rlAdchoiceTwo;
      RelativeLayout rlAdchoiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlAdchoiceTwo == null) {
        break missingId;
      }

      id = R.id.textViewAdAppnameTwo;
      TextView textViewAdAppnameTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdAppnameTwo == null) {
        break missingId;
      }

      return new AppLovinIconTwoBinding((LinearLayout) rootView, imageViewAddIconTwo,
          installButtonTwo, lvIconAdsTwo, rlAdchoiceTwo, textViewAdAppnameTwo);
    }
    // Names the first missing view. For example, if only rlAdchoiceTwo is absent, the message ends
    // with com.galranex.galranex:id/rlAdchoiceTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
