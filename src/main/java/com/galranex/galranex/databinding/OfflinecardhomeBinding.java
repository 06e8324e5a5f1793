/*
 * Holds direct references to the three views with ids in the offlinecardhome layout, under a
 * RelativeLayout root. inflate creates the view tree and then calls bind. bind looks up each view
 * by id and either builds the binding or throws, naming the first id it could not find. The
 * constructor is private, so bind is the only way an instance is created.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class OfflinecardhomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNonet;

  @NonNull
  public final LinearLayout lvnoint;

  @NonNull
  public final TextView tvnointtitle;

  private OfflinecardhomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNonet,
      @NonNull LinearLayout lvnoint, @NonNull TextView tvnointtitle) {
    this.rootView = rootView;
    this.ivNonet = ivNonet;
    this.lvnoint = lvnoint;
    this.tvnointtitle = tvnointtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflinecardhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflinecardhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the root is added
    // afterwards with addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.offlinecardhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflinecardhomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // shared error path.
    missingId: {
      // id is set before each lookup so that, after a failure, it still holds the id that was not
      // found; a layout without lvnoint exits with id equal to R.id.lvnoint.
      id = R.id.ivNonet;
      ImageView ivNonet = ViewBindings.findChildViewById(rootView, id);
      if (ivNonet == null) {
        break missingId;
      }

      id = R.id.lvnoint;
      LinearLayout lvnoint = ViewBindings.findChildViewById(rootView, id);
      if (lvnoint == null) {
        break missingId;
      }

      id = R.id.tvnointtitle;
      TextView tvnointtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvnointtitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new OfflinecardhomeBinding((RelativeLayout) rootView, ivNonet, lvnoint, tvnointtitle);
    }
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
