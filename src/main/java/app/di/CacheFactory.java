/*
 * Supplies the UserHolder from NetworkModule.provideCache to the dependency graph. get() and the
 * static helpers pass the module through to checkedProvideCache, which throws NullPointerException
 * with the stated message if the module returns null.
 */
package app.di;

import app.network.auth.UserHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<UserHolder> {
  private final NetworkModule module;

  public CacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UserHolder get() {
    return proxyProvideCache(module);
  }

  public static CacheFactory create(NetworkModule module) {
    return new CacheFactory(module);
  }

  public static UserHolder proxyProvideCache(NetworkModule instance) {
    return checkedProvideCache(instance);
  }

  public static UserHolder checkedProvideCache(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
