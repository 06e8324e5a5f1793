/*
 * Adapts the module's repository method to the Factory interface: create records the module and
 * the data-source provider, get fetches a data source and calls the static helper, and that helper
 * invokes the module method.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.data.dataSource.RemoteDataSource;
import com.dalvatia.domain.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final AppModule module;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private AppModule_ProvideAppRepositoryFactory(
      AppModule module, Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository(module, remoteDataSourceProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFactory create(
      AppModule module, Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new AppModule_ProvideAppRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static AppRepository provideAppRepository(
      AppModule instance, RemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a broken binding fails here rather than later where the repository is used.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepository(remoteDataSource));
  }
}
