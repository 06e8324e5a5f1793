/*
 * Declares the Retrofit endpoints for the spin wheel, rewarded video, trivia quiz and
 * screen-content calls, each returning an RxJava Single that emits one parsed response or an
 * error. Each get call fetches state and its paired submit call posts a request body back. The
 * screen-content path starts with a slash, so Retrofit resolves it from the host root rather than
 * under any path in the base URL.
 */
package com.dalvatia.data.api;

import com.dalvatia.data.model.GetSpinWheelResponse;
import com.dalvatia.data.model.SubmitSpinWheelRequest;
import com.dalvatia.data.model.SubmitSpinWheelResponse;
import com.dalvatia.data.model.VideoResponse;
import com.dalvatia.data.model.VideoSubmitRequest;
import com.dalvatia.data.model.VideoSubmitResponse;
import com.dalvatia.data.model.pro.ScreenContentResponse;
import com.dalvatia.data.model.quizz.QuizResponse;
import com.dalvatia.data.model.quizz.QuizSubmitRequest;
import com.dalvatia.data.model.quizz.QuizSubmitResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {
    //----Spin Wheel
    @GET("api/spinwheel/get")
    Single<GetSpinWheelResponse> getSpinWheel();

    /**
     * The request object becomes the HTTP body through whatever converter the Retrofit instance
     * uses; the Single fails instead of emitting when the call or conversion fails.
     */
    @POST("api/spinwheel/submit")
    Single<SubmitSpinWheelResponse> submitSpinWheel(@Body SubmitSpinWheelRequest request);

    //----Video
    @GET("api/videoAdd/get")
    Single<VideoResponse> videoAdd();

    @POST("api/videoAdd/submit")
    Single<VideoSubmitResponse> videoAddSubmit(@Body VideoSubmitRequest request);

    //----Trivia
    @GET("api/quiz/get")
    Single<QuizResponse> getTriviaQuestion();

    @POST("api/quiz/submit")
    Single<QuizSubmitResponse> submitQuiz(@Body QuizSubmitRequest request);

    //----CMS
    @POST("/api/screenContent/get/{id}")
    Single<ScreenContentResponse> getScreenContent(@Path("id") int id);
}
