/*
 * Supplies the TokenAuthenticator by passing a UserHolder and a SettingsStore from their providers
 * to NetworkModule.provideRepository, which constructs the authenticator from both. get() runs
 * createFromProviders and then the proxy and checked helpers. Both providers are resolved on every
 * call, and a null module result makes checkNotNull throw NullPointerException.
 */
package app.di;

import app.network.auth.TokenAuthenticator;
import app.network.auth.UserHolder;
import app.prayer.api.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryProxyFactory implements Factory<TokenAuthenticator> {
  private final NetworkModule module;

  /**
   * Gives the same kind of holder that RepositoryFactory passes to the AuthInterceptor; the
   * authenticator and interceptor share one instance only if this provider returns it.
   */
  private final Provider<UserHolder> cacheProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  public RepositoryProxyFactory(
      NetworkModule module, Provider<UserHolder> cacheProvider, Provider<SettingsStore> settingsStoreProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return createFromProviders(module, cacheProvider, settingsStoreProvider);
  }

  public static RepositoryProxyFactory create(
      NetworkModule module, Provider<UserHolder> cacheProvider, Provider<SettingsStore> settingsStoreProvider) {
    return new RepositoryProxyFactory(module, cacheProvider, settingsStoreProvider);
  }

  public static TokenAuthenticator createFromProviders(
      NetworkModule module, Provider<UserHolder> cacheProvider, Provider<SettingsStore> settingsStoreProvider) {
    // Arguments are evaluated left to right, so the holder is fetched before the settings store.
    return proxyProvideRepository(module, cacheProvider.get(), settingsStoreProvider.get());
  }

  public static TokenAuthenticator proxyProvideRepository(
      NetworkModule instance, UserHolder cache, SettingsStore settingsStore) {
    return checkedProvideRepository(instance, cache, settingsStore);
  }

  public static TokenAuthenticator checkedProvideRepository(
      NetworkModule instance, UserHolder cache, SettingsStore settingsStore) {
    return Preconditions.checkNotNull(
        instance.provideRepository(cache, settingsStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
