/*
 * Adapts the module's service method to the Factory interface: create stores the module and a
 * Retrofit provider, and each get fetches a Retrofit instance and passes it through the static
 * helper, which calls the module method and throws a NullPointerException if it returns null.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.data.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideNewsAPIServiceFactory implements Factory<ApiService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetModule_ProvideNewsAPIServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideNewsAPIService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideNewsAPIServiceFactory create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideNewsAPIServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideNewsAPIService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsAPIService(retrofit));
  }
}
