/*
 * Declares the typed handle for the notification_dialog layout: six views, including the
 * ConstraintLayout rootView, and no bindable variables. Callers get an instance from inflate,
 * which inflates the layout by id through ViewDataBinding.inflateInternal, or from bind, which
 * attaches to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The constructor stores the views
 * once, so each final field refers to the same view for as long as the binding lives.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public abstract class NotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwich;

  @NonNull
  public final CardView cvBlockCard;

  @NonNull
  public final ProgressBar pbmain;

  /**
   * The subclass fills this from binding slot 0 and clears its tag in its own constructor.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView ttt;

  protected NotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnSwich, CardView cvBlockCard, ProgressBar pbmain, ConstraintLayout rootView,
      TextView title, TextView ttt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwich = btnSwich;
    this.cvBlockCard = cvBlockCard;
    this.pbmain = pbmain;
    this.rootView = rootView;
    this.title = title;
    this.ttt = ttt;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the one-argument variant below, with the layout id fixed
    // to notification_dialog.
    return ViewDataBinding.<NotificationDialogBinding>inflateInternal(inflater, R.layout.notification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root is not in any container yet.
    return ViewDataBinding.<NotificationDialogBinding>inflateInternal(inflater, R.layout.notification_dialog, null, false, component);
  }

  public static NotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a general ViewDataBinding for this layout id, and the cast narrows it
    // to this class.
    return (NotificationDialogBinding)bind(component, view, R.layout.notification_dialog);
  }
}
