/*
 * Wraps the repository's screen-content lookup behind one execute method that passes the screen id
 * through and returns the repository's Single as is.
 */
package com.dalvatia.domain.usecases;

import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.domain.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetScreenContentUseCase {
    AppRepository appRepository;

    @Inject
    public GetScreenContentUseCase(AppRepository appRepository) {
        this.appRepository = appRepository;
    }

    public Single<ScreenContentResponse> execute(int screenId) {
        return appRepository.getScreenContent(screenId);
    }
}
