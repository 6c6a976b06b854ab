/*
 * Supplies the AuthInterceptor by passing a UserHolder and a SettingsStore from their providers to
 * NetworkModule.provideService, which constructs the interceptor from both. get() runs
 * createFromProviders and then the proxy and checked helpers. Both providers are resolved on each
 * call, and a null module result throws NullPointerException with the message below.
 */
package app.di;

import app.network.auth.AuthInterceptor;
import app.network.auth.UserHolder;
import app.prayer.api.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<AuthInterceptor> {
  private final NetworkModule module;

  /**
   * Resolved on each get(); the holder it yields becomes the first constructor argument of the
   * interceptor.
   */
  private final Provider<UserHolder> cacheProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  public RepositoryFactory(
      NetworkModule module, Provider<UserHolder> cacheProvider, Provider<SettingsStore> settingsStoreProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public AuthInterceptor get() {
    return createFromProviders(module, cacheProvider, settingsStoreProvider);
  }

  public static RepositoryFactory create(
      NetworkModule module, Provider<UserHolder> cacheProvider, Provider<SettingsStore> settingsStoreProvider) {
    return new RepositoryFactory(module, cacheProvider, settingsStoreProvider);
  }

  public static AuthInterceptor createFromProviders(
      NetworkModule module, Provider<UserHolder> cacheProvider, Provider<SettingsStore> settingsStoreProvider) {
    // The holder is fetched before the settings store, because Java evaluates arguments left to
    // right.
    return proxyProvideService(module, cacheProvider.get(), settingsStoreProvider.get());
  }

  public static AuthInterceptor proxyProvideService(
      NetworkModule instance, UserHolder cache, SettingsStore settingsStore) {
    return checkedProvideService(instance, cache, settingsStore);
  }

  public static AuthInterceptor checkedProvideService(
      NetworkModule instance, UserHolder cache, SettingsStore settingsStore) {
    return Preconditions.checkNotNull(
        instance.provideService(cache, settingsStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
