/*
 * Produces an ApiService by passing a Retrofit and the UserHolder from their providers to
 * NetworkModule.provideProdApi. That method creates the service from the Retrofit and registers it
 * on the holder with setUser. get() goes through createFromProviders and the proxy and checked
 * helpers, so each call resolves both providers and runs the module method again. A null result
 * throws NullPointerException.
 */
package app.di;

import app.network.auth.UserHolder;
import app.prayer.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StageApiFactory implements Factory<ApiService> {
  private final NetworkModule module;

  /**
   * Feeds provideProdApi, which is declared to take the PROD_API-qualified Retrofit; which
   * instance this provider yields is decided where the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserHolder> cacheProvider;

  public StageApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<UserHolder> cacheProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ApiService get() {
    return createFromProviders(module, retrofitProvider, cacheProvider);
  }

  public static StageApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<UserHolder> cacheProvider) {
    return new StageApiFactory(module, retrofitProvider, cacheProvider);
  }

  public static ApiService createFromProviders(
      NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<UserHolder> cacheProvider) {
    return proxyProvideProdApi(module, retrofitProvider.get(), cacheProvider.get());
  }

  public static ApiService proxyProvideProdApi(
      NetworkModule instance, Retrofit retrofit, UserHolder cache) {
    return checkedProvideProdApi(instance, retrofit, cache);
  }

  public static ApiService checkedProvideProdApi(
      NetworkModule instance, Retrofit retrofit, UserHolder cache) {
    return Preconditions.checkNotNull(
        instance.provideProdApi(retrofit, cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
