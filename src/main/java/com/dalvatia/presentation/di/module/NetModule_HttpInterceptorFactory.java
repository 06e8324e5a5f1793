/*
 * Adapts the module's interceptor method to the Factory interface; each get calls the static
 * helper, which invokes the module method and throws a NullPointerException on a null result, with
 * no caching in this class.
 */
package com.dalvatia.presentation.di.module;

import com.dalvatia.data.api.HttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_HttpInterceptorFactory implements Factory<HttpInterceptor> {
  private final NetModule module;

  private NetModule_HttpInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpInterceptor get() {
    return httpInterceptor(module);
  }

  public static NetModule_HttpInterceptorFactory create(NetModule module) {
    return new NetModule_HttpInterceptorFactory(module);
  }

  public static HttpInterceptor httpInterceptor(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.httpInterceptor());
  }
}
