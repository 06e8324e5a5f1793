/*
 * Shows a quiz-winnings result in a bottom sheet that stays expanded and can only be closed from
 * its own buttons. onCreateDialog builds the sheet and its behaviour. onCreate makes the fragment
 * the view model's navigator and fetches the analytics tracker. onViewCreated fills in the amounts
 * from the arguments and connects the buttons. Each button cancels the dialog through
 * closeBottomPopup and then posts a string event, "close" or "watch_video", on the default
 * EventBus.
 */
package com.galranex.galranex.quizz.double_you_winnings;

import android.animation.Animator;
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
import com.galranex.galranex.databinding.DoubleYourWinningsSheetFragmentBinding;

import org.greenrobot.eventbus.EventBus;

public class DoubleYourWinningsSheetFragment extends Hilt_DoubleYourWinningsSheetFragment<DoubleYourWinningsSheetFragmentBinding, DoubleYourWinningsViewModel> implements DoubleYourWinningsNavigator {

    private DoubleYourWinningsSheetFragmentBinding binding;
    private Tracker tracker;
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog mDialog;
    /**
     * First winning amount from the arguments, kept as a field because the double button's click
     * handler reads it later; it stays 0 when no arguments arrive.
     */
    private int win1;

    @Override
    public void onStart() {
        super.onStart();
        // Relies on mBehavior having been assigned in onCreateDialog; expanding here also applies
        // on every later start.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            binding = DoubleYourWinningsSheetFragmentBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(binding.getRoot());
            // setContentView must come first, because only then does the root have the parent view
            // that carries the sheet behaviour.
            mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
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
            // Back presses and outside taps cannot cancel the sheet, so only the buttons close it.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            // Expands again when the dialog is shown, finding the sheet container by the material
            // library's id instead of going through mBehavior.
            mDialog.setOnShowListener(dialog -> {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior bsBehaviour = BottomSheetBehavior.from(bottomSheet);
                    bsBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        } catch (Throwable t) {
            // On any failure a plain Dialog is returned, without the sheet content or behaviour.
            return new Dialog(requireContext());
        }
        return mDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Registers this fragment as navigator so the view model can call closeBottomPopup.
            mViewModel.setNavigator(this);
            // Any exception here is swallowed and leaves tracker null, which onResume checks for.
            tracker = GalraNex.getInstance().getTracker(
                    GalraNex.TrackerName.APP_TRACKER);
            if (tracker != null)
                tracker.enableAdvertisingIdCollection(true);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (tracker != null) {
                tracker.setScreenName("ContactTrackingSheet");
                // Sends one screen-view hit under the name set just above each time the fragment
                // resumes.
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
            // getViewDataBinding; all later code uses this one.
            binding = getViewDataBinding();
            Bundle bundle = getArguments();
            if (bundle != null) {
                // getInt gives 0 for a missing key, so a missing win1 is handled like no win.
                win1 = bundle.getInt("win1");
                int win2 = bundle.getInt("win2");
                // With win1 = 0 the heading becomes "Oops you got", the double text and the
                // second-amount row are removed, and the button reads Okay; the watch-video text
                // is INVISIBLE, so it still keeps its space.
                if (win1 == 0) {
                    binding.tvCongrates.setText("Oops you got");
                    binding.tvDouble.setVisibility(View.GONE);
                    binding.llW2.setVisibility(View.GONE);
                    binding.tvWatchVideo.setVisibility(View.INVISIBLE);
                    binding.btnDouble.setText("Okay");
                }
                // Both amounts use the same five_coins format string, so win1 = 5 fills it with
                // "5".
                binding.tvWiiningCoins.setText(getString(R.string.five_coins, String.valueOf(win1)));
                binding.tvDoubleCoin.setText(getString(R.string.five_coins, String.valueOf(win2)));
                // The animation plays only when arguments are present.
                startAnimation();
            }
            // Cancels the dialog first, then posts "close" to whatever listens on the default bus.
            binding.ivClose.setOnClickListener(v -> {
                closeBottomPopup();
                EventBus.getDefault().post("close");
            });

            // Posts "watch_video" only for a non-zero win1, e.g. 5. With win1 = 0, including when
            // no arguments were given and the label was never changed, it posts "close" like the
            // close icon does.
            binding.btnDouble.setOnClickListener(v -> {
                closeBottomPopup();
                if (win1 == 0) {
                    EventBus.getDefault().post("close");
                } else {
                    EventBus.getDefault().post("watch_video");
                }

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
        return R.layout.double_your_winnings_sheet_fragment;
    }

    private void startAnimation() {
        try {
            // Stops a running animation first, so playAnimation starts a fresh run.
            if (binding.animationView.isAnimating()) {
                binding.animationView.cancelAnimation();
            }
            binding.animationView.playAnimation();
            binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {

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
            });
        } catch (Throwable t) {
        }
    }

    @Override
    public void closeBottomPopup() {
        try {
            if (mDialog != null) {
                // mDialog is null if onCreateDialog failed before assigning it. cancel still works
                // under setCancelable(false), which only blocks the back key.
                mDialog.cancel();
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
