/*
 * Builds the shared OkHttpClient by handing a TokenAuthenticator and an AuthInterceptor to
 * NetworkModule.provideHttpClient. get() routes through createFromProviders, which resolves both
 * providers on every call, and then through the proxy and checked helpers. The last helper throws
 * NullPointerException if the module returns null.
 */
package app.di;

import app.network.auth.AuthInterceptor;
import app.network.auth.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the TokenAuthenticator that provideHttpClient installs as the client's authenticator.
   */
  private final Provider<TokenAuthenticator> loggingProvider;

  /**
   * Supplies the AuthInterceptor that provideHttpClient adds as the first application interceptor,
   * ahead of the logging one.
   */
  private final Provider<AuthInterceptor> repositoryProvider;

  public HttpClientFactory(
      NetworkModule module,
      Provider<TokenAuthenticator> loggingProvider,
      Provider<AuthInterceptor> repositoryProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return createFromProviders(module, loggingProvider, repositoryProvider);
  }

  public static HttpClientFactory create(
      NetworkModule module,
      Provider<TokenAuthenticator> loggingProvider,
      Provider<AuthInterceptor> repositoryProvider) {
    return new HttpClientFactory(module, loggingProvider, repositoryProvider);
  }

  public static OkHttpClient createFromProviders(
      NetworkModule module,
      Provider<TokenAuthenticator> loggingProvider,
      Provider<AuthInterceptor> repositoryProvider) {
    // The authenticator is resolved before the interceptor, because Java evaluates arguments left
    // to right; this matches the parameter order of provideHttpClient.
    return proxyProvideHttpClient(module, loggingProvider.get(), repositoryProvider.get());
  }

  public static OkHttpClient proxyProvideHttpClient(
      NetworkModule instance, TokenAuthenticator repository, AuthInterceptor service) {
    return checkedProvideHttpClient(instance, repository, service);
  }

  public static OkHttpClient checkedProvideHttpClient(
      NetworkModule instance, TokenAuthenticator repository, AuthInterceptor service) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(repository, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
