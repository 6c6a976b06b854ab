package app.di;

import c.a.c_2;
import c.a.f_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Stores no built object. Each get() reads the client provider again, so the module builds a new
 * one on every call.
 */
public final class DevRetrofitFactory implements c_2<Retrofit> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  public DevRetrofitFactory(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return createFromProvider(module, clientProvider);
  }

  public static DevRetrofitFactory create(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    return new DevRetrofitFactory(module, clientProvider);
  }

  public static Retrofit createFromProvider(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    return proxyProvideStageRetrofit(module, clientProvider.get());
  }

  public static Retrofit proxyProvideStageRetrofit(NetworkModule instance, okhttp3.OkHttpClient client) {
    return checkedProvideStageRetrofit(instance, client);
  }

  public static Retrofit checkedProvideStageRetrofit(NetworkModule instance, okhttp3.OkHttpClient client) {
    return f_2.a(
        instance.provideStageRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
