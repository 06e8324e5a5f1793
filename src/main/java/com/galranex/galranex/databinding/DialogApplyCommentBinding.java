/*
 * Gives typed access to the views of the dialog_apply_comment layout, whose root is a
 * RelativeLayout. inflate builds the view tree and defers to bind. bind resolves five descendants
 * by id, reuses the root as the root field, and passes them all to the private constructor.
 * rootView and root therefore refer to the same object: the private one is returned by getRoot,
 * and the other is public.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogApplyCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView use;

  @NonNull
  public final RippleView useRipple;

  private DialogApplyCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull TextView head, @NonNull TextView message,
      @NonNull RelativeLayout root, @NonNull TextView use, @NonNull RippleView useRipple) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.head = head;
    this.message = message;
    this.root = root;
    this.use = use;
    this.useRipple = useRipple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first. A null result breaks out with id naming that view, e.g.
    // use_ripple if only it is absent. The constructor call below is reached only when all five
    // views were found.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A cast, not a search: a root of another type throws ClassCastException here rather than
      // taking the missing-view path.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.use_ripple;
      RippleView useRipple = ViewBindings.findChildViewById(rootView, id);
      if (useRipple == null) {
        break missingId;
      }

      return new DialogApplyCommentBinding((RelativeLayout) rootView, buttons, head, message, root,
          use, useRipple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
