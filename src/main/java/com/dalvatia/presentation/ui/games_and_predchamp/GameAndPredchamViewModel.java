/*
 * View model for the games sheet. Besides the navigator kept by BaseViewModel, it holds a private
 * LiveData for a list of ScreenContentResponse.Body items, created empty, and it receives the
 * SchedulerProvider by injection.
 */
package com.dalvatia.presentation.ui.games_and_predchamp;

import androidx.lifecycle.MutableLiveData;

import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

public class GameAndPredchamViewModel extends BaseViewModel<GameAndPredchamNavigator> {

    private final MutableLiveData<List<ScreenContentResponse.Body>> mScreenContentResponseList = new MutableLiveData<>();

    @Inject
    public GameAndPredchamViewModel(SchedulerProvider schedulerProvider) {
        super(schedulerProvider);
    }
}
