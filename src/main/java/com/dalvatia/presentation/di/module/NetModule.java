/*
 * Builds the networking stack from the bottom up: one interceptor, one HTTP client that uses it
 * with fixed timeouts, one Retrofit instance on that client with Gson conversion and RxJava 2 call
 * adapters, and from it the service interface the data layer calls.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.api.HttpInterceptor;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

    /**
     * Both values are seconds, as passed with TimeUnit.SECONDS below: connecting may take up to 50
     * seconds, and a read may wait up to 70 seconds for data, before the call fails with a
     * timeout.
     */
    private static final int READ_TIMEOUT = 70;
    private static final int CONNECT_TIMEOUT = 50;

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.rewards.example")
                .client(client)
                .build();
    }

    @Provides
    @Singleton
    public OkHttpClient okHttpClient(HttpInterceptor httpInterceptor) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

        httpClient.addInterceptor(httpInterceptor);
        return httpClient.build();
    }

    @Provides
    @Singleton
    HttpInterceptor httpInterceptor(){
        return new HttpInterceptor();
    }


    /**
     * Not singleton-scoped, so each injection calls create again on the shared Retrofit instance.
     */
    @Provides
    ApiService provideNewsAPIService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

}
