/*
 * Declares the data-binding class for the activity_new_user_earn_card layout, with public fields
 * for five of its views that a subclass such as the Impl class supplies through the protected
 * constructor. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that layout id, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public abstract class ActivityNewUserEarnCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetMoney;

  @NonNull
  public final TextView hate;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so only subclasses build it; the first three arguments go to ViewDataBinding and the
   * rest become the fields.
   */
  protected ActivityNewUserEarnCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGetMoney, TextView hate, LinearLayout llMain,
      LinearLayout rootView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetMoney = btnGetMoney;
    this.hate = hate;
    this.llMain = llMain;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNewUserEarnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserEarnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserEarnCardBinding>inflateInternal(inflater, R.layout.activity_new_user_earn_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserEarnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserEarnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<ActivityNewUserEarnCardBinding>inflateInternal(inflater, R.layout.activity_new_user_earn_card, null, false, component);
  }

  public static ActivityNewUserEarnCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserEarnCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since bind is told its layout id; the cast narrows
    // the ViewDataBinding result to this class.
    return (ActivityNewUserEarnCardBinding)bind(component, view, R.layout.activity_new_user_earn_card);
  }
}
