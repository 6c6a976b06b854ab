package app.di;

import c.a.c_2;
import c.a.f_2;

import okhttp3.OkHttpClient;

/**
 * Takes no providers because AppModule.provideTimezoneHttpClient has no parameters. Each get() is
 * a fresh module call.
 */
public final class LoggingInterceptorFactory implements c_2<OkHttpClient> {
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
    return f_2.a(
        instance.provideTimezoneHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
