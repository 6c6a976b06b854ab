/*
 * Dagger factory for the feedback form presenter. get pulls the view, data source and navigator
 * from their providers, then the static method casts the first two back to their types and
 * delegates to the module.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackFragmentModule_ProvidePresenterFactory
        implements Factory<FeedBackFragmentPresenter> {
  private final Provider<FeedBackFragmentView> viewProvider;
  private final Provider<FeedBackDataSource> dataSourceProvider;
  private final Provider<MessageCallback> navigatorProvider;

  public FeedBackFragmentModule_ProvidePresenterFactory(
      Provider<FeedBackFragmentView> viewProvider, Provider<FeedBackDataSource> dataSourceProvider,
      Provider<MessageCallback> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FeedBackFragmentPresenter get() {
    // Each get asks every provider again, so whether instances are reused depends on those
    // providers.
    return provideFragmentPresenter(viewProvider.get(), dataSourceProvider.get(), navigatorProvider.get());
  }

  public static FeedBackFragmentPresenter provideFragmentPresenter(
      Object view, Object dataSource, MessageCallback navigator) {
    return Preconditions.checkNotNull(FeedBackFragmentModule.provideFragmentPresenter(
        (FeedBackFragmentView) view, (FeedBackDataSource) dataSource, navigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
