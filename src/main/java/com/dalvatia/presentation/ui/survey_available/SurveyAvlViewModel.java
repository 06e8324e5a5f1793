/*
 * Loads screen content in two chained requests through GetScreenContentUseCase and publishes each
 * result as LiveData. The constructor starts request 30. When it returns status 200 with a
 * non-empty body, the HTML is stripped from each entry's text, the list goes to mScreenContent,
 * and request 40 starts. Its cleaned body goes to sortingScreenContent. Work runs on the io
 * scheduler, results arrive on the main thread, and each subscription is held in the base class
 * composite.
 */
package com.dalvatia.presentation.ui.survey_available;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.domain.usecases.GetScreenContentUseCase;
import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.Utils;
import com.dalvatia.utils.rx.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * =====================================================================================
 * <p>
 * Comments - Survey Available View Model
 * <p>
 * =====================================================================================
 */
public class SurveyAvlViewModel extends BaseViewModel<SurveyAvlNavigator> {
    private final GetScreenContentUseCase mGetScreenContent;

    /**
     * Backs getscreenContent; the fragment reads subtitles from this list by index.
     */
    private final MutableLiveData<List<ScreenContentResponse.Body>> mScreenContent = new MutableLiveData<>();
    /**
     * Backs getscreenContentSorting; each emission makes the fragment rebuild its banners.
     */
    private final MutableLiveData<List<ScreenContentResponse.Body>> sortingScreenContent = new MutableLiveData<>();

    @Inject
    public SurveyAvlViewModel(SchedulerProvider schedulerProvider, GetScreenContentUseCase mGetScreenContent) {
        super(schedulerProvider);

        this.mGetScreenContent = mGetScreenContent;

        // Starts loading as soon as the view model exists; LiveData keeps the last value for
        // observers that attach later.
        screenContent();
    }

    public LiveData<List<ScreenContentResponse.Body>> getscreenContent() {
        return mScreenContent;
    }

    public LiveData<List<ScreenContentResponse.Body>> getscreenContentSorting() {
        return sortingScreenContent;
    }

    /**
     * Screen Content API Call
     */
    public void screenContent() {
        setIsLoading(true);
        getCompositeDisposable().add(mGetScreenContent.execute(30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // Loading is cleared before the status checks, so a non-200 or empty reply
                    // still ends the loading state.
                    setIsLoading(false);
                    if (response != null) {
                        try {
                            if (response.status == 200) {
                                if (response.mBody != null && response.mBody.size() > 0) {
                                    for (int i = 0; i < response.getBody().size(); i++) {
                                        // Replaces each entry's text in place, so observers
                                        // receive text already stripped of HTML.
                                        response.getBody().get(i).setScreenText(Utils.removeHtmlTags(response.getBody().get(i).getScreenText()));
                                    }
                                    mScreenContent.setValue(response.mBody);
                                    // The second request starts only after the first succeeds. If
                                    // the first fails or comes back empty, sortingScreenContent
                                    // never emits and the fragment never builds its list.
                                    screenContentSorting();
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }, throwable -> setIsLoading(false)));
    }

    public void screenContentSorting() {
        setIsLoading(true);
        getCompositeDisposable().add(mGetScreenContent.execute(40)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // Same handling as screenContent, but the result goes to sortingScreenContent
                    // and no further request follows.
                    setIsLoading(false);
                    if (response != null) {
                        try {
                            if (response.status == 200) {
                                if (response.mBody != null && response.mBody.size() > 0) {
                                    for (int i = 0; i < response.getBody().size(); i++) {
                                        response.getBody().get(i).setScreenText(Utils.removeHtmlTags(response.getBody().get(i).getScreenText()));
                                    }
                                    sortingScreenContent.setValue(response.mBody);
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }, throwable -> setIsLoading(false)));
    }
}
