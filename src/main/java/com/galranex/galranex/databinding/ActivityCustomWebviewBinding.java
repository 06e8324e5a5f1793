/*
 * Wraps the activity_custom_webview layout. inflate builds the tree, and bind requires a
 * YouTubePlayerView with ID youtube_web_view under the ConstraintLayout root, returning an
 * instance that holds the player view and the root. The root is stored both as the private
 * rootView_ that getRoot returns and as the public rootView field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.galranex.galranex.R;

public final class ActivityCustomWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubeWebView;

  private ActivityCustomWebviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull YouTubePlayerView youtubeWebView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.youtubeWebView = youtubeWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the addView below needs a non-null
    // parent when attaching.
    View root = inflater.inflate(R.layout.activity_custom_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebviewBinding bind(@NonNull View rootView) {
    // The cast runs before the player lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when youtube_web_view is present.
    ConstraintLayout lvMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.youtube_web_view;
      // findChildViewById searches below the root and yields null when the ID is absent, which
      // leads to the error path.
      YouTubePlayerView youtubeWebView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeWebView == null) {
        break missingId;
      }

      return new ActivityCustomWebviewBinding((ConstraintLayout) rootView, lvMain,
          youtubeWebView);
    }
    // id is the player view's ID here, the only one looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
