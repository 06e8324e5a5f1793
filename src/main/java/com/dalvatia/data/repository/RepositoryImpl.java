/*
 * Implements the repository contract by handing each call straight to a remote data source and
 * returning that source's Single unchanged. No caching, mapping or error handling happens at this
 * layer, so callers get whatever scheduling and failure behaviour the data source gives.
 */
package com.dalvatia.data.repository;

import com.dalvatia.data.dataSource.RemoteDataSource;
import com.dalvatia.data.model.VideoResponse;
import com.dalvatia.data.model.VideoSubmitRequest;
import com.dalvatia.data.model.VideoSubmitResponse;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.data.model.quizz.QuizResponse;
import com.dalvatia.data.model.quizz.QuizSubmitRequest;
import com.dalvatia.data.model.quizz.QuizSubmitResponse;
import com.dalvatia.domain.repository.AppRepository;

import io.reactivex.Single;

public class RepositoryImpl implements AppRepository {
    /**
     * The only collaborator, set once in the constructor; every method below forwards to it, so a
     * null passed in only fails when a method is first called.
     */
    private final RemoteDataSource remoteDataSource;

    public RepositoryImpl(RemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Single<ScreenContentResponse> getScreenContent(int screenId){
        return remoteDataSource.getScreenContent(screenId);
    }

    @Override
    public Single<QuizSubmitResponse> submitQuiz(QuizSubmitRequest quizSubmitRequest){
        return remoteDataSource.submitQuiz(quizSubmitRequest);
    }

    @Override
    public Single<QuizResponse> getTriviaQuestion(){
        return remoteDataSource.getTriviaQuestion();
    }

    @Override
    public Single<VideoResponse> videoAdd(){
        return remoteDataSource.videoAdd();
    }

    @Override
    public Single<VideoSubmitResponse> videoAddSubmit(VideoSubmitRequest request) {
        return remoteDataSource.videoAddSubmit(request);
    }



}
