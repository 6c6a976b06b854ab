/*
 * Dagger factory that supplies the SharePresenter for the share-invitation screen. get() resolves
 * the ShareView, ShareInteractor and MessageCallback from its providers and forwards them to
 * providePresenter, which delegates construction to
 * ShareSocialDuaInvitationModule.createPresenter.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class ShareSocialDuaInvitationModule_ProvidePresenterFactory implements Factory<SharePresenter> {
  private final Provider<ShareView> viewProvider;

  private final Provider<ShareInteractor> modelProvider;

  private final Provider<MessageCallback> trackerProvider;

  public ShareSocialDuaInvitationModule_ProvidePresenterFactory(Provider<ShareView> viewProvider,
      Provider<ShareInteractor> modelProvider, Provider<MessageCallback> trackerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SharePresenter get() {
    // No instance is cached here, so each get() runs all three providers and createPresenter
    // again.
    return providePresenter(viewProvider.get(), modelProvider.get(), trackerProvider.get());
  }

  public static ShareSocialDuaInvitationModule_ProvidePresenterFactory create(
      Provider<ShareView> viewProvider, Provider<ShareInteractor> modelProvider,
      Provider<MessageCallback> trackerProvider) {
    return new ShareSocialDuaInvitationModule_ProvidePresenterFactory(viewProvider, modelProvider, trackerProvider);
  }

  public static SharePresenter providePresenter(ShareView view, ShareInteractor interactor,
      MessageCallback messageCallback) {
    // A null from createPresenter fails at once with a NullPointerException and this message, so
    // it never reaches the activity.
    return Preconditions.checkNotNull(ShareSocialDuaInvitationModule.createPresenter(view, interactor, messageCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
