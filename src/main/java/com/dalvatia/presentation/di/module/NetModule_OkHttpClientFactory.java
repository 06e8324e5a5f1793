/*
 * Adapts the module's HTTP client method to the Factory interface: create stores the module and an
 * interceptor provider, and each get fetches an interceptor and passes it through the static
 * helper, which calls the module method and throws a NullPointerException if it returns null.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.data.api.HttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<HttpInterceptor> httpInterceptorProvider;

  private NetModule_OkHttpClientFactory(
      NetModule module, Provider<HttpInterceptor> httpInterceptorProvider) {
    this.module = module;
    this.httpInterceptorProvider = httpInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched on every get before the client is built, so which interceptor
    // instance is used follows that provider's scoping.
    return okHttpClient(module, httpInterceptorProvider.get());
  }

  public static NetModule_OkHttpClientFactory create(
      NetModule module, Provider<HttpInterceptor> httpInterceptorProvider) {
    return new NetModule_OkHttpClientFactory(module, httpInterceptorProvider);
  }

  public static OkHttpClient okHttpClient(NetModule instance, HttpInterceptor httpInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(httpInterceptor));
  }
}
