/*
 * Produces a TokenProvider. Each get call takes a data repository from the provider and passes it
 * to ApproveCommentsModule.provideTokenProvider.
 */
package com.ralvoria.salam.presentation.settings.approve_comments;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproveCommentsRouterFactory implements Factory<TokenProvider> {
  private final Provider<DataRepository> appContextProvider;

  public ApproveCommentsRouterFactory(Provider<DataRepository> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TokenProvider get() {
    return proxyProvideRouter(appContextProvider.get());
  }

  /** Proxies {@link ApproveCommentsModule#provideTokenProvider(DataRepository)}. */
  public static TokenProvider proxyProvideRouter(DataRepository appContext) {
    // A null TokenProvider from the module throws NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(ApproveCommentsModule.provideTokenProvider(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
