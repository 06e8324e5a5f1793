/*
 * Supplies the concrete binding for double_your_winnings_sheet_fragment. The constructor maps the
 * inflated tree into an 11-slot array using sViewsWithIds, hands the slots to the superclass in
 * its parameter order, and marks the binding dirty. mDirtyFlags, guarded by synchronized(this),
 * tracks whether a rebind is pending. executeBindings only clears the flags, so the view model set
 * here is stored but not pushed into any view.
 */
package com.galranex.galranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public class DoubleYourWinningsSheetFragmentBindingImpl extends DoubleYourWinningsSheetFragmentBinding {
  /**
   * The layout includes no other layouts, so there is no include table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these run from
   * 1 to 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.animation_view, 2);
    sViewsWithIds.put(R.id.tv_congrates, 3);
    sViewsWithIds.put(R.id.ll_w1, 4);
    sViewsWithIds.put(R.id.tv_wiining_coins, 5);
    sViewsWithIds.put(R.id.tv_double, 6);
    sViewsWithIds.put(R.id.ll_w2, 7);
    sViewsWithIds.put(R.id.tv_double_coin, 8);
    sViewsWithIds.put(R.id.tv_watch_video, 9);
    sViewsWithIds.put(R.id.btn_double, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starting at -1 sets every bit. The constructor then narrows it to 0x2 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DoubleYourWinningsSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten ids put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DoubleYourWinningsSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, animationView
    // comes from slot 2, btnDouble from slot 10 and ivClose from slot 1.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root ConstraintLayout, the same view passed in as root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the generated id of the viewModel variable
    if (1 == variableId) {
      setViewModel((com.galranex.galranex.quizz.double_you_winnings.DoubleYourWinningsViewModel) variable);
    }
    else {
      // Any other id is rejected by returning false, without throwing.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.galranex.galranex.quizz.double_you_winnings.DoubleYourWinningsViewModel ViewModel) {
    // This only stores the model. It neither sets a dirty flag nor requests a rebind, so calling
    // it changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and no change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This only clears the flags and writes no view, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
