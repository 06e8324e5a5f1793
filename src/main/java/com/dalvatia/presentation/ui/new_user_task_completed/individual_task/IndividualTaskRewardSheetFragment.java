/*
 * Shows a bottom sheet that tells the user the amount earned, a coin count and how many tasks
 * remain, all read from the fragment arguments. onCreateDialog builds the BottomSheetDialog, keeps
 * it expanded and routes the back key to closeBottomPopup. onViewCreated then fills in the texts
 * and plays the animation view. The close icon, the main button and back all end in
 * closeBottomPopup, which posts a TiltAmountBanner event on the default EventBus and then
 * dismisses the sheet. Most steps sit inside catch-all blocks, so exceptions there are swallowed.
 */
package com.dalvatia.presentation.ui.new_user_task_completed.individual_task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.FragmentIndividualTaskRewardBinding;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.TiltAmountBanner;

import org.greenrobot.eventbus.EventBus;

public class IndividualTaskRewardSheetFragment extends Hilt_IndividualTaskRewardSheetFragment<FragmentIndividualTaskRewardBinding, IndividualTaskRewardViewModel> implements IndividualTaskRewardNavigator {

    /**
     * Created in onCreateDialog; onViewCreated and onBack dereference it, so they depend on that
     * method having run first.
     */
    private BottomSheetDialog mDialog;
    /**
     * Behavior of the sheet container, kept so that onStart and the drag callback can force the
     * expanded state.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * Inflated in onCreateDialog, taken from the base class in onViewCreated and cleared in
     * onDestroyView; the animation callbacks check it for null for that reason.
     */
    private FragmentIndividualTaskRewardBinding mBinding;
    /**
     * Fetched from the application in onCreate; it stays null if that lookup fails, and each later
     * use checks for this.
     */
    private Tracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Gives the view model this fragment as its navigator, so the view model's close
            // requests reach closeBottomPopup.
            mViewModel.setNavigator(this);

            // Casts the host application to GalraNex; a null activity or a failed cast is caught
            // below and leaves tracker null.
            tracker = ((GalraNex) getActivity().getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            if (tracker != null) {
                tracker.enableAdvertisingIdCollection(true);
            }


        } catch (Throwable e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            // Runs on every resume, so each return to the sheet logs another screen view.
            if (tracker != null) {
                tracker.setScreenName("NewUserScreen");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable t) {

        }
    }


    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_individual_task_reward;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // Uses the app's bottom-sheet style; the binding inflated next becomes the dialog's
            // content.
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentIndividualTaskRewardBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());

            // The content root's parent is the sheet container that BottomSheetDialog wraps around
            // the content, and that container's behavior controls expansion.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());

            // Keep the sheet fully expanded whenever the user tries to drag it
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

            // Expands the standard design_bottom_sheet container once the dialog is shown, so the
            // sheet opens at full height rather than at its peek height.
            mDialog.setOnShowListener(dialogInterface -> {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });

            // Back handling registers on mDialog, so it has to be wired after the dialog exists.
            onBack();
            return mDialog;
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Expands the sheet again each time the fragment starts, for example when the user
            // returns from another app.
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Throwable t) {
        }
    }

    @Override
    public void closeBottomPopup() {
        try {
            // Notifies EventBus subscribers with a new TiltAmountBanner before closing. If the
            // post throws, dismiss is skipped as well.
            EventBus.getDefault().post(new TiltAmountBanner());
            dismiss();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is gone; the pending animation callbacks test it for
        // null.
        mBinding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Switches to the binding that the base class holds for this view.
        mBinding = getViewDataBinding();

        // Touches outside the sheet and system cancel cannot close it, so only the buttons and the
        // back callback do.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        try {

            Bundle bundle = getArguments();
            if (bundle != null) {

                // Missing keys default to 0, which the checks below treat as no pending tasks.
                int pendingTasks = bundle.getInt("task", 0);
                int amount = bundle.getInt("Amount", 0);
                int coins = bundle.getInt("coins", 0);

                mBinding.tvAmount.setText(getString(R.string.got_rs_plus, "" + amount));
                mBinding.tvCoins.setText(String.valueOf(coins));

                // Uses the plural string only above one. For example, 3 gives "3 " plus
                // tasks_are_pending, while 0, 1 and negative counts take the singular
                // task_are_pending.
                if (pendingTasks > 1) {
                    mBinding.tvPending.setText(pendingTasks + " " + getString(R.string.tasks_are_pending));
                } else {
                    mBinding.tvPending.setText(pendingTasks + " " + getString(R.string.task_are_pending));
                }


                mBinding.btnTryNewApp.setOnClickListener(v -> closeBottomPopup());

                mBinding.ivClose.setOnClickListener(v -> closeBottomPopup());

                // With nothing pending, the button reads okay and the pending line is hidden but
                // still takes up its space.
                if (pendingTasks <= 0) {
                    mBinding.btnTryNewApp.setText(getString(R.string.okay));
                    mBinding.tvPending.setVisibility(View.INVISIBLE);
                }
            }

            // Runs even when the fragment has no arguments.
            startAnimation();

        } catch (Throwable t) {
            // Any failure while filling the sheet sets the shared TbkConstants.callRewardApi flag.
            TbkConstants.callRewardApi = true;
        }
    }

    private void onBack() {
        try {

            // Enabled from the start, so back goes through closeBottomPopup and its EventBus post
            // instead of a plain dismissal.
            OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            };
            // Tied to this fragment's lifecycle, so the callback is removed once the fragment is
            // destroyed.
            mDialog.getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        } catch (Throwable e) {
        }
    }

    private void startAnimation() {

        try {
            // Plays the binding's animation view each time the view is created.
            mBinding.animationView.playAnimation();
            mBinding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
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

    /**
     * Fades tvAmount out and back in over 600 ms, then counts it up from 0 to amount over 900 ms,
     * rewriting the text each frame with a fixed prefix. For example, amount 50 ends by showing
     * the prefix plus 50 about 1.5 s after the start. Does nothing once the binding is gone.
     */
    private void animateAmount(int amount) {
        try {

            if (mBinding != null && mBinding.tvAmount != null) {
                final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mBinding.tvAmount, "alpha", 1f, 0f);
                fadeOut.setDuration(300);
                final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mBinding.tvAmount, "alpha", 0f, 1f);
                fadeIn.setDuration(300);

                final AnimatorSet animSet = new AnimatorSet();
                // fadeIn starts only after fadeOut ends, giving 600 ms of fading in total.
                animSet.play(fadeIn).after(fadeOut);

                // After the fade out/in, count the amount up from zero
                animSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);


                        try {

                            // A zero or negative amount skips the count-up and leaves the text as
                            // it was set before.
                            if (amount > 0) {
                                ValueAnimator textAnim = ValueAnimator.ofInt(0, amount);
                                textAnim.setDuration(900);
                                textAnim.addUpdateListener(valueAnimator -> {
                                    // The sheet may close before the 900 ms run ends, so each
                                    // frame checks the binding again.
                                    if (mBinding != null && mBinding.tvAmount != null) {
                                        mBinding.tvAmount.setText("\u20b9" + valueAnimator.getAnimatedValue().toString());
                                    }
                                });

                                if (textAnim != null) {
                                    textAnim.start();
                                }

                            }
                        } catch (Throwable t) {
                        }


                    }
                });
                animSet.start();
            }


        } catch (Throwable t) {
        }
    }

}
