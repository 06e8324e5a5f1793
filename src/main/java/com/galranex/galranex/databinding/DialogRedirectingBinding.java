/*
 * Binds a layout whose root is a LinearLayout holding a ScrollView and a heading TextView. Both
 * inflate overloads end in bind, which casts the root and looks up the two children, throwing a
 * NullPointerException that names the first one absent.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;

public final class DialogRedirectingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. Unlike the ScrollView-rooted bindings above, scrollView1 here is a
   * child found by id, and root is the cast root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView topHeading;

  private DialogRedirectingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ScrollView scrollView1, @NonNull TextView topHeading) {
    this.rootView = rootView;
    this.root = root;
    this.scrollView1 = scrollView1;
    this.topHeading = topHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedirectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it; the
   * inflater itself never attaches.
   */
  @NonNull
  public static DialogRedirectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redirecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before id is first set, so a root that is not a LinearLayout throws
   * ClassCastException; every break runs after id is assigned.
   */
  @NonNull
  public static DialogRedirectingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.topHeading;
      TextView topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

      return new DialogRedirectingBinding((LinearLayout) rootView, root, scrollView1, topHeading);
    }
    // If scroll_view1 exists but topHeading does not, id holds R.id.topHeading here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
