/*
 * Data binding for the activity_quizz layout: it exposes ten child views and the layout's
 * LinearLayout as final fields, and holds a QuizzViewModel that layout expressions read. The class
 * is abstract; a concrete subclass supplies setViewModel and is what the inflate and bind
 * factories return. Every factory without a component argument fills in DataBindingUtil's default
 * component and defers to the deprecated overloads that take one explicitly.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;
import com.galranex.galranex.quizz.QuizzViewModel;

public abstract class ActivityQuizzBinding extends ViewDataBinding {
  @NonNull
  public final Button btRetry;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView check;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final LinearLayout llDouble;

  @NonNull
  public final LinearLayout llPlayTwice;

  @NonNull
  public final LinearLayout llTen;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ttttttt;

  /**
   * Null until a view model is set; marked Bindable so changes to it can be signalled to the
   * layout's expressions.
   */
  @Bindable
  protected QuizzViewModel mViewModel;

  /**
   * Called by the concrete subclass; the first three arguments go to ViewDataBinding, and the view
   * arguments arrive already found, so no lookup happens here.
   */
  protected ActivityQuizzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRetry, TextView btnStart, TextView check, ConstraintLayout clMain, ImageView coin,
      LinearLayout llDouble, LinearLayout llPlayTwice, LinearLayout llTen, ProgressBar pbMain,
      LinearLayout rootView, TextView ttttttt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.btnStart = btnStart;
    this.check = check;
    this.clMain = clMain;
    this.coin = coin;
    this.llDouble = llDouble;
    this.llPlayTwice = llPlayTwice;
    this.llTen = llTen;
    this.pbMain = pbMain;
    this.rootView = rootView;
    this.ttttttt = ttttttt;
  }

  /**
   * Implemented by the concrete subclass, which stores the argument in mViewModel; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable QuizzViewModel viewModel);

  @Nullable
  public QuizzViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null if none was set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings, root and attachToRoot pass straight through to the inflating
    // call, which handles attaching itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizzBinding>inflateInternal(inflater, R.layout.activity_quizz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, matching the one-argument inflate.
    return ViewDataBinding.<ActivityQuizzBinding>inflateInternal(inflater, R.layout.activity_quizz, null, false, component);
  }

  @NonNull
  public static ActivityQuizzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizzBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind chooses the binding for R.layout.activity_quizz; the cast assumes
    // the view was inflated from that layout.
    return (ActivityQuizzBinding)bind(component, view, R.layout.activity_quizz);
  }
}
