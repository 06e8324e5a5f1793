/*
 * Shows the bottom sheet that tells a new user how many tasks remain and asks before they give up
 * the offer. Task counts and the amount arrive as fragment arguments and are written into text
 * views in onViewCreated, and a status argument picks which of two layouts is visible.
 * onCreateDialog builds the sheet, blocks dragging and routes back presses, so onStart can rely on
 * mBehavior already being set. Inside this class every dismissal goes through closeBottomPopup,
 * which the view model reaches through the navigator set in onCreate; only the confirm-close
 * button also turns off the new-user module preference and posts CloseNewUserModule.
 */
package com.dalvatia.presentation.ui.new_user_task;

import android.app.Dialog;
import android.content.SharedPreferences;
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
import com.galranex.galranex.databinding.FragmentNewUserTaskBinding;
import com.galranex.galranex.pojos.CloseNewUserModule;
import com.galranex.galranex.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NewUserTaskSheetFragment extends Hilt_NewUserTaskSheetFragment<FragmentNewUserTaskBinding, NewUserTaskViewModel>
        implements NewUserTaskNavigator {

    private FragmentNewUserTaskBinding mBinding;
    private BottomSheetDialog mDialog;
    private BottomSheetBehavior mBehavior;
    private Tracker tracker;

    private SharedPreferences prefs;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_user_task;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the navigator so the view model's closeBottomPopup calls
        // reach dismiss.
        mViewModel.setNavigator(this);
        // Assumes the fragment is attached and the application object is GalraNex; otherwise this
        // throws.
        GalraNex application = (GalraNex) getActivity().getApplication();
        tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
        if (tracker != null) {
            tracker.enableAdvertisingIdCollection(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen-view hit on every resume, so coming back to the sheet counts again;
        // tracker errors are ignored.
        try {
            if (tracker != null) {
                tracker.setScreenName("NewUserScreen");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable e) {}
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentNewUserTaskBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // The sheet container only becomes the parent of the inflated root after
            // setContentView, so this must follow it.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Dragging is not allowed; snap back to expanded
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
            // Forces the expanded state when the dialog shows, so the sheet opens at full height.
            mDialog.setOnShowListener((d) -> {
                BottomSheetDialog dd = (BottomSheetDialog) d;
                FrameLayout bottomSheet = dd.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });

            // Back presses go to closeBottomPopup, which dismisses without touching preferences.
            onBack();
            return mDialog;
        } catch (Throwable e) {
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses mBehavior from onCreateDialog, which the dialog fragment lifecycle runs before
        // onStart; re-expands each time the fragment starts.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void closeBottomPopup() {
        dismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception in this block is swallowed, so a failure part-way leaves the later texts
        // and listeners unset.
        try {
            // Reassigns mBinding from the base class, so the texts and listeners below go to that
            // binding.
            mBinding = getViewDataBinding();
            prefs = Utils.getPrefs(GalraNex.getInstance());
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Missing keys read as 0; for example TotalTask 5 and CompletedTask 2 give
                // pendingTask 3, which fills both the pending and remaining texts.
                int totalTask = bundle.getInt("TotalTask", 0);
                int completedTask = bundle.getInt("CompletedTask", 0);
                int amount = bundle.getInt("Amount", 0);
                int pendingTask = totalTask - completedTask;
                if (pendingTask > 1) {
                    mBinding.tvPendingtask.setText(pendingTask + " " + getString(R.string.tasks_are_pending));
                } else {
                    mBinding.tvPendingtask.setText(pendingTask + " " + getString(R.string.tasks_are_pending));
                }

                mBinding.tvTotalTask.setText(getString(R.string.complete) + " " + totalTask + " " + getString(R.string.tasks));
                mBinding.tvRemainingTask.setText(getString(R.string.you_just_need_to_complete) + " " + pendingTask + " " + getString(R.string.more_tasks_to_earn_from_this_special_offer));
                mBinding.tvAmount.setText(getString(R.string.to_withdraw_rupees, amount + ""));
                mBinding.tvIf.setText(getString(R.string.if_you_close_now_you_will_never_be_able_to_avail_this_offer_of_Rs,
                        amount + ""));

                // Status 1 shows cl1 and hides cl2; any other value, including a missing key read
                // as 0, shows cl2 instead.
                int status = bundle.getInt("1");
                if (status == 1) {
                    mBinding.cl1.setVisibility(View.VISIBLE);
                    mBinding.cl2.setVisibility(View.GONE);
                } else {
                    mBinding.cl1.setVisibility(View.GONE);
                    mBinding.cl2.setVisibility(View.VISIBLE);
                }
            }

            // Keeping the offer only dismisses the sheet; the module preference stays as it was.
            mBinding.btnDontClose.setOnClickListener(v -> {
                closeBottomPopup();
            });

            mBinding.btnYesClose.setOnClickListener(v -> {
                try {
                    // Declining writes enableNewUserModule false (applied asynchronously), logs
                    // the event, dismisses, then posts CloseNewUserModule for subscribers
                    // elsewhere; prefs must already be set or the empty catch skips all of it.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("enableNewUserModule", false);
                    editor.apply();
                    Utils.sendFirebaseEvent("Close_NewUserProgram");
                    closeBottomPopup();
                    EventBus.getDefault().post(new CloseNewUserModule());
                } catch (Throwable e) {}
            });

            // The OK button and the close icon also only dismiss.
            mBinding.btnOk.setOnClickListener(v -> {
                closeBottomPopup();
            });
            mBinding.ivClose.setOnClickListener(v -> {
                closeBottomPopup();
            });
        } catch (Throwable e) {}
    }

    private void onBack() {
        try {
            // The callback is tied to this fragment's lifecycle, so it is active only while the
            // fragment is started and is removed when it is destroyed.
            mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            });
        } catch (Throwable e) {}
    }
}
