/*
 * Produces a Retrofit by passing an OkHttpClient from the injected provider to
 * NetworkModule.provideStageRetrofit. get() goes through createFromProvider and the proxy and
 * checked helpers, so each call fetches a client and invokes the module method again. A null
 * result makes checkNotNull throw NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DevRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  public DevRetrofitFactory(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return createFromProvider(module, clientProvider);
  }

  public static DevRetrofitFactory create(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    return new DevRetrofitFactory(module, clientProvider);
  }

  public static Retrofit createFromProvider(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    // The base URL of the result is the one provideStageRetrofit picks: the salam.api.url system
    // property if it is set, otherwise its stage default.
    return proxyProvideStageRetrofit(module, clientProvider.get());
  }

  public static Retrofit proxyProvideStageRetrofit(NetworkModule instance, okhttp3.OkHttpClient client) {
    return checkedProvideStageRetrofit(instance, client);
  }

  public static Retrofit checkedProvideStageRetrofit(NetworkModule instance, okhttp3.OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideStageRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
