package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.F;

/**
 * Each get() reads the client provider and calls AppModule.provideTimezoneRetrofit. Nothing is
 * cached, so every call returns a newly built object.
 */
public final class DevClientFactory implements Factory<F> {
  private final AppModule module;

  private final Provider<f.F> clientProvider;

  public DevClientFactory(AppModule module, Provider<f.F> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public F get() {
    return createFromProvider(module, clientProvider);
  }

  public static DevClientFactory create(AppModule module, Provider<f.F> clientProvider) {
    return new DevClientFactory(module, clientProvider);
  }

  public static F createFromProvider(AppModule module, Provider<f.F> clientProvider) {
    return proxyProvideRetrofit(module, clientProvider.get());
  }

  public static F proxyProvideRetrofit(AppModule instance, f.F client) {
    return checkedProvideRetrofit(instance, client);
  }

  public static F checkedProvideRetrofit(AppModule instance, f.F client) {
    return Preconditions.checkNotNull(
        instance.provideTimezoneRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
