package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.F;

/**
 * Keeps only the module and the client provider. Each get() reads the client anew and asks the
 * module for a newly built object.
 */
public final class StageRetrofitFactory implements Factory<F> {
  private final NetworkModule module;

  private final Provider<f.F> clientProvider;

  public StageRetrofitFactory(NetworkModule module, Provider<f.F> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public F get() {
    return createFromProvider(module, clientProvider);
  }

  public static StageRetrofitFactory create(NetworkModule module, Provider<f.F> clientProvider) {
    return new StageRetrofitFactory(module, clientProvider);
  }

  public static F createFromProvider(NetworkModule module, Provider<f.F> clientProvider) {
    return proxyProvideDevRetrofit(module, clientProvider.get());
  }

  public static F proxyProvideDevRetrofit(NetworkModule instance, f.F client) {
    return checkedProvideDevRetrofit(instance, client);
  }

  public static F checkedProvideDevRetrofit(NetworkModule instance, f.F client) {
    return Preconditions.checkNotNull(
        instance.provideDevRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
