/*
 * Loads the list of video coin tasks and submits a watched video through VideoUseCase, then
 * publishes each result in LiveData for the screen to observe. Both requests run on the io
 * scheduler and deliver on the Android main thread. Each subscription is added to the base class's
 * composite disposable. The loading flag is set true before a request and false on every outcome.
 * A successful submission also asks the navigator to show the coins-earned card, and any failure
 * shows a generic error toast.
 */
package com.dalvatia.presentation.ui.coin_task;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galranex.galranex.R;
import com.galranex.galranex.GalraNex;
import com.dalvatia.data.model.VideoResponse;
import com.dalvatia.data.model.VideoSubmitRequest;
import com.dalvatia.data.model.VideoSubmitResponse;
import com.dalvatia.domain.usecases.VideoUseCase;
import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.Utils;
import com.dalvatia.utils.rx.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CoinTaskViewModel extends BaseViewModel<CoinTaskNavigator> {
    VideoUseCase videoUseCase;
    /**
     * Latest task list, set only when the fetch answers with status 200, so any other status keeps
     * the previous list.
     */
    MutableLiveData<List<VideoResponse.BodyItem>> dataMutable = new MutableLiveData<>();
    /**
     * Last successful submit response, set before the navigator is told about the earned coins.
     */
    MutableLiveData<VideoSubmitResponse> submitMutableVideo = new MutableLiveData<>();

    @Inject
    public CoinTaskViewModel(SchedulerProvider consigneeSchedulerProvider, VideoUseCase videoUseCase) {
        super(consigneeSchedulerProvider);
        this.videoUseCase=videoUseCase;
    }

    public LiveData<VideoSubmitResponse> getLiveSubmitVideoData() {
        return submitMutableVideo;
    }

    public LiveData<List<VideoResponse.BodyItem>> getLiveVideoData() {
        return dataMutable;
    }

    public void getVideoTasks() {

        // Cleared in the success consumer and in both failure paths, so the indicator never stays
        // on after a response or stream error.
        setIsLoading(true);
        getCompositeDisposable().add(videoUseCase.executeVideoAdd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    setIsLoading(false);
                    if (response != null) {
                        try {
                            // A null response, or any status other than 200, only clears the
                            // loading flag and shows no toast.
                            if (response.status==200) {
                                // setValue rather than postValue works here because observeOn
                                // moved delivery to the main thread.
                                dataMutable.setValue(response.getBody());
                            }

                        } catch (Throwable throwable) {
                            // Reached if reading the body or setting the value throws, so a
                            // malformed response becomes a toast instead of an error in the
                            // stream.
                            Utils.showErrorCustomToast(GalraNex.getInstance().getResources().getString(R.string.something_went_wron));
                            setIsLoading(false);
                        }
                    }
                }, throwable -> {
                    // Stream errors such as network failures end up here instead of in the success
                    // consumer.
                    Utils.showErrorCustomToast(GalraNex.getInstance().getResources().getString(R.string.something_went_wron));
                    setIsLoading(false);
                }));

    }

    public void submitVideo(int videoId) {

        // The request carries only the video id, e.g. submitVideo(7) sends videoId 7.
        VideoSubmitRequest submitRequest=new VideoSubmitRequest();
        submitRequest.videoId=videoId;

        setIsLoading(true);
        getCompositeDisposable().add(videoUseCase.executeVideoAddSubmit(submitRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    setIsLoading(false);
                    if (response != null) {
                        try {
                            if (response.status==200) {
                                submitMutableVideo.setValue(response);
                                // Runs after the LiveData update, so observers see the response
                                // first. Any exception from getBody, getCoins or the navigator
                                // falls through to the catch below.
                                getNavigator().showCoinsEarnedCard(response.getBody().getCoins());
                            }

                        } catch (Throwable throwable) {
                            Utils.showErrorCustomToast(GalraNex.getInstance().getResources().getString(R.string.something_went_wron));
                            setIsLoading(false);
                        }
                    }
                }, throwable -> {
                    Utils.showErrorCustomToast(GalraNex.getInstance().getResources().getString(R.string.something_went_wron));
                    setIsLoading(false);
                }));

    }
}
