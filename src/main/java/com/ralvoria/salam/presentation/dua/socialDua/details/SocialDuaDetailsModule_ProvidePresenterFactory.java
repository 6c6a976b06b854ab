/*
 * Dagger factory that builds a DetailsPresenter for the social dua details screen. get() resolves
 * a view, an interactor and a MessageCallback from its three providers in that order, then passes
 * them to providePresenter, which delegates construction to DetailsModule.createPresenter.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class SocialDuaDetailsModule_ProvidePresenterFactory implements Factory<DetailsPresenter> {
  private final Provider<DetailsView> viewProvider;

  private final Provider<SocialDuaInteractor> modelProvider;

  private final Provider<MessageCallback> trackerProvider;

  public SocialDuaDetailsModule_ProvidePresenterFactory(Provider<DetailsView> viewProvider,
      Provider<SocialDuaInteractor> modelProvider, Provider<MessageCallback> trackerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DetailsPresenter get() {
    // Nothing is cached here, so each get() runs all three providers and calls createPresenter
    // again.
    return providePresenter(viewProvider.get(), modelProvider.get(), trackerProvider.get());
  }

  public static SocialDuaDetailsModule_ProvidePresenterFactory create(
      Provider<DetailsView> viewProvider, Provider<SocialDuaInteractor> modelProvider,
      Provider<MessageCallback> trackerProvider) {
    return new SocialDuaDetailsModule_ProvidePresenterFactory(viewProvider, modelProvider, trackerProvider);
  }

  public static DetailsPresenter providePresenter(DetailsView view,
      SocialDuaInteractor interactor, MessageCallback messageCallback) {
    // Preconditions.checkNotNull turns a null from createPresenter into a NullPointerException
    // with this message, so a null presenter never reaches the activity.
    return Preconditions.checkNotNull(DetailsModule.createPresenter(view, interactor, messageCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
