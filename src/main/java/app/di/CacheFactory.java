package app.di;

import app.network.auth.UserHolder;

import c.a.c_2;
import c.a.f_2;

/**
 * Keeps no UserHolder of its own. Each get() calls the module again, so sharing one holder depends
 * on whoever calls this factory.
 */
public final class CacheFactory implements c_2<UserHolder> {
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
    return f_2.a(
        instance.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
