/*
 * Declares typed view references for the activity_new_user_task layout on the data binding
 * runtime, unlike the plain ViewBinding classes beside it. The class is abstract: its static
 * inflate and bind methods hand the layout ID to ViewDataBinding, which returns an instance of a
 * concrete subclass. That subclass calls this constructor to fill every field, and
 * ActivityNewUserTaskBindingImpl does so from its mapped view array. The non-deprecated overloads
 * fetch the process-wide default component from DataBindingUtil and forward to the deprecated ones
 * that take the component explicitly. Both paths therefore end in the same ViewDataBinding call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galranex.galranex.R;
import com.galranex.galranex.tickseekbar.TickSeekBar;

public abstract class ActivityNewUserTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btRetry;

  @NonNull
  public final TextView btnClaim;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnRules;

  @NonNull
  public final LinearLayout btnWinNow;

  @NonNull
  public final TextView btnWithdrawNow;

  @NonNull
  public final TextView checkkk;

  @NonNull
  public final ConstraintLayout clClaim;

  @NonNull
  public final ConstraintLayout clClaim2;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clProgressbar;

  @NonNull
  public final ConstraintLayout clProgressbarSticky;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llTotalEarnedCoins;

  @NonNull
  public final LinearLayout llWin;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final LinearLayout requestError;

  /**
   * Holds the layout's root; ActivityNewUserTaskBindingImpl passes bindings[0], the slot
   * mapBindings fills with the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TickSeekBar tickProgressbaar;

  @NonNull
  public final TickSeekBar tickProgressbaarSticky;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvEarnedCoins;

  @NonNull
  public final TextView tvPandingTask;

  @NonNull
  public final TextView tvPandingTask2;

  @NonNull
  public final TextView tvPandingTaskSticky;

  @NonNull
  public final TextView tvRemainingTaskSticky;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalEarnedCoins;

  @NonNull
  public final TextView tvTotalEarning;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWin2;

  /**
   * Called only by subclasses, which must pass the views in exactly this parameter order; two
   * TextViews swapped would still compile but would cross the fields.
   */
  protected ActivityNewUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRetry, TextView btnClaim, TextView btnClose, TextView btnRules,
      LinearLayout btnWinNow, TextView btnWithdrawNow, TextView checkkk, ConstraintLayout clClaim,
      ConstraintLayout clClaim2, ConstraintLayout clMain, ConstraintLayout clProgressbar,
      ConstraintLayout clProgressbarSticky, ImageView ivLanguage, ImageView ivOffer,
      LinearLayout llCoin, LinearLayout llTotalEarnedCoins, LinearLayout llWin, TextView noData,
      ProgressBar pbMain, LinearLayout requestError, ConstraintLayout rootView, RecyclerView rvApps,
      SwipeRefreshLayout swiperefresh, TickSeekBar tickProgressbaar,
      TickSeekBar tickProgressbaarSticky, TextView timeLeft, TextView tvEarned,
      TextView tvEarnedCoins, TextView tvPandingTask, TextView tvPandingTask2,
      TextView tvPandingTaskSticky, TextView tvRemainingTaskSticky, TextView tvTime,
      TextView tvTotalEarnedCoins, TextView tvTotalEarning, TextView tvWin, TextView tvWin2) {
    // ViewDataBinding is set up before any field is assigned; _localFieldCount tells it how many
    // observable slots to track, which is 0 in ActivityNewUserTaskBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.btnClaim = btnClaim;
    this.btnClose = btnClose;
    this.btnRules = btnRules;
    this.btnWinNow = btnWinNow;
    this.btnWithdrawNow = btnWithdrawNow;
    this.checkkk = checkkk;
    this.clClaim = clClaim;
    this.clClaim2 = clClaim2;
    this.clMain = clMain;
    this.clProgressbar = clProgressbar;
    this.clProgressbarSticky = clProgressbarSticky;
    this.ivLanguage = ivLanguage;
    this.ivOffer = ivOffer;
    this.llCoin = llCoin;
    this.llTotalEarnedCoins = llTotalEarnedCoins;
    this.llWin = llWin;
    this.noData = noData;
    this.pbMain = pbMain;
    this.requestError = requestError;
    this.rootView = rootView;
    this.rvApps = rvApps;
    this.swiperefresh = swiperefresh;
    this.tickProgressbaar = tickProgressbaar;
    this.tickProgressbaarSticky = tickProgressbaarSticky;
    this.timeLeft = timeLeft;
    this.tvEarned = tvEarned;
    this.tvEarnedCoins = tvEarnedCoins;
    this.tvPandingTask = tvPandingTask;
    this.tvPandingTask2 = tvPandingTask2;
    this.tvPandingTaskSticky = tvPandingTaskSticky;
    this.tvRemainingTaskSticky = tvRemainingTaskSticky;
    this.tvTime = tvTime;
    this.tvTotalEarnedCoins = tvTotalEarnedCoins;
    this.tvTotalEarning = tvTotalEarning;
    this.tvWin = tvWin;
    this.tvWin2 = tvWin2;
  }

  @NonNull
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight through to inflation instead of being applied by hand afterwards,
    // as the ViewBinding classes do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_new_user_task under root, attaching when asked, and binds
    // the result to a typed instance.
    return ViewDataBinding.<ActivityNewUserTaskBinding>inflateInternal(inflater, R.layout.activity_new_user_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach flag; only the component varies.
    return ViewDataBinding.<ActivityNewUserTaskBinding>inflateInternal(inflater, R.layout.activity_new_user_task, null, false, component);
  }

  public static ActivityNewUserTaskBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so a binding made from an existing
    // view matches one made by inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind receives the layout ID so the runtime builds the matching binding
    // for this view; the result is then narrowed to this type.
    return (ActivityNewUserTaskBinding)bind(component, view, R.layout.activity_new_user_task);
  }
}
