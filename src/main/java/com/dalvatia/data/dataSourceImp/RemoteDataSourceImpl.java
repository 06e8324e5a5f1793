/*
 * Forwards each remote call to the injected ApiService with its argument unchanged and returns
 * that service's Single as is. Threading, retries and error handling are therefore left to whoever
 * subscribes.
 */
package com.dalvatia.data.dataSourceImp;

import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.dataSource.RemoteDataSource;
import com.dalvatia.data.model.VideoResponse;
import com.dalvatia.data.model.VideoSubmitRequest;
import com.dalvatia.data.model.VideoSubmitResponse;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.data.model.quizz.QuizResponse;
import com.dalvatia.data.model.quizz.QuizSubmitRequest;
import com.dalvatia.data.model.quizz.QuizSubmitResponse;

import io.reactivex.Single;

public class RemoteDataSourceImpl implements RemoteDataSource    {

    /**
     * The only state in the class: it is set once in the constructor and shared by every call.
     */
    private final ApiService apiService;

    /**
     * A null service is accepted here and only shows up as a NullPointerException when one of the
     * methods is first called.
     */
    public RemoteDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<QuizResponse> getTriviaQuestion() {
        return apiService.getTriviaQuestion();
    }

    @Override
    public Single<QuizSubmitResponse> submitQuiz(QuizSubmitRequest request) {
        return apiService.submitQuiz(request);
    }

    @Override
    public Single<VideoResponse> videoAdd() {

        return apiService.videoAdd();
    }

    @Override
    public Single<VideoSubmitResponse> videoAddSubmit(VideoSubmitRequest request) {

        return apiService.videoAddSubmit(request);
    }

    @Override
    public Single<ScreenContentResponse> getScreenContent(int categoryId) {
        return apiService.getScreenContent(categoryId);
    }

}
