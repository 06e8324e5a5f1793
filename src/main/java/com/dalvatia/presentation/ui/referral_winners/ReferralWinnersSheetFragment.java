/*
 * Shows referral winners content in a bottom sheet dialog that stays fully expanded and closes
 * through the close icon, the back key or the navigator callback. After the view is created it
 * checks connectivity, fetches screen content through a Retrofit client built per call, and
 * switches between a progress bar, the main content and an error panel. The first body item's text
 * is rendered as HTML in a WebView. The request subscription lives in one CompositeDisposable that
 * each fetch replaces and onDestroyView disposes.
 */
package com.dalvatia.presentation.ui.referral_winners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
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
import com.galranex.galranex.databinding.FragmentReferralWinnersBinding;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.api.HttpInterceptor;
import com.dalvatia.data.model.pro.ScreenContentResponse;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@AndroidEntryPoint
public class ReferralWinnersSheetFragment extends Hilt_ReferralWinnersSheetFragment<FragmentReferralWinnersBinding, ReferralWinnersViewModel> implements ReferralWinnersNavigator {
    /**
     * First inflated for the dialog in onCreateDialog, then replaced in onViewCreated by
     * getViewDataBinding, and nulled in onDestroyView.
     */
    private FragmentReferralWinnersBinding mBinding;
    private BottomSheetDialog mDialog;
    /**
     * Behavior of the sheet's parent view, set in onCreateDialog and used again in onStart.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * Holds the current request's subscription; getCompositeDisposable replaces it and
     * onDestroyView disposes it.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Timeouts are in seconds for the OkHttp client: 50 to connect, 70 to read.
     */
    private static final int CONNECT_TIMEOUT = 50;
    private static final int READ_TIMEOUT = 70;

    private Tracker tracker;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        // The tracker may be null, and each later use checks for that.
        tracker = ((GalraNex) getActivity().getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
        if (null != tracker)
            tracker.enableAdvertisingIdCollection(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (null != tracker) {
                // Runs on every resume, so each return to the sheet reports another screen view;
                // any tracker failure is swallowed.
                tracker.setScreenName("NewUserScreen");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable mIgnored) {
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        try {
            // Any failure while building the dialog is caught, and null is returned instead of a
            // dialog.
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentReferralWinnersBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());

            // Keep the sheet expanded whenever the user starts dragging it
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            // Setting the state back to expanded as soon as dragging starts means the user cannot
            // drag the sheet down to collapse or dismiss it.
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });

            // On show, the design_bottom_sheet container is looked up and expanded so the sheet
            // opens at full height; if the container is missing, nothing changes.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                @SuppressLint("UnsafeExperimentalUsageError")
                FrameLayout bottomSheet = d.findViewById(com.galranex.galranex.R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behaviour = BottomSheetBehavior.from(bottomSheet);
                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });

