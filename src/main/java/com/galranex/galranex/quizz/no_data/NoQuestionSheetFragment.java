/*
 * Shows a bottom-sheet dialog that ignores back presses and outside touches and is held in the
 * expanded state. onCreateDialog builds the dialog and a binding, onCreate registers the fragment
 * with its view model and fetches an analytics tracker, and onResume reports a screen view through
 * that tracker. onViewCreated reads the fragment arguments to choose between a supplied message
 * and the layout's own text. The OK button cancels the dialog and finishes the host activity, so
 * leaving the sheet also leaves the screen.
 */
package com.galranex.galranex.quizz.no_data;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.NoQuestionSheetFragmentBinding;

public class NoQuestionSheetFragment extends Hilt_NoQuestionSheetFragment<NoQuestionSheetFragmentBinding, NoQuestionViewModel> implements NoQuestionNavigator {
    /**
     * Set in onCreateDialog and cancelled by closeBottomPopup; it stays null if building the
     * dialog threw before the assignment.
     */
    private BottomSheetDialog mDialog;
    /**
     * Assigned in onCreateDialog; onStart depends on it being set by then.
     */
    private BottomSheetBehavior mBehavior;
    private NoQuestionSheetFragmentBinding mBinding;
    private Tracker tracker;
    /**
     * Read from the arguments in onViewCreated; false when the key or the whole bundle is missing.
     */
    private boolean limit_reached;
    private String error_msg;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the sheet opens fully each time.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = NoQuestionSheetFragmentBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // The behavior belongs to the container the dialog wraps the content in, so this must
            // come after setContentView, when the root has that parent.
            mBehavior = BottomSheetBehavior.from(((View) mBinding.getRoot().getParent()));

            // Keep the sheet expanded: dragging snaps it back
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag is answered by snapping back to expanded, so the user cannot drag
                    // the sheet down to collapse or hide it.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING)
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
            // Together with the drag reset, these two calls leave the OK button as the way to
            // close the sheet.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            // Once shown, the sheet container is looked up by its id and expanded again; the null
            // check skips this if the container is absent.
            mDialog.setOnShowListener(dialog -> {
                FrameLayout d = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                if (d != null) {
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(d);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            return mDialog;
        } catch (Throwable ignore) {

        }
        // Fallback when building the bottom sheet fails: a plain empty dialog, so the fragment
        // still returns one.
        return new Dialog(requireContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Lets the view model call closeBottomPopup on this fragment through the navigator
            // type.
            mViewModel.setNavigator(this);
            tracker = GalraNex.getInstance().getTracker(GalraNex.TrackerName.APP_TRACKER);
            // A null tracker also makes onResume skip reporting.
            if (tracker != null)
                tracker.enableAdvertisingIdCollection(true);
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (tracker != null) {
                // Each resume sends one screen-view hit under this fixed screen name.
                tracker.setScreenName("ContactTrackingSheet");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // error_msg is read only when the limit flag is true; if its key is absent the n_a
                // string is used instead.
                limit_reached = bundle.getBoolean("limit_reached", false);
                if (limit_reached)
                    error_msg = bundle.getString("error_msg", getString(R.string.n_a));
            }

            // Switches mBinding to the binding returned by getViewDataBinding, which the views
            // below are taken from.
            mBinding = getViewDataBinding();
            if(limit_reached) {
                // INVISIBLE rather than GONE keeps tv1's space in the layout while hiding it.
                mBinding.tv.setText(error_msg);
                mBinding.tv1.setVisibility(View.INVISIBLE);
            }else {
                mBinding.tv1.setVisibility(View.VISIBLE);
            }

            // Cancels the dialog first, then finishes the activity that hosts it.
            mBinding.btnOk.setOnClickListener(v -> {
               closeBottomPopup();
               requireActivity().finish();
            });

        } catch (Throwable ignore) {

        }
    }

    @Override
    public void closeBottomPopup() {
        try {
            // The null check covers the case where onCreateDialog failed before creating the
            // dialog.
            if (mDialog != null)
                mDialog.cancel();
        } catch (Throwable ignore) {

        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.no_question_sheet_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
