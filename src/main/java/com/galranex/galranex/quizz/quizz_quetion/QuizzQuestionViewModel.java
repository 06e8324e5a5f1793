/*
 * Submits a quiz result through the trivia use case and exposes observable flags for data binding.
 * Each submitQuiz call builds a request from its arguments and runs the call on an I/O thread. It
 * handles the reply on the main thread and keeps the subscription in the base class's composite
 * disposable. The loading flag is cleared on both outcomes, and the error flag is raised on
 * failure.
 */
package com.galranex.galranex.quizz.quizz_quetion;

import androidx.databinding.ObservableBoolean;

import com.dalvatia.data.model.quizz.QuizSubmitRequest;
import com.dalvatia.domain.usecases.TriviaUseCase;
import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QuizzQuestionViewModel extends BaseViewModel<QuizzQuestionNavigator> {
    ObservableBoolean mShowNoData = new ObservableBoolean(false);
    /**
     * Cleared at the start of every submission and set to true when a submission fails.
     */
    ObservableBoolean mShowError = new ObservableBoolean(false);
    TriviaUseCase triviaUseCase;

    @Inject
    public QuizzQuestionViewModel(SchedulerProvider schedulerProvider, TriviaUseCase triviaUseCase) {
        super(schedulerProvider);
        this.triviaUseCase = triviaUseCase;
    }


    public void submitQuiz(String quizRefId, int correctAnswers, int videoWatched) {
        // Reset first so an error left over from an earlier attempt does not stay visible while
        // this one runs.
        mShowError.set(false);
        QuizSubmitRequest request = new QuizSubmitRequest();
        request.setQuizRefId(quizRefId);
        request.setCorrectAnswers(correctAnswers);
        request.setVideoWatched(videoWatched);
        // Adding the subscription to the composite disposable ties its lifetime to that container
        // instead of leaving it free-standing.
        getCompositeDisposable().add(triviaUseCase.
                executeSubmitQuiz(request).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(quizSubmitResponse -> {
                    // Cleared on success here and on failure below, so both outcomes end the
                    // loading state.
                    setIsLoading(false);
                    if (quizSubmitResponse != null) {
                        try {
                            int code = quizSubmitResponse.status;
                        } catch (Throwable e) {

                        }
                    }
                }, throwable -> {
                    setIsLoading(false);
                    mShowError.set(true);

                }));

    }
}
