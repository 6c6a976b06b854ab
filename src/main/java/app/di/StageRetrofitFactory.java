package app.di;

import c.a.c_2;
import c.a.f_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Keeps only the module and the client provider. Each get() reads the client anew and asks the
 * module for a newly built object.
 */
public final class StageRetrofitFactory implements c_2<Retrofit> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient> clientProvider;

  public StageRetrofitFactory(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return createFromProvider(module, clientProvider);
  }

  public static StageRetrofitFactory create(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    return new StageRetrofitFactory(module, clientProvider);
  }

  public static Retrofit createFromProvider(NetworkModule module, Provider<okhttp3.OkHttpClient> clientProvider) {
    return proxyProvideDevRetrofit(module, clientProvider.get());
  }

  public static Retrofit proxyProvideDevRetrofit(NetworkModule instance, okhttp3.OkHttpClient client) {
    return checkedProvideDevRetrofit(instance, client);
  }

  public static Retrofit checkedProvideDevRetrofit(NetworkModule instance, okhttp3.OkHttpClient client) {
    return f_2.a(
        instance.provideDevRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
