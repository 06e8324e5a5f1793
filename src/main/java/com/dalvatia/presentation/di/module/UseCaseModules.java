/*
 * Binds each of the three use cases to a new instance over the injected repository. None is
 * scoped, so every injection point receives a fresh use case, and the repository binding in the
 * app module is unscoped too.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.domain.repository.AppRepository;
import com.dalvatia.domain.usecases.GetScreenContentUseCase;
import com.dalvatia.domain.usecases.TriviaUseCase;
import com.dalvatia.domain.usecases.VideoUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class UseCaseModules {
    @Provides
    GetScreenContentUseCase provideGetScreenContent(AppRepository repository) {
        return new GetScreenContentUseCase(repository);
    }

    @Provides
    TriviaUseCase provideTriviaUseCase(AppRepository repository) {
        return new TriviaUseCase(repository);
    }

    @Provides
    VideoUseCase provideVideoUseCase(AppRepository repository) {
        return new VideoUseCase(repository);
    }

}
