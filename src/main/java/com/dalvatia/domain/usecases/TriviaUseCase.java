/*
 * Groups the two trivia operations, fetching a question and submitting answers, over one
 * repository, forwarding each call and returning the repository's Single unchanged. No state links
 * the two calls, so this class does not enforce fetching before submitting.
 */
package com.dalvatia.domain.usecases;

import com.dalvatia.data.model.quizz.QuizResponse;
import com.dalvatia.data.model.quizz.QuizSubmitRequest;
import com.dalvatia.data.model.quizz.QuizSubmitResponse;
import com.dalvatia.domain.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class TriviaUseCase {

    private final AppRepository appRepository;

    @Inject
    public TriviaUseCase(AppRepository appRepository) {
        this.appRepository = appRepository;
    }
    public Single<QuizSubmitResponse> executeSubmitQuiz(QuizSubmitRequest quizSubmitRequest) {
        return appRepository.submitQuiz(quizSubmitRequest);
    }
    public Single<QuizResponse> executeGetTriviaQuestion() {
        return appRepository.getTriviaQuestion();
    }
}
