/*
 * Asks in a bottom sheet whether to leave the quiz, keeping the sheet expanded and closable only
 * through its two buttons. onCreateDialog builds the sheet and the behaviour that resists
 * dragging. onCreate makes the fragment the view model's navigator and gets the analytics tracker
 * from the application. onViewCreated wires the buttons. Staying only cancels the dialog; leaving
 * also finishes the host activity with a custom transition.
 */
package com.galranex.galranex.quizz.leave_quizz;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.LeaveQuizzSheetFragmentBinding;

public class LeaveQuizzSheetFragment extends Hilt_LeaveQuizzSheetFragment<LeaveQuizzSheetFragmentBinding, LeaveQuizzViewModel> implements LeaveQuizzNavigator {

    private LeaveQuizzSheetFragmentBinding mBinding;
    private Tracker tracker;
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog mDialog;

    @Override
    public void onStart() {
        super.onStart();
        // Relies on mBehavior having been assigned in onCreateDialog.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = LeaveQuizzSheetFragmentBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // setContentView must come first, because only then does the root have the parent view
            // that carries the sheet behaviour.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            // Snap back to expanded whenever the user starts dragging the sheet
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });
            // Back presses and outside taps cannot cancel the sheet, so only the two buttons close
            // it.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            // Expands again once the dialog is shown, looking the container up by the material
            // library's id.
            mDialog.setOnShowListener(dialog -> {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior bsBehaviour = BottomSheetBehavior.from(bottomSheet);
                    bsBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        } catch (Throwable t) {
            return null;
        }
        return mDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Registers this fragment as navigator so the view model can call closeBottomPopup.
            mViewModel.setNavigator(this);
            // The tracker comes from the host activity's application, which is cast to GalraNex.
            GalraNex application = (GalraNex) requireActivity().getApplication();
            tracker = application.getTracker(
                    GalraNex.TrackerName.APP_TRACKER);
            // A failed cast or lookup is swallowed above and leaves tracker null, which onResume
            // checks for.
            if(tracker != null)
                tracker.enableAdvertisingIdCollection(true);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (tracker != null) {
                tracker.setScreenName("LeaveQuizzSheetFragment");
                // Sends one screen-view hit each time the fragment resumes.
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Replaces the binding inflated in onCreateDialog with the one from
            // getViewDataBinding.
            mBinding = getViewDataBinding();
            // Staying only cancels the sheet and leaves the activity running.
            mBinding.btnDontExit.setOnClickListener(v -> closeBottomPopup());
            mBinding.btnExit.setOnClickListener(v -> {
                // Cancels the sheet before finishing the activity; overridePendingTransition
                // follows finish so the enter and exit animations apply to this closing.
                closeBottomPopup();
                requireActivity().finish();
                requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
            });
        } catch (Throwable t) {
        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.leave_quizz_sheet_fragment;
    }

    @Override
    public void closeBottomPopup() {
        try {
            // mDialog is null if onCreateDialog failed before assigning it; cancel still works
            // under setCancelable(false).
            if (mDialog != null)
                mDialog.cancel();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
