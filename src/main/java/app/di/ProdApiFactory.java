/*
 * Produces an ApiService by passing a Retrofit and the UserHolder from their providers to
 * NetworkModule.provideStageApi, which creates the service and registers it on the holder with
 * setUser. get() goes through createFromProviders and the proxy and checked helpers, so each call
 * resolves both providers and runs the module method again. A null result throws
 * NullPointerException.
 */
package app.di;

import app.network.auth.UserHolder;
import app.prayer.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProdApiFactory implements Factory<ApiService> {
  private final NetworkModule module;

  /**
   * Its Retrofit is handed to provideStageApi, which is declared to take the STAGE_API-qualified
   * Retrofit; which instance arrives depends on how this provider is wired.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserHolder> cacheProvider;

  public ProdApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<UserHolder> cacheProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ApiService get() {
    return createFromProviders(module, retrofitProvider, cacheProvider);
  }

  public static ProdApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<UserHolder> cacheProvider) {
    return new ProdApiFactory(module, retrofitProvider, cacheProvider);
  }

  public static ApiService createFromProviders(
      NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<UserHolder> cacheProvider) {
    return proxyProvideStageApi(module, retrofitProvider.get(), cacheProvider.get());
  }

  public static ApiService proxyProvideStageApi(
      NetworkModule instance, Retrofit retrofit, UserHolder cache) {
    return checkedProvideStageApi(instance, retrofit, cache);
  }

  public static ApiService checkedProvideStageApi(
      NetworkModule instance, Retrofit retrofit, UserHolder cache) {
    return Preconditions.checkNotNull(
        instance.provideStageApi(retrofit, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
