/*
 * Gives typed access to the views of the dialog_app_update layout, whose root is a ScrollView.
 * Both inflate overloads end in bind. bind checks five required descendants in a fixed order,
 * takes the root itself as scrollView1, and builds the binding through the private constructor.
 * The fields are final and set once, so a binding always refers to the view tree it was built
 * from.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView doProceed;

  @NonNull
  public final RippleView proceeddd;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textDescUpdate;

  @NonNull
  public final TextView textLucky;

  @NonNull
  public final TextView textMsg;

  private DialogAppUpdateBinding(@NonNull ScrollView rootView, @NonNull TextView doProceed,
      @NonNull RippleView proceeddd, @NonNull ScrollView scrollView1,
      @NonNull TextView textDescUpdate, @NonNull TextView textLucky, @NonNull TextView textMsg) {
    this.rootView = rootView;
    this.doProceed = doProceed;
    this.proceeddd = proceeddd;
    this.scrollView1 = scrollView1;
    this.textDescUpdate = textDescUpdate;
    this.textLucky = textLucky;
    this.textMsg = textMsg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // Attaching happens here rather than through the inflater, and a true flag requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order do_proceed, proceeddd, text_desc_update, text_lucky, text_msg. The
    // first one that returns null ends the block with id still set to it.
    missingId: {
      id = R.id.do_proceed;
      TextView doProceed = ViewBindings.findChildViewById(rootView, id);
      if (doProceed == null) {
        break missingId;
      }

      id = R.id.proceeddd;
      RippleView proceeddd = ViewBindings.findChildViewById(rootView, id);
      if (proceeddd == null) {
        break missingId;
      }

      // scrollView1 is the root itself, so it needs no lookup and never appears as a missing id.
      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.text_desc_update;
      TextView textDescUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textDescUpdate == null) {
        break missingId;
      }

      id = R.id.text_lucky;
      TextView textLucky = ViewBindings.findChildViewById(rootView, id);
      if (textLucky == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((ScrollView) rootView, doProceed, proceeddd, scrollView1,
          textDescUpdate, textLucky, textMsg);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message; the
    // exception is a NullPointerException whichever view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
