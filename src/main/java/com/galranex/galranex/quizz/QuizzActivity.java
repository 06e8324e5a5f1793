/*
 * Shows the quiz start screen. On creation it asks the view model for questions, watches its
 * LiveData, and keeps the latest question set in body. Pressing start checks the network, shows a
 * loading dialog and tries an AppLovin interstitial. A load or display failure falls back to a
 * Unity ad, and once an ad is closed, completes or fails, the activity forwards body as JSON to
 * QuizzQuestionActivity and finishes. isVisble, set in onResume and cleared in onPause, decides
 * whether either ad may be shown, and a shared Handler dismisses the loading dialog after three
 * seconds.
 */
package com.galranex.galranex.quizz;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.reflect.TypeToken;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.databinding.ActivityQuizzBinding;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.quizz.no_data.NoQuestionSheetFragment;
import com.galranex.galranex.quizz.quizz_quetion.QuizzQuestionActivity;
import com.galranex.galranex.utils.Utils;
import com.dalvatia.data.model.quizz.QuizResponse;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.lang.reflect.Type;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class QuizzActivity extends Hilt_QuizzActivity<ActivityQuizzBinding, QuizzViewModel> implements QuizzNavigator {


    /**
     * Loading dialog shown while an ad loads; it is null whenever no dialog is open, which lets
     * showDialog and dismissDialog be called repeatedly.
     */
    private Dialog loadingDialog;
    /**
     * Latest question set posted by the view model; startActivity serialises it into the intent.
     */
    private QuizResponse.Body body;
    /**
     * True only between onResume and onPause; both ad paths check it so an ad is not shown while
     * the screen is in the background.
     */
    private boolean isVisble;
    /**
     * Runs the delayed dialog dismissal posted by showDialog; onDestroy clears its queue and sets
     * it to null.
     */
    private Handler handler = new Handler();

    /**
     * Analytics reporting sits in its own try block so a failure there cannot stop the lifecycle
     * call that follows.
     */
    @Override
    protected void onStart() {
        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        } catch (Throwable throwable) {
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        } catch (Throwable throwable) {
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisble = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisble = true;
    }


    /**
     * The navigator is set before questions are requested, and the observers are registered
     * afterwards. LiveData hands its current value to a new observer, so a result posted before
     * setObserver still reaches the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuizzBinding mActivityQuizzBinding = getViewDataBinding();
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable t) {
        }
        mViewModel.setNavigator(this);
        mViewModel.getAllQuizQuestions();
        edgeToEdge();

        try {
            setObserver();

            try {
                // The prize image is loaded with the application context, so the request is tied
                // to the application's lifecycle rather than this activity's; load errors are
                // ignored.
                Glide.with(GalraNex.getInstance()).load(TbkConstants.QUIZ_PRIZE_URL).into(mActivityQuizzBinding.coin);
            } catch (Exception e) {
            }

            // Without a network only a toast is shown; with a network the ad chain starts, and it
            // ends by opening the question screen.
            mActivityQuizzBinding.btnStart.setOnClickListener(v -> {
                if (Utils.CheckNetwork()) {
                    applovinInterStitialAd();
                } else {
                    Utils.CustonToasts(QuizzActivity.this, getString(R.string.please_check_your_internet_connection));
                }
            });
        } catch (Throwable throwable) {
        }
    }

    /**
     * Lets content draw behind the system bars and pads root_view by the bar insets so nothing
     * sits under them; the insets are returned unconsumed so child views still receive them.
     */
    void edgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    /**
     * Maps view model state to the UI: no data opens the no-question sheet with limit_reached
     * false, the status 423 error opens it with limit_reached true and the server message, and
     * question data is cached in body.
     */
    private void setObserver() {
        mViewModel.mShowNoData.observe(this, show -> {
            if (show) {
                NoQuestionSheetFragment fragment = new NoQuestionSheetFragment();
                if (!fragment.isAdded()) {
                    // The sheet cannot be dismissed by the back button or a touch outside it.
                    fragment.setCancelable(false);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("limit_reached", false);
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                }
            }
        });

        mViewModel.quizError.observe(this, show -> {
            if (show) {
                NoQuestionSheetFragment fragment = new NoQuestionSheetFragment();
                if (!fragment.isAdded()) {
                    fragment.setCancelable(false);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("limit_reached", true);
                    // The view model assigns errorMessage before it posts quizError, so this reads
                    // the message from the same response.
                    bundle.putString("error_msg", mViewModel.errorMessage);
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                }
            }
        });

        mViewModel.mQuizData.observe(this, body -> {
            // Null values are skipped, so body keeps the previous set.
            if (body != null) {
                this.body = body;
            }
        });
    }

    /**
     * With no arguments this overload opens the question screen. body is converted to JSON with an
     * explicit TypeToken for QuizResponse.Body and stored under quizz_list in a Bundle, which goes
     * into the intent as the extra quizz; the question screen has to read it back with those same
     * keys.
     */
    private void startActivity() {
        try {
            Type mType = new TypeToken<QuizResponse.Body>() {
            }.getType();
            Intent questionIntent = new Intent(getApplicationContext(), QuizzQuestionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("quizz_list", com.dalvatia.utils.Utils.getGsonParser().toJson(body, mType));
            questionIntent.putExtra("quizz", bundle);
            startActivity(questionIntent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            // finish removes this screen, so pressing back on the questions does not return here.
            finish();
        } catch (Throwable throwable) {
        }
    }

    /**
     * First step of the ad chain, with a new interstitial created on each press. The dialog is
     * shown first and is dismissed by onAdLoaded, by the three-second timer, or on an exception.
     */
    private void applovinInterStitialAd() {
        try {
            showDialog();
            MaxInterstitialAd applovinInterstitialAd = new MaxInterstitialAd("YOUR_APPLOVIN_AD_UNIT_ID", this);
            applovinInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    // If the ad is ready while the activity is not visible, no ad is shown and
                    // nothing navigates from here, because only onAdHidden opens the next screen.
                    if (applovinInterstitialAd.isReady() && isVisble) {
                        applovinInterstitialAd.showAd();
                    }
                    dismissDialog();
                }

                // After the AppLovin ad, navigation happens only when the user closes the ad.
                @Override
                public void onAdHidden(MaxAd ad) {
                    startActivity();
                }

                // Load failures and display failures both hand over to the Unity placement, and
                // the loading dialog stays open until that path or the timer closes it.
                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    unityInterstitialAd();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    unityInterstitialAd();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }
            });
            applovinInterstitialAd.loadAd();
        } catch (Throwable t) {
            dismissDialog();
        }
    }

    private void unityInterstitialAd() {
        try {
            // Fallback ad for the Quiz_Start placement. Each ending callback, whether show
            // failure, show complete or load failure, dismisses the dialog and opens the question
            // screen.
            UnityAds.load("Quiz_Start", new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // An ad that finishes loading while the activity is invisible is skipped and
                    // nothing navigates; in that case only the three-second timer closes the
                    // dialog.
                    if (isVisble) {
                        UnityAds.show(QuizzActivity.this, placementId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                            @Override
                            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                                dismissDialog();
                                startActivity();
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
                                startActivity();
                            }
                        });
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    dismissDialog();
                    startActivity();
                }
            });
        } catch (Throwable t) {
            dismissDialog();
        }
    }

    /**
     * Closes any open dialog and removes every pending post so the delayed dismissal cannot run
     * after destruction; the handler is then nulled.
     */
    @Override
    protected void onDestroy() {
        try {
            dismissDialog();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Throwable throwable) {
        }
        super.onDestroy();
    }

    /**
     * After the first call loadingDialog is null, so later calls, such as the timer firing after
     * an ad callback has already closed the dialog, do nothing.
     */
    private void dismissDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Any open dialog is replaced before a new one is created, so at most one loading dialog
     * exists, and it is shown only while the activity is not finishing. The dismissal is posted
     * either way: pressed at 0 ms, the dialog closes at 3000 ms unless an ad callback closed it
     * earlier.
     */
    private void showDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = Utils.getDialog(this, R.layout.loading_dialog_with_loader);
            if (loadingDialog != null && !isFinishing()) {
                loadingDialog.show();
            }
            handler.postDelayed(this::dismissDialog, 3000);
        } catch (Throwable t) {
        }
    }

    /**
     * Layout that the base class inflates and binds to ActivityQuizzBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_quizz;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }
}
