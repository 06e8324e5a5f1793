/*
 * Binds the fragment_coins layout, whose root is a SwipeRefreshLayout. It looks up twenty-one
 * child views by id and stores them, along with the root, in final public fields. inflate always
 * inflates the layout unattached, optionally adds it to the parent afterwards, and then calls
 * bind. bind checks the ids one at a time and builds the object only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it could not find. Beyond the
 * fields set once in the private constructor, no state is kept.
 */
package com.galranex.galranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galranex.galranex.R;
import com.galranex.galranex.utils.RippleView;

public final class FragmentCoinsBinding implements ViewBinding {
  /**
   * Same object as swiperefresh; both come from the view passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final CardView earnClick;

  @NonNull
  public final TextView earnClickTwo;

  @NonNull
  public final ImageView fabBonusCode;

  @NonNull
  public final ImageView ivBoucher;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivInf;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llQuizEntry;

  @NonNull
  public final RippleView llTasks;

  @NonNull
  public final RippleView llTreasure;

  @NonNull
  public final LinearLayout lvtop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView oldUserTasks;

  @NonNull
  public final TextView quizePrise;

  @NonNull
  public final RelativeLayout rlOldUserTasks;

  /**
   * Not found by id: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout tryAgain;

  @NonNull
  public final TextView tvCoinEarnedToday;

  @NonNull
  public final TextView tvDayAmt;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvOne;

  /**
   * Private: instances come only from bind, and only after all twenty-one lookups returned a view.
   */
  private FragmentCoinsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnTryAgain,
      @NonNull CardView earnClick, @NonNull TextView earnClickTwo, @NonNull ImageView fabBonusCode,
      @NonNull ImageView ivBoucher, @NonNull ImageView ivCoin, @NonNull ImageView ivInf,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llQuizEntry, @NonNull RippleView llTasks,
      @NonNull RippleView llTreasure, @NonNull LinearLayout lvtop,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView oldUserTasks,
      @NonNull TextView quizePrise, @NonNull RelativeLayout rlOldUserTasks,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull LinearLayout tryAgain,
      @NonNull TextView tvCoinEarnedToday, @NonNull TextView tvDayAmt, @NonNull TextView tvHeading,
      @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.earnClick = earnClick;
    this.earnClickTwo = earnClickTwo;
    this.fabBonusCode = fabBonusCode;
    this.ivBoucher = ivBoucher;
    this.ivCoin = ivCoin;
    this.ivInf = ivInf;
    this.ivTwo = ivTwo;
    this.llQuizEntry = llQuizEntry;
    this.llTasks = llTasks;
    this.llTreasure = llTreasure;
    this.lvtop = lvtop;
    this.nestedScrollView = nestedScrollView;
    this.oldUserTasks = oldUserTasks;
    this.quizePrise = quizePrise;
    this.rlOldUserTasks = rlOldUserTasks;
    this.swiperefresh = swiperefresh;
    this.tryAgain = tryAgain;
    this.tvCoinEarnedToday = tvCoinEarnedToday;
    this.tvDayAmt = tvDayAmt;
    this.tvHeading = tvHeading;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root, whichever parent it was later added to.
    return rootView;
  }

  @NonNull
  public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. That way LayoutInflater
    // returns the layout root rather than the parent, and bind receives the SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_coins, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    // The lookups run against the new root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsBinding bind(@NonNull View rootView) {
    // Always holds the id currently being checked, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below it, so reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.btn_try_again;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id. The declared variable type drives the cast, so a view of another class
      // fails with ClassCastException rather than null.
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.earnClick;
      CardView earnClick = ViewBindings.findChildViewById(rootView, id);
      if (earnClick == null) {
        break missingId;
      }

      id = R.id.earnClickTwo;
      TextView earnClickTwo = ViewBindings.findChildViewById(rootView, id);
      if (earnClickTwo == null) {
        break missingId;
      }

      id = R.id.fab_BonusCode;
      ImageView fabBonusCode = ViewBindings.findChildViewById(rootView, id);
      if (fabBonusCode == null) {
        break missingId;
      }

      id = R.id.iv_boucher;
      ImageView ivBoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivBoucher == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_inf;
      ImageView ivInf = ViewBindings.findChildViewById(rootView, id);
      if (ivInf == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_quiz_entry;
      LinearLayout llQuizEntry = ViewBindings.findChildViewById(rootView, id);
      if (llQuizEntry == null) {
        break missingId;
      }

      id = R.id.ll_tasks;
      RippleView llTasks = ViewBindings.findChildViewById(rootView, id);
      if (llTasks == null) {
        break missingId;
      }

      id = R.id.ll_treasure;
      RippleView llTreasure = ViewBindings.findChildViewById(rootView, id);
      if (llTreasure == null) {
        break missingId;
      }

      id = R.id.lvtop;
      LinearLayout lvtop = ViewBindings.findChildViewById(rootView, id);
      if (lvtop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.oldUserTasks;
      RecyclerView oldUserTasks = ViewBindings.findChildViewById(rootView, id);
      if (oldUserTasks == null) {
        break missingId;
      }

      id = R.id.quize_prise;
      TextView quizePrise = ViewBindings.findChildViewById(rootView, id);
      if (quizePrise == null) {
        break missingId;
      }

      id = R.id.rl_oldUserTasks;
      RelativeLayout rlOldUserTasks = ViewBindings.findChildViewById(rootView, id);
      if (rlOldUserTasks == null) {
        break missingId;
      }

      // The root is the swipe layout itself, which findChildViewById would skip, so it is cast
      // rather than searched. A root of any other type throws ClassCastException here.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.try_again;
      LinearLayout tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tv_coin_earned_today;
      TextView tvCoinEarnedToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinEarnedToday == null) {
        break missingId;
      }

      id = R.id.tv_day_amt;
      TextView tvDayAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAmt == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order; rootView and swiperefresh receive the
      // same object.
      return new FragmentCoinsBinding((SwipeRefreshLayout) rootView, btnTryAgain, earnClick,
          earnClickTwo, fabBonusCode, ivBoucher, ivCoin, ivInf, ivTwo, llQuizEntry, llTasks,
          llTreasure, lvtop, nestedScrollView, oldUserTasks, quizePrise, rlOldUserTasks,
          swiperefresh, tryAgain, tvCoinEarnedToday, tvDayAmt, tvHeading, tvOne);
    }
    // Reached only through a break. getResourceName turns the int id into its readable resource
    // name; for example, if the try_again lookup failed, that view's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, and no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
