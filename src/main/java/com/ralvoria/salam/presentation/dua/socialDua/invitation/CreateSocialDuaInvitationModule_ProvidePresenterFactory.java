/*
 * Dagger factory that produces the InvitationPresenter for the create-invitation screen. get()
 * pulls the view, the InvitationInteractor and the MessageCallback from their providers and hands
 * them to providePresenter, which calls CreateSocialDuaInvitationModule.createPresenter.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class CreateSocialDuaInvitationModule_ProvidePresenterFactory implements Factory<InvitationPresenter> {
  private final Provider<InvitationView> viewProvider;

  private final Provider<InvitationInteractor> modelProvider;

  private final Provider<MessageCallback> trackerProvider;

  public CreateSocialDuaInvitationModule_ProvidePresenterFactory(
      Provider<InvitationView> viewProvider, Provider<InvitationInteractor> modelProvider,
      Provider<MessageCallback> trackerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InvitationPresenter get() {
    // The providers are resolved on every get(), so each call reaches createPresenter again with
    // whatever instances the providers return.
    return providePresenter(viewProvider.get(), modelProvider.get(), trackerProvider.get());
  }

  public static CreateSocialDuaInvitationModule_ProvidePresenterFactory create(
      Provider<InvitationView> viewProvider, Provider<InvitationInteractor> modelProvider,
      Provider<MessageCallback> trackerProvider) {
    return new CreateSocialDuaInvitationModule_ProvidePresenterFactory(viewProvider, modelProvider, trackerProvider);
  }

  public static InvitationPresenter providePresenter(InvitationView view,
      InvitationInteractor interactor, MessageCallback messageCallback) {
    // A null from createPresenter is rejected with a NullPointerException that carries the message
    // below.
    return Preconditions.checkNotNull(CreateSocialDuaInvitationModule.createPresenter(view, interactor, messageCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
