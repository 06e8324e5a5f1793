/*
 * Builds the quiz screen's QuizzViewModel for a ViewModelProvider, handing it the scheduler
 * provider and trivia use case given to the constructor.
 */
package com.galranex.galranex.quizz;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalvatia.domain.usecases.TriviaUseCase;
import com.dalvatia.utils.rx.SchedulerProvider;

public class QuizzViewFactory implements ViewModelProvider.Factory {
    SchedulerProvider schedulerProvider;
    TriviaUseCase triviaUseCase;

    public QuizzViewFactory(SchedulerProvider schedulerProvider, TriviaUseCase triviaUseCase) {
        this.schedulerProvider = schedulerProvider;
        this.triviaUseCase = triviaUseCase;


    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
        // aClass is never read, so every call returns a new QuizzViewModel; callers must request
        // QuizzViewModel or a supertype for the unchecked cast to hold.
        return (T) new QuizzViewModel(schedulerProvider, triviaUseCase);

    }
}
