/*
 * Binds the dialog_new_ratingpopup_first layout. It holds two linear sections, an instruction
 * block, a heading and two ripple buttons inside a ScrollView root. inflate creates the view tree
 * and hands the root to bind. bind resolves eight children by id in a fixed order, and takes
 * scrollView1 from the root itself. Binding stops at the first child that is absent and throws a
 * NullPointerException with that view's resource name. Each built holder has every public field
 * set.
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
import com.galranex.galranex.utils.RippleView;

public final class DialogNewRatingpopupFirstBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout firstView;

  @NonNull
  public final View line2;

  @NonNull
  public final RippleView no;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final LinearLayout secondView;

  /**
   * Field name follows the id teqxtVisew2 exactly; bind looks it up under that id.
   */
  @NonNull
  public final TextView teqxtVisew2;

  @NonNull
  public final LinearLayout textInstruction;

  @NonNull
  public final TextView topHeading;

  @NonNull
  public final RippleView yes;

  /**
   * Private; only bind creates instances, after all eight lookups have returned views.
   */
  private DialogNewRatingpopupFirstBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout firstView, @NonNull View line2, @NonNull RippleView no,
      @NonNull ScrollView scrollView1, @NonNull LinearLayout secondView,
      @NonNull TextView teqxtVisew2, @NonNull LinearLayout textInstruction,
      @NonNull TextView topHeading, @NonNull RippleView yes) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.line2 = line2;
    this.no = no;
    this.scrollView1 = scrollView1;
    this.secondView = secondView;
    this.teqxtVisew2 = teqxtVisew2;
    this.textInstruction = textInstruction;
    this.topHeading = topHeading;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRatingpopupFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes get no parent LayoutParams and the tree is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRatingpopupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout root. When attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_new_ratingpopup_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRatingpopupFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // first_view is checked first, so a layout missing both first_view and yes reports
      // first_view.
      id = R.id.first_view;
      LinearLayout firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.no;
      RippleView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other type throws ClassCastException here, after
      // first_view, line2 and no were found but before second_view is checked.
      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.second_view;
      LinearLayout secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.teqxtVisew2;
      TextView teqxtVisew2 = ViewBindings.findChildViewById(rootView, id);
      if (teqxtVisew2 == null) {
        break missingId;
      }

      id = R.id.text_instruction;
      LinearLayout textInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction == null) {
        break missingId;
      }

      id = R.id.topHeading;
      TextView topHeading = ViewBindings.findChildViewById(rootView, id);
      if (topHeading == null) {
        break missingId;
      }

      id = R.id.yes;
      RippleView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DialogNewRatingpopupFirstBinding((ScrollView) rootView, firstView, line2, no,
          scrollView1, secondView, teqxtVisew2, textInstruction, topHeading, yes);
    }
    // id is the value assigned just before the lookup that returned null; getResourceName turns it
    // into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
