/*
 * Declares the data operations the domain layer depends on, each returning an RxJava Single that
 * emits one response or an error; use cases hold this interface, and the app module binds it to
 * the repository implementation over the remote data source.
 */
package com.dalvatia.domain.repository;

import com.dalvatia.data.model.VideoResponse;
import com.dalvatia.data.model.VideoSubmitRequest;
import com.dalvatia.data.model.VideoSubmitResponse;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.data.model.quizz.QuizResponse;
import com.dalvatia.data.model.quizz.QuizSubmitRequest;
import com.dalvatia.data.model.quizz.QuizSubmitResponse;

import io.reactivex.Single;

public interface AppRepository {
    Single<ScreenContentResponse> getScreenContent(int screenId);
    Single<QuizSubmitResponse> submitQuiz(QuizSubmitRequest request);
    Single<QuizResponse> getTriviaQuestion();
    Single<VideoResponse> videoAdd();
    Single<VideoSubmitResponse> videoAddSubmit(VideoSubmitRequest request);
}
