/*
 * Adapts the module's remote-data-source method to the Factory interface: create records the
 * module and the network service provider, and each get fetches a service and passes it through
 * the static helper to the module method.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.data.api.ApiService;
import com.dalvatia.data.dataSource.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideNewsRemoteDataSourceFactory
    implements Factory<RemoteDataSource> {
  private final AppModule module;

  private final Provider<ApiService> apiServiceProvider;

  private AppModule_ProvideNewsRemoteDataSourceFactory(
      AppModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideNewsRemoteDataSource(module, apiServiceProvider.get());
  }

  public static AppModule_ProvideNewsRemoteDataSourceFactory create(
      AppModule module, Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideNewsRemoteDataSourceFactory(module, apiServiceProvider);
  }

  public static RemoteDataSource provideNewsRemoteDataSource(
      AppModule instance, ApiService apiService) {
    // Rejects a null from the module method with a NullPointerException, so this factory never
    // hands out a null data source.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewsRemoteDataSource(apiService));
  }
}
