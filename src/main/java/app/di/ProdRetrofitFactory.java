package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.F;

/**
 * Keeps the module and client provider only. Every get() reads the client again and returns a
 * newly built object.
 */
public final class ProdRetrofitFactory implements Factory<F> {
  private final NetworkModule module;

  private final Provider<f.F> clientProvider;

  public ProdRetrofitFactory(NetworkModule module, Provider<f.F> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public F get() {
    return createFromProvider(module, clientProvider);
  }

  public static ProdRetrofitFactory create(NetworkModule module, Provider<f.F> clientProvider) {
    return new ProdRetrofitFactory(module, clientProvider);
  }

  public static F createFromProvider(NetworkModule module, Provider<f.F> clientProvider) {
    return proxyProvideProdRetrofit(module, clientProvider.get());
  }

  public static F proxyProvideProdRetrofit(NetworkModule instance, f.F client) {
    return checkedProvideProdRetrofit(instance, client);
  }

  public static F checkedProvideProdRetrofit(NetworkModule instance, f.F client) {
    return Preconditions.checkNotNull(
        instance.provideProdRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
