/*
 * Concrete data binding for activity_new_user_task that only collects views and has no expressions
 * to evaluate. A static table maps each view ID to a slot in a 37-entry array. The public
 * constructor lets mapBindings walk the inflated tree into that array, and the private one casts
 * each slot into the matching parent constructor argument. Rebinding state lives in mDirtyFlags,
 * read and written under this object's lock. invalidateAll marks it dirty and schedules a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.galranex.galranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public class ActivityNewUserTaskBindingImpl extends ActivityNewUserTaskBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the IDs take slots 1 to 36; with the root that makes the
        // 37 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_language, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.time_left, 3);
        sViewsWithIds.put(R.id.btn_rules, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.swiperefresh, 6);
        sViewsWithIds.put(R.id.cl_main, 7);
        sViewsWithIds.put(R.id.iv_offer, 8);
        sViewsWithIds.put(R.id.cl_claim, 9);
        sViewsWithIds.put(R.id.tv_panding_task, 10);
        sViewsWithIds.put(R.id.cl_progressbar, 11);
        sViewsWithIds.put(R.id.tv_earned, 12);
        sViewsWithIds.put(R.id.tick_progressbaar, 13);
        sViewsWithIds.put(R.id.ll_coin, 14);
        sViewsWithIds.put(R.id.tv_earned_coins, 15);
        sViewsWithIds.put(R.id.tv_total_earning, 16);
        sViewsWithIds.put(R.id.ll_total_earned_coins, 17);
        sViewsWithIds.put(R.id.tv_total_earned_coins, 18);
        sViewsWithIds.put(R.id.tv_panding_task2, 19);
        sViewsWithIds.put(R.id.btn_claim, 20);
        sViewsWithIds.put(R.id.btn_withdraw_now, 21);
        sViewsWithIds.put(R.id.checkkk, 22);
        sViewsWithIds.put(R.id.rv_apps, 23);
        sViewsWithIds.put(R.id.cl_claim2, 24);
        sViewsWithIds.put(R.id.tv_panding_task_sticky, 25);
        sViewsWithIds.put(R.id.cl_progressbar_sticky, 26);
        sViewsWithIds.put(R.id.tv_remaining_task_sticky, 27);
        sViewsWithIds.put(R.id.tick_progressbaar_sticky, 28);
        sViewsWithIds.put(R.id.ll_win, 29);
        sViewsWithIds.put(R.id.tv_win, 30);
        sViewsWithIds.put(R.id.btn_win_now, 31);
        sViewsWithIds.put(R.id.tv_win2, 32);
        sViewsWithIds.put(R.id.no_data, 33);
        sViewsWithIds.put(R.id.request_error, 34);
        sViewsWithIds.put(R.id.bt_retry, 35);
        sViewsWithIds.put(R.id.pb_main, 36);
    }

    public ActivityNewUserTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, stores the root at index 0 and each view whose ID appears in
        // sViewsWithIds at its mapped index, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityNewUserTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot sViewsWithIds gives its ID, in the parent constructor's
        // order; for example bt_retry maps to 35, so bindings[35] becomes btRetry. The leading 0
        // is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.galranex.galranex.tickseekbar.TickSeekBar) bindings[13]
            , (com.galranex.galranex.tickseekbar.TickSeekBar) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the root's tag before setRootTag stores this binding on root, letting the runtime
        // later find the binding from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 1 and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; a single bit is enough because
                // nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings runs; the flag is read under
            // the same lock that writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing observable is registered, and this reports that no
        // change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing only clears the dirty state, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1 right away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
