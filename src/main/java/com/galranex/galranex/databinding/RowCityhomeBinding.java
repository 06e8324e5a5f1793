/*
 * Binds one city row: the LinearLayout root, also exposed as lvrowCity, and its city name
 * TextView. inflate creates the tree and bind checks for the name view before building the holder.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class RowCityhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lvrowCity;

  @NonNull
  public final TextView textviewCityName;

  private RowCityhomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvrowCity,
      @NonNull TextView textviewCityName) {
    this.rootView = rootView;
    this.lvrowCity = lvrowCity;
    this.textviewCityName = textviewCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCityhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented inflation; the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCityhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below runs only for attachToParent, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_cityhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCityhomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lvrowCity and rootView are the same object; this cast needs a LinearLayout root.
      LinearLayout lvrowCity = (LinearLayout) rootView;

      id = R.id.textviewCityName;
      // The only lookup; if textviewCityName is absent, control leaves the block and the name of
      // that id is thrown.
      TextView textviewCityName = ViewBindings.findChildViewById(rootView, id);
      if (textviewCityName == null) {
        break missingId;
      }

      return new RowCityhomeBinding((LinearLayout) rootView, lvrowCity, textviewCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
