/*
 * Binds the views of a confirmation dialog layout whose root is a ScrollView, and exposes each
 * required child as a public final field. Callers either go through one of the two inflate
 * overloads, which both end in bind, or call bind on a view they already inflated from the same
 * layout. bind looks up thirteen children by id in a fixed order and stops at the first one that
 * is absent, turning it into a NullPointerException that names the resource. When all thirteen are
 * found it passes them to the private constructor, so a returned binding never holds a null field.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class DialogPaytmConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object as scrollView1,
   * because bind casts the root view into both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final RippleView cancelButton;

  @NonNull
  public final LinearLayout llInstructionOrder1;

  @NonNull
  public final LinearLayout llInstructionOrder2;

  @NonNull
  public final TextView mobileTxt;

  @NonNull
  public final RippleView okButton;

  @NonNull
  public final TextView processingFeeTxt;

  @NonNull
  public final TextView rechargeConfrimTitle;

  @NonNull
  public final LinearLayout rechargeFieldsChildlayout;

  @NonNull
  public final LinearLayout rechargeFieldsLayout;

  /**
   * Not looked up by id: bind casts the root itself to ScrollView, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final ImageView walletIcon;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null; the
   * fields are assigned once here and never change.
   */
  private DialogPaytmConfirmBinding(@NonNull ScrollView rootView, @NonNull TextView amountTxt,
      @NonNull LinearLayout buttons, @NonNull RippleView cancelButton,
      @NonNull LinearLayout llInstructionOrder1, @NonNull LinearLayout llInstructionOrder2,
      @NonNull TextView mobileTxt, @NonNull RippleView okButton,
      @NonNull TextView processingFeeTxt, @NonNull TextView rechargeConfrimTitle,
      @NonNull LinearLayout rechargeFieldsChildlayout, @NonNull LinearLayout rechargeFieldsLayout,
      @NonNull ScrollView scrollView1, @NonNull TextView totalTxt, @NonNull ImageView walletIcon) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.llInstructionOrder1 = llInstructionOrder1;
    this.llInstructionOrder2 = llInstructionOrder2;
    this.mobileTxt = mobileTxt;
    this.okButton = okButton;
    this.processingFeeTxt = processingFeeTxt;
    this.rechargeConfrimTitle = rechargeConfrimTitle;
    this.rechargeFieldsChildlayout = rechargeFieldsChildlayout;
    this.rechargeFieldsLayout = rechargeFieldsLayout;
    this.scrollView1 = scrollView1;
    this.totalTxt = totalTxt;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller decides where getRoot ends up.
   */
  @NonNull
  public static DialogPaytmConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater even when attachToParent is true, so the parent only supplies
   * layout parameters; the view is then added by addView before binding. attachToParent may only
   * be true with a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static DialogPaytmConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paytm_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. The order of the lookups decides which id the
   * error reports: with amount_txt present and buttons absent, id holds R.id.buttons when the
   * block is left, and the message names that resource.
   */
  @NonNull
  public static DialogPaytmConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.amount_txt;
      // ViewBindings.findChildViewById searches the views below rootView and never returns
      // rootView itself, which is why scrollView1 is taken by a cast further down instead.
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      RippleView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.llInstructionOrder1;
      LinearLayout llInstructionOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (llInstructionOrder1 == null) {
        break missingId;
      }

      id = R.id.llInstructionOrder2;
      LinearLayout llInstructionOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (llInstructionOrder2 == null) {
        break missingId;
      }

      id = R.id.mobile_txt;
      TextView mobileTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.ok_button;
      RippleView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.processing_fee_txt;
      TextView processingFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (processingFeeTxt == null) {
        break missingId;
      }

      id = R.id.recharge_confrim_title;
      TextView rechargeConfrimTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeConfrimTitle == null) {
        break missingId;
      }

      id = R.id.recharge_fields__childlayout;
      LinearLayout rechargeFieldsChildlayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFieldsChildlayout == null) {
        break missingId;
      }

      id = R.id.recharge_fields_layout;
      LinearLayout rechargeFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFieldsLayout == null) {
        break missingId;
      }

      // A plain cast rather than a lookup, so id is not changed; a root that is not a ScrollView
      // fails here with ClassCastException instead of the missing-view error, and only after the
      // first eleven lookups pass.
      ScrollView scrollView1 = (ScrollView) rootView;

      id = R.id.total_txt;
      TextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      return new DialogPaytmConfirmBinding((ScrollView) rootView, amountTxt, buttons, cancelButton,
          llInstructionOrder1, llInstructionOrder2, mobileTxt, okButton, processingFeeTxt,
          rechargeConfrimTitle, rechargeFieldsChildlayout, rechargeFieldsLayout, scrollView1,
          totalTxt, walletIcon);
    }
    // Reached only through a break, with id naming the first missing child; getResourceName turns
    // it into the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
