/*
 * Builds the TimezoneApi by handing a Retrofit taken from the injected provider to
 * AppModule.provideTimezoneApi. get() routes through createFromProvider, which resolves the
 * provider once per call, and then through the proxy and checked helpers. The last helper throws
 * NullPointerException if the module returns null.
 */
package app.di;

import app.prayer.api.TimezoneApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DevApiFactory implements Factory<TimezoneApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DevApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimezoneApi get() {
    return createFromProvider(module, retrofitProvider);
  }

  public static DevApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new DevApiFactory(module, retrofitProvider);
  }

  public static TimezoneApi createFromProvider(AppModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched here, at call time, so the factory itself keeps only the provider
    // and never a Retrofit instance.
    return proxyProvideTimezoneApi(module, retrofitProvider.get());
  }

  public static TimezoneApi proxyProvideTimezoneApi(AppModule instance, Retrofit retrofit) {
    return checkedProvideTimezoneApi(instance, retrofit);
  }

  public static TimezoneApi checkedProvideTimezoneApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideTimezoneApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
