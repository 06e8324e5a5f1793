/*
 * Declares the typed view holder for the friend-invite layout. It holds eleven final references,
 * among them a TextInputLayout, an AppCompatEditText and a plain View, plus a bindable
 * FrndInviteViewModel. All inflate and bind factories end in the data binding library for
 * fragment_frnd_invite, and the shorter overloads supply DataBindingUtil's default component. The
 * object returned is a concrete subclass that implements setViewModel.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvatia.presentation.ui.frnd_invite.FrndInviteViewModel;

public abstract class FragmentFrndInviteBinding extends ViewDataBinding {

  @NonNull
  public final Button btnViewWallet;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final CardView cvConfirmPayment;

  @NonNull
  public final ImageView headerCoin;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ProgressBar progressbarHome;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final AppCompatEditText textviewEmail;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final View viewLine;

  /**
   * Read by getViewModel and written only by subclasses. It is null until a view model is set.
   */
  @Bindable
  protected FrndInviteViewModel mViewModel;

  /**
   * The constructor only copies arguments into the final fields. Any subclass must pass the views
   * in exactly this order, since the three ImageView-free TextView and View slots would not be
   * caught if swapped.
   */
  protected FragmentFrndInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewWallet, ConstraintLayout cl2, CardView cvConfirmPayment, ImageView headerCoin,
      ImageView ivCancel, ProgressBar progressbarHome, TextInputLayout textInput,
      AppCompatEditText textviewEmail, TextView tvHeader, TextView tvSubHeader, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewWallet = btnViewWallet;
    this.cl2 = cl2;
    this.cvConfirmPayment = cvConfirmPayment;
    this.headerCoin = headerCoin;
    this.ivCancel = ivCancel;
    this.progressbarHome = progressbarHome;
    this.textInput = textInput;
    this.textviewEmail = textviewEmail;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the concrete binding controls storage of the view model and any rebind.
   */
  public abstract void setViewModel(@Nullable FrndInviteViewModel viewModel);

  @Nullable
  public FrndInviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFrndInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root receives the inflated layout only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFrndInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_frnd_invite and returns the matching binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentFrndInviteBinding>inflateInternal(inflater, com.galranex.galranex.R.layout.fragment_frnd_invite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrndInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFrndInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentFrndInviteBinding>inflateInternal(inflater, com.galranex.galranex.R.layout.fragment_frnd_invite, null, false, component);
  }

  @NonNull
  public static FragmentFrndInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFrndInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_frnd_invite. The layout id tells the
    // library which binding to build for it.
    return (FragmentFrndInviteBinding)bind(component, view, com.galranex.galranex.R.layout.fragment_frnd_invite);
  }
}
