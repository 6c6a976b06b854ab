/*
 * Produces a Retrofit by passing an OkHttpClient from the injected provider to
 * NetworkModule.provideProdRetrofit. get() goes through createFromProvider and the proxy and
 * checked helpers, so each call fetches a client and builds a new Retrofit. A null result makes
 * checkNotNull throw NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProdRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  public ProdRetrofitFactory(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return createFromProvider(module, clientProvider);
  }

  public static ProdRetrofitFactory create(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    return new ProdRetrofitFactory(module, clientProvider);
  }

  public static Retrofit createFromProvider(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    // The result's base URL is the salam.api.url system property if it is set, otherwise the prod
    // default in provideProdRetrofit.
    return proxyProvideProdRetrofit(module, clientProvider.get());
  }

  public static Retrofit proxyProvideProdRetrofit(NetworkModule instance, okhttp3.OkHttpClient client) {
    return checkedProvideProdRetrofit(instance, client);
  }

  public static Retrofit checkedProvideProdRetrofit(NetworkModule instance, okhttp3.OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideProdRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
