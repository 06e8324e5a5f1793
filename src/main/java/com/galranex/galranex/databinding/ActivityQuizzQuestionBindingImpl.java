/*
 * Connects the activity_quizz_question layout to ActivityQuizzQuestionBinding by locating its 44
 * views and passing them to the base constructor. It declares no variables and registers no
 * observables, so the dirty-flag cycle only ever carries the single full-invalidate bit.
 * invalidateAll sets that bit, and executeBindings clears it without touching any view.
 */
package com.galranex.galranex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galranex.galranex.R;

public class ActivityQuizzQuestionBindingImpl extends ActivityQuizzQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the 44-element bindings array; slot 0 holds the root
     * and is not listed. For example, R.id.btn_next maps to 42, and bindings[42] becomes the first
     * view argument, btnNext.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.cl_main, 2);
        sViewsWithIds.put(R.id.ll_question_count, 3);
        sViewsWithIds.put(R.id.tv_question_count, 4);
        sViewsWithIds.put(R.id.tv_timeup, 5);
        sViewsWithIds.put(R.id.ll_pb, 6);
        sViewsWithIds.put(R.id.pb_timer1, 7);
        sViewsWithIds.put(R.id.pb_timer2, 8);
        sViewsWithIds.put(R.id.pb_timer3, 9);
        sViewsWithIds.put(R.id.cl_question, 10);
        sViewsWithIds.put(R.id.iv_question_image, 11);
        sViewsWithIds.put(R.id.tv_question, 12);
        sViewsWithIds.put(R.id.viewOP, 13);
        sViewsWithIds.put(R.id.btn_next_question_timeUp, 14);
        sViewsWithIds.put(R.id.btn_next_timeUp, 15);
        sViewsWithIds.put(R.id.ll_options, 16);
        sViewsWithIds.put(R.id.ll_option_one, 17);
        sViewsWithIds.put(R.id.optionA, 18);
        sViewsWithIds.put(R.id.ll_option_two, 19);
        sViewsWithIds.put(R.id.optionB, 20);
        sViewsWithIds.put(R.id.ll_option_three, 21);
        sViewsWithIds.put(R.id.optionC, 22);
        sViewsWithIds.put(R.id.ll_option_faur, 23);
        sViewsWithIds.put(R.id.optionD, 24);
        sViewsWithIds.put(R.id.ll_incorrect, 25);
        sViewsWithIds.put(R.id.ll_incorrect_option, 26);
        sViewsWithIds.put(R.id.tv_option_name_i, 27);
        sViewsWithIds.put(R.id.tv_option_incorrect, 28);
        sViewsWithIds.put(R.id.tv_missed_coins, 29);
        sViewsWithIds.put(R.id.tv_incorrect_total, 30);
        sViewsWithIds.put(R.id.btn_watch_video, 31);
        sViewsWithIds.put(R.id.tv_incorrect_retry_coins, 32);
        sViewsWithIds.put(R.id.btn_next_in, 33);
        sViewsWithIds.put(R.id.btn_next_question_incorrect, 34);
        sViewsWithIds.put(R.id.ll_correct, 35);
        sViewsWithIds.put(R.id.ll_correct_option, 36);
        sViewsWithIds.put(R.id.tv_option_name, 37);
        sViewsWithIds.put(R.id.tv_option_correct, 38);
        sViewsWithIds.put(R.id.tv_correct_coins, 39);
        sViewsWithIds.put(R.id.tv_correct_total, 40);
        sViewsWithIds.put(R.id.btn_next_question_correct, 41);
        sViewsWithIds.put(R.id.btn_next, 42);
        sViewsWithIds.put(R.id.ll_take_break, 43);
    }

    // state
    private long mDirtyFlags = -1L;

    public ActivityQuizzQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 44 is the array length, matching slots 0 to 43 in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityQuizzQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The 0 means
        // there are no observable slots, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
        );
        // Only the root view, slot 0, has its tag reset here.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first binding pass, which applies
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is dropped; no field here stores a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read or applied. Clearing the flags is all that is needed for
        // hasPendingBindings to report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
