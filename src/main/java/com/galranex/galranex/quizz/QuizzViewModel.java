/*
 * Fetches quiz questions through TriviaUseCase and turns each response into LiveData that the quiz
 * screen observes. Success posts the question body, status 423 posts quizError with errorMessage,
 * and any other unusable reply posts mShowNoData. Every fetch first clears all flags and sets the
 * loading state. A fetch runs on construction and again on each call to getAllQuizQuestions or
 * retry.
 */
package com.galranex.galranex.quizz;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dalvatia.data.model.quizz.QuizResponse;
import com.dalvatia.domain.usecases.TriviaUseCase;
import com.dalvatia.presentation.ui.base.BaseViewModel;
import com.dalvatia.utils.rx.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QuizzViewModel extends BaseViewModel<QuizzNavigator> {
    TriviaUseCase triviaUseCase;
    public MutableLiveData<Boolean> mShowNoData = new MutableLiveData<>(false);
    public MutableLiveData<QuizResponse.Body> mQuizData = new MutableLiveData<>();
    public ObservableBoolean mShowError = new ObservableBoolean(false);
    public MutableLiveData<Boolean> quizError = new MutableLiveData<>(false);
    public String errorMessage;

    @Inject
    public QuizzViewModel(SchedulerProvider schedulerProvider, TriviaUseCase triviaUseCase) {
        super(schedulerProvider);
        this.triviaUseCase = triviaUseCase;
        getAllQuizQuestions();
    }

    public void getAllQuizQuestions() {
        // Flags are reset before the request so a true value from an earlier attempt is replaced
        // before the new result arrives.
        mShowNoData.postValue(false);
        mShowError.set(false);
        quizError.postValue(false);
        setIsLoading(true);
        // The request runs on the io scheduler and results arrive on the main thread; the
        // subscription is added to the base class's composite disposable.
        getCompositeDisposable().add(
                triviaUseCase.executeGetTriviaQuestion()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    setIsLoading(false);
                                    try {
                                        // Success needs status 200, a body and a non-empty
                                        // question list. For example, status 200 with an empty
                                        // list falls to the else branch and shows the no-data
                                        // sheet.
                                        if (response != null && response.status == 200 && response.getBody() != null
                                                && response.getBody().getQuizQuestions() != null && !response.getBody().getQuizQuestions().isEmpty()) {
                                            mQuizData.postValue(response.getBody());

                                        } else {
                                            if (response != null && response.status == 423) {
                                                // errorMessage is stored before quizError is posted
                                                // so the observer reads the matching message.
                                                errorMessage = response.getMessage();
                                                quizError.postValue(true);
                                            } else {
                                                mShowNoData.postValue(true);
                                            }
                                        }
                                    } catch (Throwable th) {
                                        // An exception thrown while handling the response sets
                                        // mShowError instead of reaching the error callback below.
                                        mShowError.set(true);
                                    }

                                }, throwable -> {
                                    mShowError.set(true);
                                    setIsLoading(false);
                                }
                        )
        );


    }

    public void retry() {
        getAllQuizQuestions();
    }
}
