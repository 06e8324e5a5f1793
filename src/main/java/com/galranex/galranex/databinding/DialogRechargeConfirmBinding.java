/*
 * Binds a recharge confirmation dialog layout rooted at a ScrollView, exposing its text rows, two
 * RippleView controls, a wallet ImageView and the root as scrollView1. It matches
 * DialogPaytmConfirmBinding field for field, plus an operatorTxt view. Both inflate overloads end
 * in bind; bind resolves fourteen ids in a fixed order and throws a NullPointerException for the
 * first absent one. Only a complete set reaches the private constructor, so every public field of
 * a returned binding is non-null.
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

public final class DialogRechargeConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the same object as scrollView1, since bind casts the one
   * root view into both.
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

  /**
   * The one field absent from DialogPaytmConfirmBinding. Its lookup sits between ok_button and
   * processing_fee_txt, so a layout missing both ok_button and operator_txt reports ok_button.
   */
  @NonNull
  public final TextView operatorTxt;

  @NonNull
  public final TextView processingFeeTxt;

  @NonNull
  public final TextView rechargeConfrimTitle;

  @NonNull
  public final LinearLayout rechargeFieldsChildlayout;

  @NonNull
  public final LinearLayout rechargeFieldsLayout;

  /**
   * Taken from the root by a cast, not by id, because findChildViewById only searches below the
   * root.
   */
  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView totalTxt;

  @NonNull
  public final ImageView walletIcon;

  /**
   * Only bind calls this, after all fourteen lookups return non-null views; each field is final
   * and set exactly once.
   */
  private DialogRechargeConfirmBinding(@NonNull ScrollView rootView, @NonNull TextView amountTxt,
      @NonNull LinearLayout buttons, @NonNull RippleView cancelButton,
      @NonNull LinearLayout llInstructionOrder1, @NonNull LinearLayout llInstructionOrder2,
      @NonNull TextView mobileTxt, @NonNull RippleView okButton, @NonNull TextView operatorTxt,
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
    this.operatorTxt = operatorTxt;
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
   * Equivalent to calling the three-argument overload with a null parent and no attaching, so the
   * root gets no layout parameters from a container.
   */
  @NonNull
  public static DialogRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout parameters, with attach false; attaching happens through
   * addView, so attachToParent must only be true when parent is non-null.
   */
  @NonNull
  public static DialogRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The lookup order sets which id an error reports:
   * if mobile_txt and total_txt are both absent, mobile_txt comes first, so its name is the one
   * thrown.
   */
  @NonNull
  public static DialogRechargeConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.amount_txt;
      // findChildViewById returns null rather than throwing when a child is absent, which is what
      // lets each check leave the block with the current id.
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

      id = R.id.operator_txt;
      TextView operatorTxt = ViewBindings.findChildViewById(rootView, id);
      if (operatorTxt == null) {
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

      // id is not updated for this cast; if the root is not a ScrollView the result is a
      // ClassCastException, raised only after the first twelve lookups pass.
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

      // rootView is cast a second time here for the root field, giving the same object as
      // scrollView1.
      return new DialogRechargeConfirmBinding((ScrollView) rootView, amountTxt, buttons,
          cancelButton, llInstructionOrder1, llInstructionOrder2, mobileTxt, okButton, operatorTxt,
          processingFeeTxt, rechargeConfrimTitle, rechargeFieldsChildlayout, rechargeFieldsLayout,
          scrollView1, totalTxt, walletIcon);
    }
    // Reached only by a break; id holds the first failing lookup and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