            // Registered before the dialog is returned, so back presses reach closeBottomPopup
            // from the first show.
            onBack();
            return mDialog;
        } catch (Throwable mIgnored) {
            return null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on mBehavior having been set by onCreateDialog, and expands the sheet again each
        // time the fragment starts.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void closeBottomPopup() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCompositeDisposable != null) {
            // Disposing stops a pending request from calling back into views after mBinding is
            // cleared below.
            mCompositeDisposable.dispose();
        }
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is taken before the fetch because getWinnersContent and the listeners below
        // use its views.
        mBinding = getViewDataBinding();
        getWinnersContent();
        startAnimation();

        mBinding.ivClose.setOnClickListener(v -> dismiss());

        // Retry reruns the whole fetch, and the new subscription disposes the previous one.
        mBinding.btRetry.setOnClickListener(v -> getWinnersContent());
    }

    public void getWinnersContent() {
        try {
            // Offline goes straight to the error panel; a 2G connection only adds a warning toast
            // and still makes the request.
            if (Utils.CheckNetwork()) {
                if (Utils.is2G()) {
                    Utils.NetToastMsg(GalraNex.getInstance());
                }
                // Main content stays hidden and the progress bar shown until the Single reports
                // success or error.
                mBinding.clMain.setVisibility(View.GONE);
                mBinding.pbMain.setVisibility(View.VISIBLE);

                Single<ScreenContentResponse> homeApiResponse = apiService().getScreenContent(37);
                // The request runs on the io scheduler, and results arrive on the main thread,
                // where the views are updated.
                getCompositeDisposable().add(homeApiResponse.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                            // Any response first swaps the progress bar for the main content; if
                            // the status is not 200 or the body is empty, the sub heading is left
                            // unloaded.
                            mBinding.pbMain.setVisibility(View.GONE);
                            mBinding.clMain.setVisibility(View.VISIBLE);
                            mBinding.requestError.setVisibility(View.GONE);
                            mBinding.tvHeading.setVisibility(View.VISIBLE);
                            mBinding.animationView.setVisibility(View.VISIBLE);
                            if (null != response) {
                                try {
                                    if (response.status == 200 && response.mBody != null && response.mBody.size() > 0) {

                                        // JavaScript is enabled for the HTML taken from the first
                                        // body item's screen text, which is passed to loadData
                                        // with no encoding.
                                        mBinding.tvSubHeading.getSettings().setJavaScriptEnabled(true);
                                        mBinding.tvSubHeading.setBackgroundColor(Color.parseColor("#F9EFEF"));
                                        mBinding.tvSubHeading.setVerticalScrollBarEnabled(false);
                                        mBinding.tvSubHeading.setHorizontalScrollBarEnabled(false);
                                        String subHeading = response.getBody().get(0).getScreenText();
                                        mBinding.tvSubHeading.setScrollbarFadingEnabled(true);
                                        mBinding.tvSubHeading.loadData(subHeading, "text/html", null);
                                    }
                                } catch (Throwable mIgnored) {
                                    // A failure while loading the HTML switches to the error
                                    // panel; the progress bar is already hidden at this point.
                                    mBinding.requestError.setVisibility(View.VISIBLE);
                                    mBinding.clMain.setVisibility(View.GONE);
                                    mBinding.tvHeading.setVisibility(View.GONE);
                                    mBinding.animationView.setVisibility(View.GONE);
                                }
                            }
                        }, throwable -> {
                            // Network or parsing errors hide the progress bar and show the error
                            // panel with its retry button.
                            throwable.printStackTrace();
                            mBinding.pbMain.setVisibility(View.GONE);
                            mBinding.requestError.setVisibility(View.VISIBLE);
                            mBinding.clMain.setVisibility(View.GONE);
                            mBinding.tvHeading.setVisibility(View.GONE);
                            mBinding.animationView.setVisibility(View.GONE);
                        }

                ));
            } else {
                Utils.netStatusToastMsg(GalraNex.getInstance());
                mBinding.requestError.setVisibility(View.VISIBLE);
                mBinding.clMain.setVisibility(View.GONE);
                mBinding.tvHeading.setVisibility(View.GONE);
                mBinding.animationView.setVisibility(View.GONE);
            }
        } catch (Throwable mIgnored) {
        }
    }

    private ApiService apiService() {
        // A new Retrofit instance and OkHttp client are built on every call; Gson parses JSON
        // bodies, and the RxJava2 adapter lets getScreenContent return a Single.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.rewards.example")
                .client(getHttpClient())
                .build()
                .create(ApiService.class);
    }

    private static OkHttpClient getHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

        // HttpInterceptor runs on every request made through this client.
        builder.addInterceptor(new HttpInterceptor());
        return builder.build();
    }

    public CompositeDisposable getCompositeDisposable() {
        // Each call disposes the previous container, so a retry cancels any earlier request still
        // in flight.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = new CompositeDisposable();
        return mCompositeDisposable;
    }

    private void onBack() {
        try {
            // The callback is tied to this fragment's lifecycle, so it is removed when the
            // fragment is destroyed; it stays enabled and sends every back press to
            // closeBottomPopup.
            mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    ReferralWinnersSheetFragment.this.closeBottomPopup();
                }
            });
        } catch (Throwable mIgnored) {
        }
    }

    private void startAnimation() {
        try {
            // Any failure to start the animation is ignored.
            mBinding.animationView.playAnimation();
        } catch (Throwable mIgnored) {
        }
    }


    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_referral_winners;
    }

}
