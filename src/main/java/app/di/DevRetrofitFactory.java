package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.F;

/**
 * Stores no built object. Each get() reads the client provider again, so the module builds a new
 * one on every call.
 */
public final class DevRetrofitFactory implements Factory<F> {
  private final NetworkModule module;

  private final Provider<f.F> clientProvider;

  public DevRetrofitFactory(NetworkModule module, Provider<f.F> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public F get() {
    return createFromProvider(module, clientProvider);
  }

  public static DevRetrofitFactory create(NetworkModule module, Provider<f.F> clientProvider) {
    return new DevRetrofitFactory(module, clientProvider);
  }

  public static F createFromProvider(NetworkModule module, Provider<f.F> clientProvider) {
    return proxyProvideStageRetrofit(module, clientProvider.get());
  }

  public static F proxyProvideStageRetrofit(NetworkModule instance, f.F client) {
    return checkedProvideStageRetrofit(instance, client);
  }

  public static F checkedProvideStageRetrofit(NetworkModule instance, f.F client) {
    return Preconditions.checkNotNull(
        instance.provideStageRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
