/*
 * Binds the fragment_top_games layout to typed final fields: a ConstraintLayout root holding a
 * text view, a frame layout, two recycler views and a swipe-refresh container. inflate creates the
 * tree and hands it to bind. bind looks up the five children by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first absent id.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class FragmentTopGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView llMain;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvTopSec;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentTopGamesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView llMain,
      @NonNull FrameLayout nativeAdLayout, @NonNull RecyclerView rvTop,
      @NonNull RecyclerView rvTopSec, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.nativeAdLayout = nativeAdLayout;
    this.rvTop = rvTop;
    this.rvTopSec = rvTopSec;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_games, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopGamesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_main;
      TextView llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.rvTopSec;
      RecyclerView rvTopSec = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSec == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast here, so a root of another
      // type passes every lookup and then fails with ClassCastException at this point.
      return new FragmentTopGamesBinding((ConstraintLayout) rootView, llMain, nativeAdLayout, rvTop,
          rvTopSec, swiperefresh);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:type/entry name, such as one ending in id/rvTop, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
