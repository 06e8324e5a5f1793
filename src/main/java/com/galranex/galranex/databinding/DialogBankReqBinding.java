/*
 * Gives typed access to the views of the dialog_bank_req layout: a LinearLayout root holding an
 * AppCompatEditText, a RippleView, four TextViews and nested layouts. Both inflate overloads end
 * in bind. bind checks eleven descendants by id in a fixed order, takes the root itself as root,
 * and passes everything to the private constructor, with the root given twice. Any absent id stops
 * the checks and raises an exception naming it, so a binding exists only when every view is
 * present.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogBankReqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RippleView btnDbnkChange;

  @NonNull
  public final AppCompatEditText details;

  @NonNull
  public final RelativeLayout heading;

  /**
   * Typed as plain View, so only View methods are available on line without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Same object as rootView, exposed publicly; getRoot returns the private reference.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView teqxtVisew2;

  @NonNull
  public final TextView textViefw2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textVisew2;

  @NonNull
  public final LinearLayout ttt1;

  @NonNull
  public final LinearLayout ttt2;

  private DialogBankReqBinding(@NonNull LinearLayout rootView, @NonNull RippleView btnDbnkChange,
      @NonNull AppCompatEditText details, @NonNull RelativeLayout heading, @NonNull View line,
      @NonNull LinearLayout root, @NonNull ScrollView scrollView1, @NonNull TextView teqxtVisew2,
      @NonNull TextView textViefw2, @NonNull TextView textView2, @NonNull TextView textVisew2,
      @NonNull LinearLayout ttt1, @NonNull LinearLayout ttt2) {
    this.rootView = rootView;
    this.btnDbnkChange = btnDbnkChange;
    this.details = details;
    this.heading = heading;
    this.line = line;
    this.root = root;
    this.scrollView1 = scrollView1;
    this.teqxtVisew2 = teqxtVisew2;
    this.textViefw2 = textViefw2;
    this.textView2 = textView2;
    this.textVisew2 = textVisew2;
    this.ttt1 = ttt1;
    this.ttt2 = ttt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankReqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be built. Attaching stays with the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bank_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankReqBinding bind(@NonNull View rootView) {
    int id;
    // The eleven checks run top to bottom. A break skips the return and falls to the throw with id
    // left at the failing view, e.g. ttt2 when all earlier views were found.
    missingId: {
      id = R.id.btn_dbnk_change;
      RippleView btnDbnkChange = ViewBindings.findChildViewById(rootView, id);
      if (btnDbnkChange == null) {
        break missingId;
      }

      id = R.id.details;
      AppCompatEditText details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.heading;
      RelativeLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Cast rather than looked up, so root never triggers the missing-view path; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scrollView1;
      // Unlike the root cast above, scrollView1 is searched for beneath the root, so it must exist
      // inside the layout.
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.teqxtVisew2;
      TextView teqxtVisew2 = ViewBindings.findChildViewById(rootView, id);
      if (teqxtVisew2 == null) {
        break missingId;
      }

      id = R.id.textViefw2;
      TextView textViefw2 = ViewBindings.findChildViewById(rootView, id);
      if (textViefw2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textVisew2;
      TextView textVisew2 = ViewBindings.findChildViewById(rootView, id);
      if (textVisew2 == null) {
        break missingId;
      }

      id = R.id.ttt1;
      LinearLayout ttt1 = ViewBindings.findChildViewById(rootView, id);
      if (ttt1 == null) {
        break missingId;
      }

      id = R.id.ttt2;
      LinearLayout ttt2 = ViewBindings.findChildViewById(rootView, id);
      if (ttt2 == null) {
        break missingId;
      }

      return new DialogBankReqBinding((LinearLayout) rootView, btnDbnkChange, details, heading,
          line, root, scrollView1, teqxtVisew2, textViefw2, textView2, textVisew2, ttt1, ttt2);
    }
    // The message carries the package:type/entry name for id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
