/*
 * Shows a bottom sheet of survey banners that appear one by one as each source becomes available.
 * The view model emits two lists. The first is kept in bodyList and supplies subtitles by index.
 * The second has its entries 2 to 8 parsed into header, priority and title and sent through
 * surveyType. Each routed banner reaches showSurveys either when its TbkConstants flag is seen set
 * during 15 s of polling or after a fixed 2 s delay. An 18 s check then closes the sheet if no
 * banner arrived, and onDestroy cancels the timers and pending callbacks.
 */
package com.dalvatia.presentation.ui.survey_available;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.galranex.galranex.adapters.SurveyAdapter;
import com.galranex.galranex.custom.CustomLLManager;
import com.galranex.galranex.databinding.FragmentSurveyAvailableBinding;
import com.galranex.galranex.net.TbkConstants;
import com.galranex.galranex.pojos.SurveyScrollBanner;
import com.galranex.galranex.utils.SurveysSorterASC;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * =====================================================================================
 * <p>
 * Comments - Survey Available Fragment
 * <p>
 * =====================================================================================
 */
public class SurveyAvlSheetFragment extends Hilt_SurveyAvlSheetFragment<FragmentSurveyAvailableBinding, SurveyAvlViewModel> implements SurveyAvlNavigator {

    /**
     * Set by the getscreenContent observer and read only by surveyType for subtitles at indices 1
     * to 13; it stays null until that first emission arrives.
     */
    List<ScreenContentResponse.Body> bodyList;
    private BottomSheetDialog mDialog;
    private BottomSheetBehavior mBehavior;
    private FragmentSurveyAvailableBinding mBinding;
    /**
     * Replaced by a new empty list on each sorting emission, grown only by showSurveys, and read
     * by hideSurveyPager to decide whether any banner arrived.
     */
    private List<SurveyScrollBanner> bannersList;
    /**
     * Built in addSurveyAdaper; showSurveys refreshes it after each banner is added, and skips the
     * refresh while it is still null.
     */
    SurveyAdapter pagerAdapter;
    /**
     * Created lazily by whichever of addCpx, addWannad or hideSurveyPager runs first, then shared
     * by all three; onDestroy drops its pending callbacks and nulls it.
     */
    private Handler handler;
    private Tracker tracker;

