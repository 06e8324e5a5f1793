/*
 * Concrete data binding for the referral voucher rules layout. Construction maps the tagged root
 * and the views with ids into an array of seven slots. It then passes the six named views to the
 * abstract base in the base's parameter order and attaches itself to the root. The dirty-flag word
 * tracks pending work under the instance lock. Because the layout has no binding expressions,
 * executeBindings only clears that word, and the stored view model is never read here.
 */
package com.galranex.galranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;
import com.dalvatia.presentation.ui.referral_boucher_rules.ReferralVoucherRulesViewModel;

public class FragmentReferralVoucherRulesBindingImpl extends FragmentReferralVoucherRulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the array from mapBindings. Slot 0 is the root, so the six
        // ids take 1 to 6 and the array has 7 entries.
        sViewsWithIds.put(R.id.cl_main, 1);
        sViewsWithIds.put(R.id.tv_sub_heading, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
        sViewsWithIds.put(R.id.pb_main, 4);
        sViewsWithIds.put(R.id.request_error, 5);
        sViewsWithIds.put(R.id.bt_retry, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReferralVoucherRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReferralVoucherRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order, not by number: btRetry
        // takes slot 6, btnOk slot 3 and clMain slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 in place of the all-ones start value; hasPendingBindings then
                // reports true until executeBindings zeroes the word.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setViewModel((ReferralVoucherRulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReferralVoucherRulesViewModel ViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
