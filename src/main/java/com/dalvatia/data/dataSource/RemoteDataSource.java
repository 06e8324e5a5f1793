/*
 * Declares the remote calls for trivia quizzes, video entries and per-category screen text. Each
 * returns an RxJava Single that emits one parsed response or one error.
 */
package com.dalvatia.data.dataSource;

import com.dalvatia.data.model.VideoResponse;
import com.dalvatia.data.model.VideoSubmitRequest;
import com.dalvatia.data.model.VideoSubmitResponse;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.data.model.quizz.QuizResponse;
import com.dalvatia.data.model.quizz.QuizSubmitRequest;
import com.dalvatia.data.model.quizz.QuizSubmitResponse;

import io.reactivex.Single;

public interface RemoteDataSource {
    Single<QuizResponse> getTriviaQuestion();
    /**
     * The request carries a quiz_ref_id key, the same key that appears in the body returned by
     * getTriviaQuestion.
     */
    Single<QuizSubmitResponse> submitQuiz(QuizSubmitRequest request);
    Single<VideoResponse> videoAdd();
    Single<VideoSubmitResponse> videoAddSubmit(VideoSubmitRequest request);
    Single<ScreenContentResponse> getScreenContent(int categoryId);
}
