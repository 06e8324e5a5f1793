/*
 * Binds a small message layout of two text views inside a LinearLayout root. inflate builds the
 * tree and hands it to bind, which finds tv_msg and tv_nothing_here by id and keeps them in final
 * fields. getRoot returns the root. A missing view ends in a NullPointerException naming its id.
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

public final class IncludeNothingMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNothingHere;

  private IncludeNothingMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvNothingHere) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvNothingHere = tvNothingHere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNothingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNothingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated LinearLayout, not the parent, because attachToParent is false
    // here. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_nothing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNothingMessageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_nothing_here;
      TextView tvNothingHere = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingHere == null) {
        break missingId;
      }

      // Reached only after both lookups found a view. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new IncludeNothingMessageBinding((LinearLayout) rootView, tvMsg, tvNothingHere);
    }
    // getResourceName yields the full package:id/entry name for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
