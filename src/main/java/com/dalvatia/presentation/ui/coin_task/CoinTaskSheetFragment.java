/*
 * Presents a bottom sheet that lists video tasks and plays a rewarded video ad when a pending task
 * is tapped, crediting the task once the ad reports a reward or completion. The view model
 * supplies the task list through live data, observed after the view is created, and the sheet
 * implements the navigator that the view model calls back. A tap picks one of four ad-network
 * chains by list position. Each chain loads a primary network and, if the load or show fails, a
 * secondary one. All chains share one loading dialog and the isVisble flag that gates every show
 * call. On reward, the video id at the same list position is submitted to the view model.
 */
package com.dalvatia.presentation.ui.coin_task;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.FragmentCoinTaskBinding;
import com.dalvatia.data.model.VideoResponse;
import com.dalvatia.presentation.ui.coins_earned_video.CoinsEarnedVideoSheetFragment;
import com.dalvatia.utils.Utils;
import com.dalvatia.utils.custom.CustomLLManager;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt-injected bottom sheet whose view model arrives through the generic base class as
 * mViewModel.
 */
@AndroidEntryPoint
public class CoinTaskSheetFragment extends Hilt_CoinTaskSheetFragment<FragmentCoinTaskBinding, CoinTaskViewModel> implements CoinTaskNavigator {

