/*
 * Exposes the video fetch and video submit operations over one repository, passing each call and
 * its request straight through and returning the repository's Single unchanged; it holds no state
 * besides that repository.
 */
package com.dalvatia.domain.usecases;

import com.dalvatia.data.model.VideoResponse;
import com.dalvatia.data.model.VideoSubmitRequest;
import com.dalvatia.data.model.VideoSubmitResponse;
import com.dalvatia.domain.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class VideoUseCase {
    private final AppRepository appRepository;

    @Inject
    public VideoUseCase(AppRepository appRepository) {
        this.appRepository = appRepository;
    }
    public Single<VideoResponse> executeVideoAdd() {
        return appRepository.videoAdd();
    }
    public Single<VideoSubmitResponse> executeVideoAddSubmit(VideoSubmitRequest request){
        return appRepository.videoAddSubmit(request);
    }
}
