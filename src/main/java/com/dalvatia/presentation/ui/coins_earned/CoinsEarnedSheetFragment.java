/*
 * Shows a bottom sheet that counts a coin reward up from zero and shows a native ad under it.
 * onCreateDialog builds an always-expanded BottomSheetDialog. onViewCreated then reads the
 * "amount" argument, plays the count and a one-second coin animation, and starts the ad chain. The
 * chain tries the MAX loader first and, on failure or exception, falls back to MBNativeHandler
 * rendering into fbAds1. The close button, the cancel icon, back presses and the view model's
 * navigator call all end in closeBottomPopup. Most steps sit in catch-all blocks, so a failing
 * step is skipped without any report.
 */
package com.dalvatia.presentation.ui.coins_earned;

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
import com.galranex.galranex.databinding.FragmentCoinsEarnedBinding;

import java.util.List;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The fragment registers itself as its view model's navigator, so closing the sheet from the model
 * goes through closeBottomPopup.
 */
@AndroidEntryPoint
public class CoinsEarnedSheetFragment extends Hilt_CoinsEarnedSheetFragment<FragmentCoinsEarnedBinding, CoinsEarnedViewModel> implements CoinsEarnedNavigator {

    /**
     * Assigned twice, first by inflate in onCreateDialog and then by the base binding in
     * onViewCreated. It is cleared in onDestroyView, so delayed and ad callbacks must check it for
     * null.
     */
    private FragmentCoinsEarnedBinding mBinding;
    /**
     * Behavior of the container that the dialog wraps around the content. It is read in onStart,
     * so onCreateDialog must already have set it.
     */
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog mDialog;

