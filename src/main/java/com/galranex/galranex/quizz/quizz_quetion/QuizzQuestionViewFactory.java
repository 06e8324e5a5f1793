/*
 * ViewModelProvider factory that passes the scheduler provider and trivia use case given at
 * construction to each QuizzQuestionViewModel it makes.
 */
package com.galranex.galranex.quizz.quizz_quetion;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.domain.usecases.TriviaUseCase;
import com.dalvatia.utils.rx.SchedulerProvider;

public class QuizzQuestionViewFactory implements ViewModelProvider.Factory {

    SchedulerProvider schedulerProvider;
    TriviaUseCase triviaUseCase;

    public QuizzQuestionViewFactory(SchedulerProvider schedulerProvider, TriviaUseCase triviaUseCase) {
        this.schedulerProvider = schedulerProvider;
        this.triviaUseCase = triviaUseCase;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not inspected, so any requested class yields a QuizzQuestionViewModel; the
        // unchecked cast holds only when that type, or a supertype of it, is asked for.
        return (T) new QuizzQuestionViewModel(schedulerProvider, triviaUseCase);
    }
}
