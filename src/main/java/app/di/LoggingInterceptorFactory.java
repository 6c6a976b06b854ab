/*
 * Supplies an OkHttpClient straight from AppModule.provideTimezoneHttpClient, which takes no
 * arguments, so the factory depends only on the module. get() passes through the proxy and checked
 * helpers, and checkNotNull turns a null module result into a NullPointerException with the
 * message given.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class LoggingInterceptorFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public LoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideTimezoneHttpClient(module);
  }

  public static LoggingInterceptorFactory create(AppModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static OkHttpClient proxyProvideTimezoneHttpClient(AppModule instance) {
    return checkedProvideTimezoneHttpClient(instance);
  }

  public static OkHttpClient checkedProvideTimezoneHttpClient(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTimezoneHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
