/*
 * Concrete binding for adapter_new_user_task_item. The static table gives each ID'd view a slot,
 * mapBindings walks the view tree once to fill a 32-entry array, and the private constructor casts
 * those slots into the base class's typed fields. The binding stores no variables and observes no
 * fields. Its dirty flag therefore only records whether a rebind is pending, which executeBindings
 * clears.
 */
package com.galranex.galranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public class AdapterNewUserTaskItemBindingImpl extends AdapterNewUserTaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots run from 1 to 31, and slot 0
        // holds the root. For example, R.id.btn_open maps to 11, so bindings[11] becomes btnOpen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sr, 1);
        sViewsWithIds.put(R.id.iv_app_icon, 2);
        sViewsWithIds.put(R.id.ll_status, 3);
        sViewsWithIds.put(R.id.ll_m, 4);
        sViewsWithIds.put(R.id.tv_appname, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.ll_install, 7);
        sViewsWithIds.put(R.id.install, 8);
        sViewsWithIds.put(R.id.tick, 9);
        sViewsWithIds.put(R.id.cl_buttons, 10);
        sViewsWithIds.put(R.id.btn_open, 11);
        sViewsWithIds.put(R.id.ll_open, 12);
        sViewsWithIds.put(R.id.tv_open, 13);
        sViewsWithIds.put(R.id.tv_coins, 14);
        sViewsWithIds.put(R.id.shimmer_btn_open, 15);
        sViewsWithIds.put(R.id.tv_open1, 16);
        sViewsWithIds.put(R.id.tv_coins1, 17);
        sViewsWithIds.put(R.id.btn_useapp, 18);
        sViewsWithIds.put(R.id.tv_useapp, 19);
        sViewsWithIds.put(R.id.tv_useapp_coins, 20);
        sViewsWithIds.put(R.id.btn_start, 21);
        sViewsWithIds.put(R.id.ll_start, 22);
        sViewsWithIds.put(R.id.tv_start, 23);
        sViewsWithIds.put(R.id.ll_coin_start, 24);
        sViewsWithIds.put(R.id.tv_coins_start, 25);
        sViewsWithIds.put(R.id.shimmer_btn_start, 26);
        sViewsWithIds.put(R.id.ll_start_shim, 27);
        sViewsWithIds.put(R.id.tv_start_simm, 28);
        sViewsWithIds.put(R.id.ll_coin_start_shim, 29);
        sViewsWithIds.put(R.id.tv_coins_start_shim, 30);
        sViewsWithIds.put(R.id.v_blurr, 31);
    }

    public AdapterNewUserTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 is one more than the highest slot in sViewsWithIds, so adding an ID'd view needs
        // both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AdapterNewUserTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order. Each cast throws
        // ClassCastException if the view in that slot has a different type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[31]
            );
        // Clears the tag that the inflated XML put on the root view; setRootTag then records this
        // binding on the root so that a later bind of the same view can find it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means a rebind is pending.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses, so hasPendingBindings sees
        // a consistent value; no expressions follow.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
