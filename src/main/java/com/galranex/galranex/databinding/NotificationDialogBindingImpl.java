/*
 * Concrete notification dialog binding. A static table gives the five views that have ids slots 1
 * to 5, mapBindings fills a six-slot array from the root, and the private constructor passes those
 * slots to the parent in its parameter order. No variables are declared, so the dirty-flag long
 * only records whether a rebind was requested: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it.
 */
package com.galranex.galranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public class NotificationDialogBindingImpl extends NotificationDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the constructor's casts: cv_block_card at 1 becomes cvBlockCard, and
    // pbmain at 5 becomes pbmain.
    sViewsWithIds.put(R.id.cv_block_card, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.ttt, 3);
    sViewsWithIds.put(R.id.btn_swich, 4);
    sViewsWithIds.put(R.id.pbmain, 5);
  }

  public NotificationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size: the root at index 0 plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private NotificationDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.SwitchCompat) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (android.widget.ProgressBar) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // rootView comes from slot 0; its tag is cleared before setRootTag ties the root view to this
    // binding.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable id is checked, so every call returns true and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