    /**
     * Each field holds at most one running timer, because the matching add method cancels the
     * previous one before starting a new one.
     */
    private CountDownTimer mCountDownJaldevel, mCountDownPollfish, mCountDownBitlab, mCountDownTh, mCountDownCpx, mCountDownRapido;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_survey_available;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the view model's SurveyAvlNavigator before any view exists.
        mViewModel.setNavigator(this);
        // getActivity() is attached during onCreate. The cast assumes the application class is
        // GalraNex.
        tracker = ((GalraNex) getActivity().getApplication()).getTracker(GalraNex.TrackerName.APP_TRACKER);
        // The tracker may be absent, so analytics setup is skipped rather than failing.
        if (tracker != null) {
            tracker.enableAdvertisingIdCollection(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen reporting is wrapped so that an analytics failure cannot interrupt onResume.
        try {
            if (tracker != null) {
                tracker.setScreenName("SurveyAvlSheetFragment");
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        } catch (Throwable ignored) {
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        try {
            // The dialog uses the app's BottomSheetDialog style, and its content is a freshly
            // inflated survey layout.
            mDialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog);
            mBinding = FragmentSurveyAvailableBinding.inflate(LayoutInflater.from(getContext()));
            mDialog.setContentView(mBinding.getRoot());

            // The behavior belongs to the parent container that setContentView wraps around the
            // root, so this lookup has to come after setContentView.
            mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Turning every drag back into the expanded state keeps the sheet from being
                    // swiped down or away; it closes only through closeBottomPopup.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });

            // Expands the sheet once it is shown, so it opens at full height instead of the
            // collapsed peek height.
            mDialog.setOnShowListener(dialog -> {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            // Needs mDialog assigned above, because the back callback is registered on the
            // dialog's own dispatcher.
            onBack();
            return mDialog;
        } catch (Throwable ignored) {
        }
        // Reached only when building the dialog threw.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands again on every start; mBehavior was set in onCreateDialog, which the dialog
        // fragment runs before onStart.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    /**
     * Available Surveys Bottom Popup Close
     */
    @Override
    public void closeBottomPopup() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so that the destroyed view hierarchy is not held by this fragment.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From here on, mBinding is the base class binding, and addSurveyAdaper and the close
        // button use it.
        mBinding = getViewDataBinding();
        try {
            mBinding.ivClose.setOnClickListener(v -> closeBottomPopup());

            // Only stores the list and does not redraw. The view model requests the sorting
            // content after setting this value, so bodyList is normally filled before the observer
            // below fires.
            mViewModel.getscreenContent().observe(getViewLifecycleOwner(), bodies -> bodyList = bodies);
            mViewModel.getscreenContentSorting().observe(getViewLifecycleOwner(), bodies -> {
                // A fresh list for each emission; addSurveyAdaper below binds the adapter to this
                // instance.
                bannersList = new ArrayList<>();
                if (bodies != null) {

                    // Entries 2 to 8 each become at most one banner, and entries 0 and 1 never do.
                    // After HTML is stripped, the text is split on "$$", which must be escaped
                    // because "$" is a regex anchor. For example, "Jaldevel$$2$$Quick survey"
                    // gives header "Jaldevel", priority 2 and title "Quick survey". Each entry
                    // needs at least three parts and an integer second part.
                    if (bodies.size() > 2) {
                        String[] mArray = Utils.removeHtmlTags(bodies.get(2).getScreenText()).split("\\$\\$");

                        SurveyScrollBanner surveyScrollBanner = new SurveyScrollBanner();
                        surveyScrollBanner.set_header(mArray[0]);
                        surveyScrollBanner.set_priority(Integer.parseInt(mArray[1]));
                        surveyScrollBanner.set_title(mArray[2]);
                        // Lowercasing makes the keyword match in surveyType case-insensitive, so
                        // "Jaldevel" still routes to addJaldevel.
                        surveyType(mArray[0].toLowerCase(), surveyScrollBanner);
                    }

                    // Same parsing as entry 2, applied to entry 3 and to each following entry up
                    // to 8.
                    if (bodies.size() > 3) {
                        String[] mArray = Utils.removeHtmlTags(bodies.get(3).getScreenText()).split("\\$\\$");

                        SurveyScrollBanner surveyScrollBanner = new SurveyScrollBanner();
                        surveyScrollBanner.set_header(mArray[0]);
                        surveyScrollBanner.set_priority(Integer.parseInt(mArray[1]));
                        surveyScrollBanner.set_title(mArray[2]);
                        surveyType(mArray[0].toLowerCase(), surveyScrollBanner);
                    }
                    if (bodies.size() > 4) {
                        String[] mArray = Utils.removeHtmlTags(bodies.get(4).getScreenText()).split("\\$\\$");

                        SurveyScrollBanner surveyScrollBanner = new SurveyScrollBanner();
                        surveyScrollBanner.set_header(mArray[0]);
                        surveyScrollBanner.set_priority(Integer.parseInt(mArray[1]));
                        surveyScrollBanner.set_title(mArray[2]);
                        surveyType(mArray[0].toLowerCase(), surveyScrollBanner);
                    }
                    if (bodies.size() > 5) {
                        String[] mArray = Utils.removeHtmlTags(bodies.get(5).getScreenText()).split("\\$\\$");

                        SurveyScrollBanner surveyScrollBanner = new SurveyScrollBanner();
                        surveyScrollBanner.set_header(mArray[0]);
                        surveyScrollBanner.set_priority(Integer.parseInt(mArray[1]));
                        surveyScrollBanner.set_title(mArray[2]);
                        surveyType(mArray[0].toLowerCase(), surveyScrollBanner);
                    }
                    if (bodies.size() > 6) {
                        String[] mArray = Utils.removeHtmlTags(bodies.get(6).getScreenText()).split("\\$\\$");

                        SurveyScrollBanner surveyScrollBanner = new SurveyScrollBanner();
                        surveyScrollBanner.set_header(mArray[0]);
                        surveyScrollBanner.set_priority(Integer.parseInt(mArray[1]));
                        surveyScrollBanner.set_title(mArray[2]);
                        surveyType(mArray[0].toLowerCase(), surveyScrollBanner);

                    }
                    if (bodies.size() > 7) {
                        String[] mArray = Utils.removeHtmlTags(bodies.get(7).getScreenText()).split("\\$\\$");

                        SurveyScrollBanner surveyScrollBanner = new SurveyScrollBanner();
                        surveyScrollBanner.set_header(mArray[0]);
                        surveyScrollBanner.set_priority(Integer.parseInt(mArray[1]));
                        surveyScrollBanner.set_title(mArray[2]);
                        surveyType(mArray[0].toLowerCase(), surveyScrollBanner);
                    }
                    if (bodies.size() > 8) {
                        String[] mArray = Utils.removeHtmlTags(bodies.get(8).getScreenText()).split("\\$\\$");
                        SurveyScrollBanner surveyScrollBanner = new SurveyScrollBanner();
                        surveyScrollBanner.set_header(mArray[0]);
                        surveyScrollBanner.set_priority(Integer.parseInt(mArray[1]));
                        surveyScrollBanner.set_title(mArray[2]);
                        surveyType(mArray[0].toLowerCase(), surveyScrollBanner);

                    }
                }
                // Runs on every emission, even when bodies is null, so the list is attached empty
                // and banners fill it as their timers fire.
                addSurveyAdaper();
                // The 18 s check runs longer than the 15 s polling windows and the 2 s delays, so
                // every source has had its chance before the sheet is closed as empty.
                hideSurveyPager();

            });
        } catch (Throwable ignored) {
        }
    }

    private void addSurveyAdaper() {
        try {
            // The adapter receives the current bannersList and a callback that dismisses the
            // sheet.
            pagerAdapter = new SurveyAdapter(getActivity(), bannersList, () -> closeBottomPopup());
            mBinding.rvHoteOffer.setLayoutManager(new CustomLLManager(getActivity()));
            mBinding.rvHoteOffer.setItemAnimator(new DefaultItemAnimator());
            // With nested scrolling off, the list does not take scroll gestures from the
            // surrounding sheet.
            mBinding.rvHoteOffer.setNestedScrollingEnabled(false);
            mBinding.rvHoteOffer.setAdapter(pagerAdapter);
        } catch (Throwable ignore) {

        }
    }

    /**
     * Matches the lower-cased header by substring, in this order, so the first keyword it contains
     * wins. A header matching none is dropped. Subtitles come from positions 1, 3, 5, 7, 9, 11 and
     * 13 of bodyList, set only when present and non-empty, with "&amp;" turned into "&". If
     * bodyList is still null, the throw is swallowed and no banner is added.
     */
    void surveyType(String surveyType, SurveyScrollBanner surveyScrollBanner) {
        try {
            if (surveyType.contains("jaldevel")) {
                if (bodyList.size() > 7 && !TextUtils.isEmpty(bodyList.get(7).getScreenText())) {
                    surveyScrollBanner.set_subTitle(bodyList.get(7).getScreenText().replace("&amp;", "&"));
                }
                addJaldevel(surveyScrollBanner);
            } else if (surveyType.contains("pollfish")) {
                if (bodyList.size() > 1 && !TextUtils.isEmpty(bodyList.get(1).getScreenText())) {
                    surveyScrollBanner.set_subTitle(bodyList.get(1).getScreenText().replace("&amp;", "&"));
                }
                addPollfish(surveyScrollBanner);
            } else if (surveyType.contains("bitlab")) {
                if (bodyList.size() > 3 && !TextUtils.isEmpty(bodyList.get(3).getScreenText())) {
                    surveyScrollBanner.set_subTitle(bodyList.get(3).getScreenText().replace("&amp;", "&"));
                }
                addBitlab(surveyScrollBanner);

            } else if (surveyType.contains("theorem")) {
                if (bodyList.size() > 5 && !TextUtils.isEmpty(bodyList.get(5).getScreenText())) {
                    surveyScrollBanner.set_subTitle(bodyList.get(5).getScreenText().replace("&amp;", "&"));
                }
                addTh(surveyScrollBanner);

            } else if (surveyType.contains("cpx")) {
                if (bodyList.size() > 9 && !TextUtils.isEmpty(bodyList.get(9).getScreenText())) {
                    surveyScrollBanner.set_subTitle(bodyList.get(9).getScreenText().replace("&amp;", "&"));
                }
                addCpx(surveyScrollBanner);

            } else if (surveyType.contains("rapido")) {
                if (bodyList.size() > 11 && !TextUtils.isEmpty(bodyList.get(11).getScreenText())) {
                    surveyScrollBanner.set_subTitle(bodyList.get(11).getScreenText().replace("&amp;", "&"));
                }
                addRapido(surveyScrollBanner);

            } else if (surveyType.contains("wanna")) {
                if (bodyList.size() > 13 && !TextUtils.isEmpty(bodyList.get(13).getScreenText())) {
                    surveyScrollBanner.set_subTitle(bodyList.get(13).getScreenText().replace("&amp;", "&"));
                }
                addWannad(surveyScrollBanner);

            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Checks TbkConstants.isJaldevelAvailable about every 2 s for 15 s, that is about 8 ticks plus
     * onFinish. The banner is shown at most once, on the first check that sees the flag set, and
     * never if the flag stays false. An earlier timer is cancelled first so repeated calls don't
     * stack.
     */
    public void addJaldevel(SurveyScrollBanner banner) {
        try {
            if (mCountDownJaldevel != null) {
                mCountDownJaldevel.cancel();
                mCountDownJaldevel = null;
            }
            mCountDownJaldevel = new CountDownTimer(15 * 1000, 2000) {
                // The flag lives in this timer instance, so each new call to addJaldevel starts
                // with it unset.
                boolean jaldevelFound = false;

                @Override
                public void onTick(long l) {
                    // The flag is read again on each tick rather than once, so a source that
                    // becomes ready partway through the 15 s is still caught.
                    if (TbkConstants.isJaldevelAvailable) {
                        if (!jaldevelFound) {
                            jaldevelFound = true;
                            showSurveys(banner);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // onFinish gives one last check at the 15 s mark, after which the banner is
                    // never shown.
                    if (TbkConstants.isJaldevelAvailable) {
                        if (!jaldevelFound) {
                            jaldevelFound = true;
                            showSurveys(banner);
                        }
                    }
                }
            };
            mCountDownJaldevel.start();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Same polling as addJaldevel, driven by TbkConstants.isPollfishAvailable.
     */
    public void addPollfish(SurveyScrollBanner banner) {
        try {
            if (mCountDownPollfish != null) {
                mCountDownPollfish.cancel();
                mCountDownPollfish = null;
            }
            mCountDownPollfish = new CountDownTimer(15 * 1000, 2000) {
                boolean pollFishFound = false;

                @Override
                public void onTick(long l) {
                    if (TbkConstants.isPollfishAvailable) {
                        if (!pollFishFound) {
                            pollFishFound = true;
                            showSurveys(banner);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (TbkConstants.isPollfishAvailable) {
                        if (!pollFishFound) {
                            pollFishFound = true;
                            showSurveys(banner);
                        }
                    }
                }
            };
            mCountDownPollfish.start();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Same polling as addJaldevel, driven by TbkConstants.isBitlabsAvailable.
     */
    public void addBitlab(SurveyScrollBanner banner) {
        try {
            if (mCountDownBitlab != null) {
                mCountDownBitlab.cancel();
                mCountDownBitlab = null;
            }
            mCountDownBitlab = new CountDownTimer(15 * 1000, 2000) {
                boolean bitlabFound = false;

                @Override
                public void onTick(long l) {
                    if (TbkConstants.isBitlabsAvailable) {
                        if (!bitlabFound) {
                            bitlabFound = true;
                            showSurveys(banner);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (TbkConstants.isBitlabsAvailable) {
                        if (!bitlabFound) {
                            bitlabFound = true;
                            showSurveys(banner);
                        }
                    }
                }
            };
            mCountDownBitlab.start();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Same polling as addJaldevel, driven by TbkConstants.isTheoremReachsAvailable.
     */
    public void addTh(SurveyScrollBanner banner) {
        try {
            if (mCountDownTh != null) {
                mCountDownTh.cancel();
                mCountDownTh = null;
            }
            mCountDownTh = new CountDownTimer(15 * 1000, 2000) {

                boolean thFound = false;

                @Override
                public void onTick(long l) {
                    if (TbkConstants.isTheoremReachsAvailable) {
                        if (!thFound) {
                            thFound = true;
                            showSurveys(banner);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (TbkConstants.isTheoremReachsAvailable) {
                        if (!thFound) {
                            thFound = true;
                            showSurveys(banner);
                        }
                    }
                }
            };
            mCountDownTh.start();
        } catch (Throwable ignored) {

        }
    }

    /**
     * Shows the banner after a fixed 2 s delay, with no availability check, and clears the view
     * model's loading flag first. Each call posts a separate callback, and only onDestroy removes
     * pending ones.
     */
    public void addCpx(SurveyScrollBanner banner) {
        try {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                mViewModel.setIsLoading(false);
                showSurveys(banner);
            }, 2000);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Behaves the same as addCpx: a 2 s delay, then loading is cleared and the banner shown.
     */
    public void addWannad(SurveyScrollBanner banner) {
        try {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                mViewModel.setIsLoading(false);
                showSurveys(banner);
            }, 2000);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Same polling as addJaldevel, driven by TbkConstants.isRapidReachAvailable, but the timer
     * cancels itself once the banner is shown.
     */
    private void addRapido(SurveyScrollBanner banner) {
        try {
            if (mCountDownRapido != null) {
                mCountDownRapido.cancel();
                mCountDownRapido = null;
            }
            mCountDownRapido = new CountDownTimer(15 * 1000, 2000) {
                boolean rapidoFound = false;

                @Override
                public void onTick(long l) {
                    if (TbkConstants.isRapidReachAvailable) {
                        if (!rapidoFound) {
                            rapidoFound = true;
                            showSurveys(banner);
                            // Cancelling here also stops onFinish, and the flag above already
                            // blocks a second showSurveys.
                            mCountDownRapido.cancel();
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (TbkConstants.isRapidReachAvailable) {
                        if (!rapidoFound) {
                            rapidoFound = true;
                            showSurveys(banner);
                        }
                    }
                }
            };

            mCountDownRapido.start();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Appends the banner, re-sorts the whole list with SurveysSorterASC, and then refreshes the
     * adapter if it exists. It runs from timer and Handler callbacks created on the main thread.
     */
    void showSurveys(SurveyScrollBanner surveyScrollBanner) {
        try {
            bannersList.add(surveyScrollBanner);
            // The full re-sort after each add places the newest banner by the comparator, not by
            // arrival time.
            Collections.sort(bannersList, new SurveysSorterASC());
            if (pagerAdapter != null)
                pagerAdapter.notifyDataSetChanged();

        } catch (Throwable ignored) {

        }
    }

    /**
     * Posts a one-shot check 18000 ms ahead. If bannersList is still empty by then, a toast is
     * shown and the sheet is dismissed. Each sorting emission posts one more check.
     */
    void hideSurveyPager() {
        try {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                if (bannersList.size() == 0) {
                    com.galranex.galranex.utils.Utils.toast(getActivity(), "Surveys not available");
                    closeBottomPopup();
                }
            }, 18000);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Back presses on the dialog close the sheet through closeBottomPopup. Registering with this
     * fragment as the lifecycle owner removes the callback when the fragment is destroyed.
     */
    private void onBack() {
        try {
            mDialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    closeBottomPopup();
                }
            });
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // null token clears every pending callback posted with postDelayed
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Each timer is cancelled in its own try block, so a failure on one does not skip the
        // rest.
        try {
            if (mCountDownJaldevel != null) {
                mCountDownJaldevel.cancel();
                mCountDownJaldevel = null;
            }
        } catch (Throwable ignored) {
        }

        try {
            if (mCountDownPollfish != null) {
                mCountDownPollfish.cancel();
                mCountDownPollfish = null;
            }
        } catch (Throwable ignored) {

        }

        try {
            if (mCountDownBitlab != null) {
                mCountDownBitlab.cancel();
                mCountDownBitlab = null;
            }
        } catch (Throwable ignored) {

        }

        try {
            if (mCountDownTh != null) {
                mCountDownTh.cancel();
                mCountDownTh = null;
            }
        } catch (Throwable ignored) {

        }

        try {
            if (mCountDownCpx != null) {
                mCountDownCpx.cancel();
                mCountDownCpx = null;
            }
        } catch (Throwable ignored) {
        }

        try {
            if (mCountDownRapido != null) {
                mCountDownRapido.cancel();
                mCountDownRapido = null;
            }
        } catch (Throwable ignored) {

        }

        // super runs last, after every timer and Handler callback has been stopped, so none of
        // them fires against the destroyed fragment.
        super.onDestroy();
    }
}