    /**
     * Set from the binding inflated in onCreateDialog, replaced by getViewDataBinding() in
     * onViewCreated and cleared in onDestroyView, so it is only usable while the view exists.
     */
    private FragmentCoinTaskBinding mBinding;
    private BottomSheetDialog mDialog;
    /**
     * Behavior of the sheet's parent container; onStart and the drag callback both push it back to
     * the expanded state.
     */
    private BottomSheetBehavior mBehavior;
    private CoinsVideoListAdapter mListAdapter;
    private Tracker tracker;
    /**
     * At most one loading dialog is kept: showDialog dismisses any previous one before creating
     * another, and dismissDialog nulls it so repeated dismissals do nothing.
     */
    private Dialog loadingDialog;
    /**
     * Created on the first showDialog call and reused for every later auto-dismiss timer.
     */
    private Handler handler;
    /**
     * Last non-empty task list from the view model. Ad callbacks index it with the tapped adapter
     * position, so it must match what the adapter shows.
     */
    List<VideoResponse.BodyItem> bodyItems;
    /**
     * True from onResume until onStop. Every ad show call checks it, so an ad that finishes
     * loading while the sheet is in the background is not shown.
     */
    private boolean isVisble;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_coin_task;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the navigator before any view-model work starts in
        // onViewCreated.
        mViewModel.setNavigator(this);
        try {
            // The inner try lets a failed EventBus registration still fall through to the tracker
            // setup below.
            try {
                EventBus.getDefault().register(this);
            } catch (Throwable ignore) {

            }
            // Casts the application to GalraNex to reach its app tracker; any failure here only
            // leaves tracker null, which onResume checks.
            tracker = ((GalraNex) getActivity().getApplication()).getTracker(
                    GalraNex.TrackerName.APP_TRACKER);
            if (tracker != null)
                tracker.enableAdvertisingIdCollection(true);
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void onResume() {
        isVisble = true;
        super.onResume();
        try {
            if (tracker != null) {
                // Sends a screen-view hit on every resume, not only the first one.
                tracker.setScreenName(
                        "CoinTaskSheetFragment");
                tracker.send(
                        new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable ignore) {

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // The sheet's content is built here rather than in onCreateView, from a binding
            // inflated directly into the dialog.
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentCoinTaskBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());

            // The behavior is attached to the container the dialog wraps the content in, so it is
            // looked up on the root's parent.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());

            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @SuppressLint("SwitchIntDef")
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag is answered by forcing the expanded state, so the sheet cannot be
                    // swiped down; closing goes through the close button or a back press.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
            // When the dialog shows, the design_bottom_sheet container is expanded so the sheet
            // opens at full height instead of at its peek height.
            mDialog.setOnShowListener((DialogInterface.OnShowListener) dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(com.galranex.galranex.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });

            // Back presses are hooked on the dialog's dispatcher before the dialog is returned.
            onBack();
            return mDialog;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet again each time the fragment starts.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void closeBottomPopup() {
        dismiss();
    }

    @Override
    public void showCoinsEarnedCard(int coins) {
        try {
            // Opens a new earned-coins sheet with the coin count under the "amount" argument on
            // the activity's fragment manager, then dismisses this sheet.
            CoinsEarnedVideoSheetFragment coinsEarnedVideoSheetFragment = new CoinsEarnedVideoSheetFragment();
            if (!coinsEarnedVideoSheetFragment.isAdded()) {
                Bundle args = new Bundle();
                args.putInt("amount", coins);
                coinsEarnedVideoSheetFragment.setArguments(args);
                coinsEarnedVideoSheetFragment.show(getActivity().getSupportFragmentManager(), coinsEarnedVideoSheetFragment.getTag());
                closeBottomPopup();
            }
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        mBinding = null;
    }

    @Override
    public void onDestroy() {
        try {
            // Wrapped in its own try so an EventBus failure cannot stop super.onDestroy from
            // running.
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignore) {
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Switches mBinding to the base class's binding; the close button and the list below are
        // wired on this one.
        mBinding = getViewDataBinding();
        mBinding.ivClose.setOnClickListener(v -> closeBottomPopup());
        // The adapter must exist before the observer can add items to it. Tasks are requested
        // before observing, and LiveData still delivers its latest value once the observer is
        // attached.
        setListAdapter();
        mViewModel.getVideoTasks();
        setObserver();
    }

    private void setObserver() {
        try {
            mViewModel.getLiveVideoData().observe(getViewLifecycleOwner(), datum -> {
                // A non-empty list replaces the adapter contents and is kept in bodyItems. A null
                // or empty list hides the list and shows a generic error toast, leaving bodyItems
                // unchanged.
                if (datum != null && datum.size() > 0) {
                    bodyItems = datum;
                    mBinding.rvVideos.setVisibility(View.VISIBLE);
                    // Clears first so each emission replaces the shown tasks instead of appending
                    // to them.
                    mListAdapter.clearItems();
                    mListAdapter.addItems(datum);
                } else {
                    mBinding.rvVideos.setVisibility(View.GONE);
                    Utils.showErrorCustomToast(getString(R.string.something_went_wron));

                }
            });
        } catch (Throwable ignore) {

        }
    }

    private void setListAdapter() {
        try {
            mListAdapter = new CoinsVideoListAdapter(getActivity(), (item, position) -> {
                // Only items whose status equals Pending, ignoring case, start an ad; a position
                // outside 0 to 9 matches no branch and does nothing.
                if (item.getTaskStatus().equalsIgnoreCase("Pending")) {
                    // Each position uses its own ad network order: primary first, secondary as fallback
                    if (position == 0 || position == 2 || position == 4 || position == 7) {
                        // For example, a tap at position 7 loads AppLovin with getUnitId(7,
                        // "applovin") and, if that fails, Unity with getUnitId(7, "unity").
                        applovinUnityPrimary(position);
                    } else if (position == 1 || position == 3) {
                        unityApplovinPrimary(position);
                    } else if (position == 5 || position == 8) {
                        unityMintigralPrimary(position);
                    } else if (position == 6 || position == 9) {
                        mintigralApplovinPrimary(position);
                    }
                }
            });
            mBinding.rvVideos.setLayoutManager(new CustomLLManager(getActivity()));
            mBinding.rvVideos.setItemAnimator(new DefaultItemAnimator());
            mBinding.rvVideos.setNestedScrollingEnabled(false);
            mBinding.rvVideos.setAdapter(mListAdapter);
        } catch (Throwable e) {
        }
    }

    private void onBack() {
        try {
            // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
            // destroyed. It is enabled from the start and routes back presses to closeBottomPopup.
            mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            });
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared after super, so any ad load that finishes from now on is not shown.
        isVisble = false;
    }

    /**
     * AppLovin first, Unity on failure. Shows the loading dialog, loads the rewarded ad for this
     * position, shows it once loaded if the sheet is visible, and submits the task when the user
     * is rewarded. A load failure, a display failure or an exception hands the same position to
     * applovinUnitySecondary, which keeps the dialog shown here.
     */
    private void applovinUnityPrimary(int position) {
        try {
            showDialog();
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(getUnitId(position, "applovin"), getActivity());
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    dismissDialog();
                    // position is the tapped adapter position, so this submits the video id of the
                    // tapped row.
                    mViewModel.submitVideo(bodyItems.get(position).getVideoId());
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    // Shows the ad only if it is ready and the sheet is still visible; otherwise
                    // nothing is shown and the loading dialog closes through the 3-second timer.
                    if (rewardedAd.isReady()) {
                        if (isVisble) {
                            rewardedAd.showAd();
                        }
                    }
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    applovinUnitySecondary(position);
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    applovinUnitySecondary(position);
                }
            });
            // Loading starts only after the listener is set, so no load callback is missed.
            rewardedAd.loadAd();
        } catch (Throwable ignore) {
            applovinUnitySecondary(position);
        }
    }

    /**
     * Last step of the AppLovin-then-Unity chain. It loads the Unity placement for this position
     * and shows it if the sheet is visible. Completion submits the task; a load or show failure
     * only closes the dialog, and no further network is tried.
     */
    private void applovinUnitySecondary(int position) {
        try {
            UnityAds.load(getUnitId(position, "unity"), new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    if (isVisble) {
                        UnityAds.show(getActivity(), placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                dismissDialog();
                            }

                            @Override
                            public void onUnityAdsShowStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                dismissDialog();
                                mViewModel.submitVideo(bodyItems.get(position).getVideoId());
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    dismissDialog();
                }
            });
        } catch (Throwable ignore) {
            dismissDialog();
        }
    }

    /**
     * Unity first, AppLovin on failure, for positions 1 and 3. A load failure, a show failure or
     * an exception passes the same position to unityApplovinSecondary; a completed show dismisses
     * the dialog and submits the task.
     */
    private void unityApplovinPrimary(int position) {
        try {
            showDialog();
            UnityAds.load(getUnitId(position, "unity"), new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // When the sheet isn't visible, the loaded placement is not shown and no
                    // fallback runs; the timer set in showDialog closes the dialog.
                    if (isVisble) {
                        UnityAds.show(getActivity(), placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                unityApplovinSecondary(position);
                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                dismissDialog();
                                mViewModel.submitVideo(bodyItems.get(position).getVideoId());
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    unityApplovinSecondary(position);
                }
            });
        } catch (Throwable ignore) {
            unityApplovinSecondary(position);
        }
    }

    /**
     * Final AppLovin step. Unlike the primary AppLovin path, hiding the ad also closes the dialog,
     * and every failure ends the chain by only closing the dialog.
     */
    private void unityApplovinSecondary(int position) {
        try {
            // Called for positions 1 and 3, which map to the second and fourth AppLovin unit ids.
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(getUnitId(position, "applovin"), getActivity());
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    dismissDialog();
                    mViewModel.submitVideo(bodyItems.get(position).getVideoId());
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (rewardedAd.isReady()) {
                        if (isVisble) {
                            rewardedAd.showAd();
                        }
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    dismissDialog();
                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    dismissDialog();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    dismissDialog();
                }
            });
            rewardedAd.loadAd();
        } catch (Throwable ignore) {
            dismissDialog();
        }
    }

    /**
     * Unity first, Mintegral on failure, for positions 5 and 8. Unlike the other primaries, an
     * exception here closes the dialog before the fallback runs, so the Mintegral step then
     * proceeds without a loading dialog.
     */
    private void unityMintigralPrimary(int position) {
        try {
            showDialog();
            // Position 5 has its own Unity id, while position 8 matches no branch and gets
            // getUnitId's last Unity return.
            UnityAds.load(getUnitId(position, "unity"), new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    if (isVisble) {
                        UnityAds.show(getActivity(), placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowStart(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowClick(String placementId) {

                            }

                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                unityMintigralSecondary(position);
                            }

                            @Override
                            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                                dismissDialog();
                                mViewModel.submitVideo(bodyItems.get(position).getVideoId());
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    unityMintigralSecondary(position);
                }
            });
        } catch (Throwable ignore) {
            dismissDialog();
            unityMintigralSecondary(position);
        }
    }

    /**
     * Mintegral step for positions 5 and 8. It builds a reward-video handler from the two ids
     * packed into the unit string, loads it, shows it once the video is loaded and ready while the
     * sheet is visible, and submits the task when the video completes.
     */
    private void unityMintigralSecondary(int position) {
        try {
            // Each $ is escaped because an unescaped $ is an end-of-input anchor in a regex.
            // Splitting "A$$B" gives ["A", "B"]; a string without the separator gives one element,
            // so splitted[1] throws and the catch closes the dialog.
            String[] splitted = getUnitId(position, "mintegral").split("\\$\\$");
            MBRewardVideoHandler mMBRewardVideoHandler = new MBRewardVideoHandler(getActivity(), splitted[0], splitted[1]);
            mMBRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds ids) {
                    // Closes the dialog on this load callback; showing waits for
                    // onVideoLoadSuccess.
                    dismissDialog();
                }

                // No network follows Mintegral here, so a failed video load leaves the dialog to
                // the 3-second timer.
                @Override
                public void onVideoLoadFail(MBridgeIds ids, String s) {

                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds ids) {
                    if (mMBRewardVideoHandler.isReady()) {
                        if (isVisble) {
                            mMBRewardVideoHandler.show();
                        }
                    }
                }

                @Override
                public void onShowFail(MBridgeIds ids, String s) {

                }

                @Override
                public void onAdShow(MBridgeIds ids) {

                }

                @Override
                public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {

                }

                @Override
                public void onVideoAdClicked(MBridgeIds ids) {

                }

                @Override
                public void onVideoComplete(MBridgeIds ids) {
                    // onVideoComplete, not onAdClose, is what credits the task on this path.
                    dismissDialog();
                    mViewModel.submitVideo(bodyItems.get(position).getVideoId());
                }

                @Override
                public void onEndcardShow(MBridgeIds ids) {

                }
            });
            mMBRewardVideoHandler.load();
        } catch (Throwable ignore) {
            dismissDialog();
        }
    }

    /**
     * Mintegral first, AppLovin on failure, for positions 6 and 9. A failed video load, a failed
     * show or an exception passes the position to mintigralApplovinSecondary, while a completed
     * video submits the task.
     */
    private void mintigralApplovinPrimary(int position) {
        try {
            showDialog();
            // Position 6 yields the second Mintegral unit; position 9 has no branch and takes
            // getUnitId's last Mintegral return.
            String[] splitted = getUnitId(position, "mintegral").split("\\$\\$");
            MBRewardVideoHandler mMBRewardVideoHandler = new MBRewardVideoHandler(getActivity(), splitted[0], splitted[1]);
            mMBRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds ids) {
                    dismissDialog();
                }

                @Override
                public void onVideoLoadFail(MBridgeIds ids, String s) {
                    mintigralApplovinSecondary(position);
                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds ids) {
                    // Closes the dialog whether or not the video is then shown.
                    dismissDialog();
                    if (mMBRewardVideoHandler.isReady()) {
                        if (isVisble) {
                            mMBRewardVideoHandler.show();
                        }
                    }
                }

                @Override
                public void onShowFail(MBridgeIds ids, String s) {
                    mintigralApplovinSecondary(position);
                }

                @Override
                public void onAdShow(MBridgeIds ids) {

                }

                @Override
                public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {

                }

                @Override
                public void onVideoAdClicked(MBridgeIds ids) {

                }

                @Override
                public void onVideoComplete(MBridgeIds ids) {
                    dismissDialog();
                    mViewModel.submitVideo(bodyItems.get(position).getVideoId());
                }

                @Override
                public void onEndcardShow(MBridgeIds ids) {

                }
            });
            mMBRewardVideoHandler.load();
        } catch (Throwable ignore) {
            mintigralApplovinSecondary(position);
        }
    }

    /**
     * AppLovin fallback for positions 6 and 9, handled like unityApplovinSecondary. It takes the
     * activity through requireActivity(), which throws when the fragment is detached; that lands
     * in the catch, which closes the dialog.
     */
    private void mintigralApplovinSecondary(int position) {
        try {
            // Position 6 maps to the sixth AppLovin unit id, and position 9 falls through to the
            // eighth.
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(getUnitId(position, "applovin"), requireActivity());
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    dismissDialog();
                    mViewModel.submitVideo(bodyItems.get(position).getVideoId());
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    dismissDialog();
                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    dismissDialog();
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (rewardedAd.isReady()) {
                        if (isVisble) {
                            rewardedAd.showAd();
                        }
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    dismissDialog();
                }
            });
            rewardedAd.loadAd();
        } catch (Throwable ignore) {
            dismissDialog();
        }
    }

    /**
     * Replaces any open loading dialog with a fresh one and schedules dismissDialog 3000 ms later,
     * so the dialog closes within three seconds even if no ad callback arrives.
     */
    private void showDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = com.galranex.galranex.utils.Utils.getDialog(getActivity(), R.layout.loading_dialog_with_loader);
            // The dialog is not shown while the activity is finishing, but the timer is still
            // scheduled and dismissDialog does nothing when no dialog is held.
            if (loadingDialog != null && !getActivity().isFinishing()) {
                loadingDialog.show();
            }
            if (handler == null) {
                // new Handler() binds to the calling thread's looper; showDialog runs from the
                // item tap handler, so its timers run on the main thread.
                handler = new Handler();
            }
            handler.postDelayed(() -> dismissDialog(), 3000);
        } catch (Throwable ignore) {

        }
    }

    /**
     * Close used by every ad callback and by the timer: dismisses and forgets the current loading
     * dialog, and does nothing when none is open.
     */
    private void dismissDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable ignore) {

        }
    }

    /**
     * Maps a list position and a network name, matched ignoring case, to that network's unit id. A
     * position with no branch of its own falls to that network's last return, and an unknown
     * network gives an empty string. For example, position 9 with "applovin" matches no branch and
     * returns the eighth AppLovin id.
     */
    private String getUnitId(int position, String type) {
        if (type.equalsIgnoreCase("applovin")) {
            if (position == 0) {
                return "YOUR_APPLOVIN_AD_UNIT_ID_1";
            } else if (position == 1) {
                return "YOUR_APPLOVIN_AD_UNIT_ID_2";
            } else if (position == 2) {
                return "YOUR_APPLOVIN_AD_UNIT_ID_3";
            } else if (position == 3) {
                return "YOUR_APPLOVIN_AD_UNIT_ID_4";
            } else if (position == 4) {
                return "YOUR_APPLOVIN_AD_UNIT_ID_5";
            } else if (position == 6) {
                return "YOUR_APPLOVIN_AD_UNIT_ID_6";
            } else if (position == 7) {
                return "YOUR_APPLOVIN_AD_UNIT_ID_7";
            }
            // Reached for position 5 and for positions 8 and above; among the tap chains, only
            // position 9 reaches it, through mintigralApplovinSecondary.
            return "YOUR_APPLOVIN_AD_UNIT_ID_8";
        } else if (type.equalsIgnoreCase("unity")) {
            if (position == 0) {
                return "Ad1";
            } else if (position == 1) {
                return "Ad2";
            } else if (position == 2) {
                return "Ad3";
            } else if (position == 3) {
                return "Ad4";
            } else if (position == 4) {
                return "Ad5";
            } else if (position == 5) {
                return "Ad6";
            } else if (position == 7) {
                return " Ad8";
            }
            // Unity is used for positions 0 to 5, 7 and 8; position 8 gets this return.
            return "Ad9";
        } else if (type.equalsIgnoreCase("mintegral")) {
            // Placement id and unit id joined by "$$"
            if (position == 5) {
                return "YOUR_MINTEGRAL_PLACEMENT_ID$$YOUR_MINTEGRAL_UNIT_ID_1";
            } else if (position == 6) {
                return "YOUR_MINTEGRAL_PLACEMENT_ID$$YOUR_MINTEGRAL_UNIT_ID_2";
            } else if (position == 8) {
                return "YOUR_MINTEGRAL_PLACEMENT_ID$$YOUR_MINTEGRAL_UNIT_ID_3";
            }
            // Mintegral is used for positions 5, 6, 8 and 9; position 9 gets this return.
            return "YOUR_MINTEGRAL_PLACEMENT_ID$$YOUR_MINTEGRAL_UNIT_ID_4";
        }
        // Reached only for a network name other than the three above; no caller in this class
        // passes one.
        return "";
    }
}
