/*
 * Shows the new-user lucky-draw result in a bottom sheet that stays fully expanded and closes
 * together with its host activity. The arguments choose which result group is visible (cash, coins
 * or an oops message), and only the cash and coin results play an animation. onCreateDialog sets
 * up the dialog, its sheet behaviour and back handling, and onStart forces the expanded state. The
 * Win More button and the back press both go through closeBottomPopup. The fragment registers
 * itself as the view model's navigator and reports a screen view to the analytics tracker each
 * time it resumes.
 */
package com.galranex.galranex.new_user_module.lucky_winner;

import android.animation.Animator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.FragmentNewUserLuckyWinnerBinding;
import com.dalvatia.presentation.ui.base.BaseFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NewUserLucyWinnerSheetFragment extends  Hilt_NewUserLucyWinnerSheetFragment<FragmentNewUserLuckyWinnerBinding, NewUserLuckyWinnerViewModel> implements NewUserLuckyWinnerNavigator {
    private FragmentNewUserLuckyWinnerBinding mBinding;
    private BottomSheetDialog mDialog;
    private BottomSheetBehavior mBehavior;
    private Tracker tracker;


    @Override
    public int getBindingVariable() {
        return 1;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_user_lucky_winner;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets the view model call closeBottomPopup through the navigator
        // interface.
        mViewModel.setNavigator(this);
        tracker = ((GalraNex) getActivity().getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
        if (tracker!=null){
            tracker.enableAdvertisingIdCollection(true);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (tracker!=null) {
                tracker.setScreenName("NewUserLucyWinnerSheetFragment");
                // Runs on every resume, so returning to the sheet sends another screen view.
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        }catch (Throwable ignored){}
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentNewUserLuckyWinnerBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // The behaviour belongs to the container the dialog wrapped the content in, which is
            // why the root's parent is used.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Keep the sheet expanded instead of letting it be dragged down
                    switch (newState) {
                        case BottomSheetBehavior.STATE_DRAGGING:
                            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            break;
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });

            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                // design_bottom_sheet is the Material container of the sheet; it is expanded once
                // the dialog is showing so it does not open half-collapsed.
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet)
                            .setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });

            // Must run after mDialog is assigned, since it registers on the dialog's back
            // dispatcher.
            onBack();
            return mDialog;
        }catch (Throwable ignored){
            // On failure no dialog is returned, and mBehavior may stay unset for onStart.
            return null;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Depends on mBehavior from onCreateDialog, which the dialog fragment calls before
        // onStart.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void closeBottomPopup() {
        try {
            // Dismisses the sheet and then finishes the host activity. Exceptions are swallowed,
            // for example requireActivity throwing when the fragment is already detached.
            dismiss();
            requireActivity().finish();
        }catch (Exception e){}
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Stops a running animation before the binding is released; afterwards mBinding is
            // null, so any later use has to check for that.
            if (mBinding.animationView.isAnimating()) {
                mBinding.animationView.cancelAnimation();
            }
        }catch (Throwable ignored){}
        mBinding = null;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Replaces the binding inflated in onCreateDialog with the one the base class
            // supplies, and the views below are updated through it.
            mBinding = getViewDataBinding();
            Bundle bundle = getArguments();
            if (bundle!=null) {

                // Missing keys default to an empty string, so an unknown or absent mode leaves
                // every result group hidden, and so does a null bundle.
                String winning_mode = bundle.getString("winning_type", "");
                String winning_amount = bundle.getString("winning_amount", "");
                String winning_coins = bundle.getString("winning_coins", "");
                // Modes are compared ignoring case, so "cash" and "CASH" both match. Cash and
                // coins start the animation, while "oops" only shows its group.
                if (winning_mode.equalsIgnoreCase("Cash")) {
                    mBinding.clRsWon.setVisibility(View.VISIBLE);
                    mBinding.tvRsAmount.setText(getString(R.string._rupee_st, winning_amount));
                    startAnimation();
                } else if (winning_mode.equalsIgnoreCase("Coins")) {
                    mBinding.clCoinWon.setVisibility(View.VISIBLE);
                    mBinding.tvCoins.setText(winning_coins);
                    startAnimation();
                } else if (winning_mode.equalsIgnoreCase("oops")) {
                    mBinding.clOops.setVisibility(View.VISIBLE);
                }
            }
            mBinding.btnWinMore.setOnClickListener(v->{
                closeBottomPopup();

            });

        }catch (Throwable ignored){}
    }

    private void startAnimation(){
        try {
            // Cancelling first makes the animation restart from the beginning instead of
            // continuing.
            if (mBinding.animationView.isAnimating()) {
                mBinding.animationView.cancelAnimation();
            }
            mBinding.animationView.playAnimation();
            // Each call adds another listener, and all of its callbacks are empty.
            mBinding.animationView.addAnimatorListener( new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {

                }
                @Override
                public void onAnimationCancel(Animator animation) {

                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            } );
        }catch (Throwable ignored){}
    }
    private  void onBack(){
        try {
            // Tied to this fragment's lifecycle, so the callback is active only while the fragment
            // is started and is removed when it is destroyed; back then closes both the sheet and
            // the activity.
            mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            });
        }catch (Throwable ignored){}
    }
}
