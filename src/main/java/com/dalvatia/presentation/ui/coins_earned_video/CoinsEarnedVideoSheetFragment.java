/*
 * Shows a bottom-sheet dialog that counts a coin total up from zero to the "amount" argument,
 * briefly plays a coin image and shows one native ad below it. onCreateDialog builds the dialog
 * and its binding, onViewCreated reads the amount, starts the ad load and the animations, and
 * onDestroy posts a CoinTask on the default EventBus and releases both ad objects. The ad path
 * tries MaxNativeAdLoader first and falls back to MBNativeHandler only when that load fails or its
 * setup throws. mBinding is shared by the view code and the ad callbacks; it is cleared in
 * onDestroyView, so every late callback checks it for null first.
 */
package com.dalvatia.presentation.ui.coins_earned_video;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.Frame;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.FragmentCoinsEarnedVideoBinding;
import com.dalvatia.data.model.CoinTask;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CoinsEarnedVideoSheetFragment extends Hilt_CoinsEarnedVideoSheetFragment<FragmentCoinsEarnedVideoBinding, CoinsEarnedVideoViewModel> implements CoinsEarnedVideoNavigator {

    /**
     * Behavior of the sheet container, set in onCreateDialog and used by onStart and by the drag
     * callback to force the expanded state.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * Target value of the counter; stays 0 when no "amount" argument is given.
     */
    private int amount = 0;
    /**
     * First inflated in onCreateDialog, then replaced in onViewCreated and set to null in
     * onDestroyView.
     */
    private FragmentCoinsEarnedVideoBinding mBinding;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Last ad delivered by the loader, kept so it can be destroyed before a replacement arrives
     * and again in onDestroy.
     */
    private MaxAd nativeAd;
    private BottomSheetDialog mDialog;
    private Tracker tracker;
    /**
     * Fallback ad handler, created only when the primary native ad fails to load.
     */
    private MBNativeHandler nativeHandleOne;

    /**
     * Registers this fragment as navigator so the view model can call closeBottomPopup; if the
     * tracker lookup fails, tracker stays null and onResume sends nothing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mViewModel.setNavigator(this);
            // defining Tracker model with getTracker method
            tracker = ((GalraNex) getActivity().getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
            // Enabling advertising feature for the same
            if (tracker != null) tracker.enableAdvertisingIdCollection(true);
        } catch (Throwable ignored) {

        }
    }


    /**
     * Sends a screen view on every resume, so each return to the sheet is counted again.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Setting the screen name
            if (tracker != null) {
                tracker.setScreenName("CoinsEarnedVideoSheetFragment");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable ignored) {

        }
    }


    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coins_earned_video;
    }

    /**
     * The inflated binding's root becomes the dialog content, and its parent is the sheet
     * container whose behavior is captured.
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentCoinsEarnedVideoBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // The root only has a parent after setContentView, so this must come after the line
            // above.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Any drag snaps straight back to expanded, so the sheet cannot be dragged
                    // down to close; closing goes through the buttons or back.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });

            // On show, the standard sheet container is looked up and expanded; the null check
            // covers a dialog without that container.
            mDialog.setOnShowListener(dialog -> {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                        .findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet)
                            .setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });

            // Must run after mDialog is assigned, because the back callback is registered on
            // mDialog's dispatcher.
            onBack();
            return mDialog;
        } catch (Throwable ignored) {

        }
        return null;
    }

    /**
     * Expands again on every start; relies on mBehavior having been set in onCreateDialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Single close path used by the view model, the get button, the cancel icon and the back key.
     */
    @Override
    public void closeBottomPopup() {
        dismiss();
    }

    /**
     * Clearing the binding makes the delayed coin hide and the ad callbacks that arrive later
     * return early.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Swaps the binding inflated in onCreateDialog for the one returned by
            // getViewDataBinding, which the rest of this method and the ad callbacks use.
            mBinding = getViewDataBinding();
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                // A missing key yields 0, so the counter then runs from 0 to 0.
                amount = bundle.getInt("amount", 0);
            }

            // The ad request starts before the animations so it loads while they play.
            createNativeAd();

            // Counts from 0 to amount with an animation duration of 1500; for amount 25 the text
            // ends on 25.
            mBinding.countAnimationTextView
                    .setAnimationDuration(1500)
                    .countAnimation(0, amount);

            // Loading with the application context ties the image request to the application
            // lifecycle rather than this fragment's.
            Glide.with(GalraNex.getInstance().getApplicationContext())
                    .load(R.raw.erned_cois)
                    .into(mBinding.ivCoin);

            // Hides the coin after 1000 ms; INVISIBLE keeps its space so the surrounding layout
            // does not shift, and the null check covers a view destroyed within that delay.
            new Handler().postDelayed(() -> {
                if (mBinding != null) mBinding.ivCoin.setVisibility(View.INVISIBLE);
            }, 1000);
            // Both buttons only dismiss; the CoinTask event is posted later from onDestroy,
            // whatever way the sheet was closed.
            mBinding.btnGet25now.setOnClickListener(v -> closeBottomPopup());
            mBinding.ivCancel.setOnClickListener(v -> closeBottomPopup());
        } catch (Throwable ignored) {

        }
    }

    /**
     * The callback is bound to this fragment's lifecycle, so it stops receiving back presses once
     * the fragment is destroyed.
     */
    private void onBack() {
        try {
            mDialog.getOnBackPressedDispatcher().addCallback(this,
                    new OnBackPressedCallback(true) {
                        @Override
                        public void handleOnBackPressed() {
                            closeBottomPopup();
                        }
                    });
        } catch (Throwable ignored) {

        }
    }


    /**
     * Requests one native ad; on success it is shown in nativeAdLayout and fbAds1 is hidden, and
     * on failure or a setup exception nativeAdLayout is hidden and the fallback handler is loaded.
     */
    private void createNativeAd() {

        // Load the ad
        try {
            nativeAdLoader = new MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID", getActivity());

            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                    // The ad may arrive after the view is gone, in which case it is left unused.
                    if (mBinding == null) return;
                    mBinding.nativeAdLayout.setVisibility(View.VISIBLE);
                    mBinding.fbAds1.setVisibility(View.GONE);
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (nativeAd != null) {
                        nativeAdLoader.destroy(nativeAd);

                    }

                    // Save ad to prevent memory leaks.
                    nativeAd = ad;
                    // Clears the container so only the newest ad view is shown.
                    mBinding.nativeAdLayout.removeAllViews();
                    mBinding.nativeAdLayout.addView(nativeAdView);
                }


                // Hides the primary slot and hands over to the fallback source.
                public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                    if (mBinding == null) return;
                    mBinding.nativeAdLayout.setVisibility(View.GONE);
                    loadMobvista();
                }


                public void onNativeAdClicked(final MaxAd ad) {
                    // Optional click callback
                }
            });
            nativeAdLoader.loadAd();
        } catch (Throwable ignored) {
            mBinding.nativeAdLayout.setVisibility(View.GONE);
            loadMobvista();
        }
    }

    /**
     * Asks for one campaign ("ad_num" 1), builds a card from the first one returned and places it
     * in fbAds1; a null or empty list leaves fbAds1 untouched.
     */
    private void loadMobvista() {
        try {
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("YOUR_MBRIDGE_PLACEMENT_ID", "YOUR_MBRIDGE_UNIT_ID");
            properties.put("ad_num", 1);
            nativeHandleOne = new MBNativeHandler(properties, GalraNex.getInstance().getApplicationContext());
            nativeHandleOne.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int layout) {
                    try {
                        if (list != null && list.size() > 0) {
                            Campaign campaign = list.get(0);

                            // Inflated without a parent because it is added to fbAds1 further
                            // down.
                            CardView mCardView = (CardView)
                                    LayoutInflater.from(getActivity()).inflate(R.layout.customnativeadshomemobvista, null);

                            ImageView mAdImgLogo = mCardView.findViewById(R.id.imageViewFbADDICON);

                            ImageView mAdImgImage = mCardView.findViewById(R.id.imageViewFbADD);

                            String adImgUrl = campaign.getImageUrl();

                            String adLogoUrl = campaign.getIconUrl();

                            // DiskCacheStrategy.NONE keeps these ad images out of Glide's disk
                            // cache.
                            Glide.with(GalraNex.getInstance())
                                    .load(adLogoUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mAdImgLogo);

                            Glide.with(GalraNex.getInstance())
                                    .load(adImgUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(mAdImgImage);

                            TextView text = mCardView.findViewById(R.id.textViewAddTitle);
                            text.setText(campaign.getAppName());

                            TextView addButton = mCardView.findViewById(R.id.ad_button1);
                            addButton.setText(campaign.getAdCall());

                            /** Register View and AdInfo */

                            nativeHandleOne.registerView(mBinding.fbAds1, campaign);
                            // Both the fbAds1 container and the call-to-action button are
                            // registered with the same campaign.
                            nativeHandleOne.registerView(addButton, campaign);
                            nativeHandleOne.setMustBrowser(true);

                            // Makes fbAds1 visible and replaces any earlier card with this one.
                            mBinding.fbAds1.setVisibility(View.VISIBLE);
                            mBinding.fbAds1.removeAllViews();
                            mBinding.fbAds1.addView(mCardView);
                        }
                    } catch (Throwable ignored) {

                    }
                }


                public void onAdLoadError(String s) {

                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {

                }


                public void onLoggingImpression(int adsourceType) {

                }

                public void onAdClick(Campaign campaign) {
                }
            });

            nativeHandleOne.setTrackingListener(new NativeListener.NativeTrackingListener() {


                public void onDismissLoading(Campaign campaign) {

                }


                public void onDownloadFinish(Campaign campaign) {

                }


                public void onDownloadProgress(int i) {

                }


                public void onDownloadStart(Campaign campaign) {

                }

                public void onFinishRedirection(Campaign campaign, String s) {
                }

                public void onRedirectionFailed(Campaign campaign, String s) {
                }


                public void onShowLoading(Campaign campaign) {

                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                public void onStartRedirection(Campaign campaign, String s) {
                }
            });
            // Starts the request; results arrive through the listener set above.
            nativeHandleOne.load();
        } catch (Throwable ignored) {

        }
    }


    /**
     * Posts a new CoinTask on the default EventBus before releasing the ad objects;
     * super.onDestroy sits outside the try so it runs even if cleanup throws.
     */
    @Override
    public void onDestroy() {
        try {
            EventBus.getDefault().post(new CoinTask());
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
                // Also destroys the loader itself and drops the reference.
                nativeAdLoader.destroy();
                nativeAdLoader = null;
            }

            if (nativeHandleOne != null) {
                // Releases the fallback handler and drops it so it is not released twice.
                nativeHandleOne.release();
                nativeHandleOne = null;
            }
        } catch (Throwable ignored) {

        }
        super.onDestroy();
    }


}
