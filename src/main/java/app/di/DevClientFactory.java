/*
 * Produces a Retrofit from AppModule.provideTimezoneRetrofit, fed with an OkHttpClient drawn from
 * the injected provider. get() delegates to createFromProvider, which fetches the client on each
 * call and passes it through the proxy and checked helpers. A null module result ends in a
 * NullPointerException carrying the message below.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DevClientFactory implements Factory<Retrofit> {
  private final AppModule module;

  /**
   * Resolved lazily: get() asks it for a client every time, so any reuse of one client depends on
   * what the provider itself does.
   */
  private final Provider<okhttp3.OkHttpClient> clientProvider;

  public DevClientFactory(AppModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return createFromProvider(module, clientProvider);
  }

  public static DevClientFactory create(AppModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    return new DevClientFactory(module, clientProvider);
  }

  public static Retrofit createFromProvider(AppModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    return proxyProvideRetrofit(module, clientProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(AppModule instance, okhttp3.OkHttpClient client) {
    return checkedProvideRetrofit(instance, client);
  }

  public static Retrofit checkedProvideRetrofit(AppModule instance, okhttp3.OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideTimezoneRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