    /**
     * Target of the count animation; it stays 0 without arguments or an "amount" key. For example,
     * amount 25 counts from 0 to 25 over 1.5 seconds.
     */
    private int amount = 0;
    /**
     * Null when the app returns no tracker or the lookup throws, and every use checks for that.
     */
    private Tracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registered first so that the view model can reach closeBottomPopup as soon as it
            // exists.
            mViewModel.setNavigator(this);
            // The cast requires the application class to be GalraNex; a null activity or a failed
            // cast is swallowed and leaves tracker null.
            GalraNex application = (GalraNex) getActivity().getApplication();
            tracker = application.getTracker(GalraNex.TrackerName.APP_TRACKER);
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
            if (tracker != null) {
                // The screen name is set before send, so the screen-view hit is credited to this
                // sheet; it is sent on every resume, not only the first.
                tracker.setScreenName("CoinsEarnedSheetFragment");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable e) {
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentCoinsEarnedBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());
            // The behavior lives on the sheet container that the dialog creates around the
            // content, so it is looked up on the root's parent, which exists only after
            // setContentView.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int newState) {
                    // Keep the sheet expanded instead of letting it be dragged away
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
                @Override
                public void onSlide(@NonNull View view, float v) {

                }
            });
            // Once the dialog is shown, the design_bottom_sheet container is forced to expanded,
            // so the sheet opens at full height instead of its peek height.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog dialogL = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = dialogL.findViewById(com.galranex.galranex.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            // The back callback is added to the dialog's own dispatcher, so this call must follow
            // the creation of mDialog.
            onBack();
            return mDialog;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet again on every start; mBehavior must have been set by onCreateDialog.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coins_earned;
    }

    @Override
    public void closeBottomPopup() {
        // Single exit point for every way of closing the sheet.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late callbacks, such as the coin-hiding runnable, see null and do
        // nothing.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Replaces the binding inflated in onCreateDialog; the listeners, animation and ad
            // callbacks below all use this one.
            mBinding = getViewDataBinding();
            // get amount from arguments
            Bundle bundle = getArguments();
            if (bundle != null) {
                amount = bundle.getInt("amount", 0);
            }

            // Loads asynchronously, so the count animation below starts without waiting for any
            // ad.
            createNativeAd();
            mBinding.countAnimationTextView.setAnimationDuration(1500L).countAnimation(0, amount);

            // The application context ties the Glide request to the app instead of this fragment,
            // so its load continues even if the view goes away.
            Glide.with(GalraNex.getInstance().getApplicationContext()).load(R.raw.erned_cois).into(mBinding.ivCoin);
            // Hides the coin after 1000 ms; the null check covers the view being destroyed within
            // that second.
            new Handler().postDelayed(() -> {
                if (mBinding != null) {
                    mBinding.ivCoin.setVisibility(View.INVISIBLE);
                }
            }, 1000);

            mBinding.btnGet25now.setOnClickListener(v -> closeBottomPopup());
            mBinding.ivCancel.setOnClickListener(v -> closeBottomPopup());
        } catch (Throwable e) {

        }
    }

    private void onBack() {
        try {
            // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
            // destroyed; it is enabled from the start.
            mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            });
        } catch (Throwable e) {

        }

    }

    /**
     * MAX ad currently shown, kept so that it can be destroyed when a new one arrives and in
     * onDestroy.
     */
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Fallback ad handler, released in onDestroy.
     */
    private MBNativeHandler nativeHandleOne;

    private void createNativeAd() {
        try {
            nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_AD_UNIT_ID", requireActivity());
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    try {
                        // Shows the MAX container and hides the fallback one, so only one ad is
                        // visible.
                        mBinding.nativeAdLayout.setVisibility(View.VISIBLE);
                        mBinding.fbAds1.setVisibility(View.GONE);
                        // The previous ad is destroyed before it is replaced, so only the newest
                        // one stays held.
                        if (nativeAd != null) {
                            nativeAdLoader.destroy(nativeAd);
                        }
                        nativeAd = ad;
                        // Cleared first so that repeated loads never stack several ad views.
                        mBinding.nativeAdLayout.removeAllViews();
                        mBinding.nativeAdLayout.addView(nativeAdView);
                    } catch (Throwable e) {

                    }
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    // Fall back to the Mintegral native ad
                    if (mBinding == null) {
                        return;
                    }
                    // Hides the empty MAX container before the fallback tries to fill fbAds1.
                    mBinding.nativeAdLayout.setVisibility(View.GONE);
                    loadMobvista();
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                    // Optional click callback
                }
            });
            // Asynchronous; the result arrives in the listener above, and a load failure leads to
            // loadMobvista.
            nativeAdLoader.loadAd();
        } catch (Throwable e) {
            // A synchronous failure takes the same fallback path as a failed load.
            mBinding.nativeAdLayout.setVisibility(View.GONE);
            loadMobvista();
        }

    }

    private void loadMobvista() {
        try {
            Map<String, Object> properties = MBNativeHandler.getNativeProperties("YOUR_MBRIDGE_PLACEMENT_ID", "YOUR_MBRIDGE_UNIT_ID");
            // Asks for a single campaign, and only the first item of the result is used anyway.
            properties.put("ad_num", 1);
            nativeHandleOne = new MBNativeHandler(properties, GalraNex.getInstance().getApplicationContext());
            nativeHandleOne.setAdListener(new NativeListener.NativeAdListener() {
                @Override
                public void onAdLoaded(List<Campaign> list, int i) {
                    try {
                        // With a null or empty result nothing is drawn and fbAds1 keeps its
                        // current state.
                        if (list != null && list.size() > 0) {
                            Campaign campaign = list.get(0);
                            // Inflated without a parent so that it can be added to fbAds1 below.
                            CardView adView = (CardView) LayoutInflater.from(getActivity()).inflate(R.layout.customnativeadshomemobvista, null);

                            ImageView imageViewFbADDICON = adView.findViewById(R.id.imageViewFbADDICON);
                            ImageView imageViewFbADD = adView.findViewById(R.id.imageViewFbADD);
                            String imageURL = campaign.getImageUrl();
                            String iconURl = campaign.getIconUrl();
                            // With no disk cache the icon and the image are fetched over the
                            // network on each load.
                            Glide.with(GalraNex.getInstance()).load(iconURl).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewFbADDICON);
                            Glide.with(GalraNex.getInstance()).load(imageURL).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageViewFbADD);
                            TextView textViewAddTitle = adView.findViewById(R.id.textViewAddTitle);
                            String title = campaign.getAppName();
                            textViewAddTitle.setText(title);
                            TextView ctaButton = adView.findViewById(R.id.ad_button1);
                            String ctaText = campaign.getAdCall();
                            ctaButton.setText(ctaText);
                            // Registers both the outer container and the call-to-action button, so
                            // a click on either one reaches the handler for this campaign.
                            nativeHandleOne.registerView(mBinding.fbAds1, campaign);
                            nativeHandleOne.registerView(ctaButton, campaign);
                            nativeHandleOne.setMustBrowser(true);
                            // Replaces any previous content, so only this campaign's view shows.
                            mBinding.fbAds1.setVisibility(View.VISIBLE);
                            mBinding.fbAds1.removeAllViews();
                            mBinding.fbAds1.addView(adView);
                        }
                    } catch (Throwable e) {

                    }
                }

                @Override
                public void onAdLoadError(String s) {
                }

                @Override
                public void onAdClick(Campaign campaign) {
                }

                @Override
                public void onLoggingImpression(int i) {

                }

                @Override
                public void onAdFramesLoaded(List<Frame> list) {

                }
            });

            // Every tracking callback does nothing.
            nativeHandleOne.setTrackingListener(new NativeListener.NativeTrackingListener() {
                @Override
                public void onDismissLoading(Campaign campaign) {
                }

                @Override
                public void onShowLoading(Campaign campaign) {
                }

                @Override
                public boolean onInterceptDefaultLoadingDialog() {
                    return false;
                }

                @Override
                public void onStartRedirection(Campaign campaign, String s) {
                }

                @Override
                public void onFinishRedirection(Campaign campaign, String s) {
                }

                @Override
                public void onRedirectionFailed(Campaign campaign, String s) {
                }

                @Override
                public void onDownloadStart(Campaign campaignEx) {
                }

                @Override
                public void onDownloadProgress(int i) {
                }

                @Override
                public void onDownloadFinish(Campaign campaignEx) {
                }
            });

            // Asynchronous; results arrive in the NativeAdListener set above.
            nativeHandleOne.load();
        } catch (Throwable e) {

        }
    }

    @Override
    public void onDestroy() {
        try {
            // The loader is destroyed only when an ad was kept, and it is released before the
            // superclass runs its own teardown.
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
                nativeAdLoader.destroy();
                nativeAdLoader = null;
            }

            if (nativeHandleOne != null) {
                nativeHandleOne.release();
                nativeHandleOne = null;
            }
        } catch (Throwable e) {

        }
        super.onDestroy();
    }

}
