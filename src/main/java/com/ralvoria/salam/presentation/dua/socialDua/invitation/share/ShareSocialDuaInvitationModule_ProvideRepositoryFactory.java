/*
 * Dagger factory that turns the DataRepository from its provider into a ShareInteractor through
 * ShareSocialDuaInvitationModule.createInteractor.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.repository.DataRepository;

public final class ShareSocialDuaInvitationModule_ProvideRepositoryFactory implements Factory<ShareInteractor> {
  private final Provider<DataRepository> repositoryProvider;

  public ShareSocialDuaInvitationModule_ProvideRepositoryFactory(
      Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareInteractor get() {
    // The repository is fetched from its provider on each call and passed straight through.
    return provideRepository(repositoryProvider.get());
  }

  public static ShareSocialDuaInvitationModule_ProvideRepositoryFactory create(
      Provider<DataRepository> repositoryProvider) {
    return new ShareSocialDuaInvitationModule_ProvideRepositoryFactory(repositoryProvider);
  }

  public static ShareInteractor provideRepository(DataRepository repository) {
    // checkNotNull throws a NullPointerException with this message if createInteractor returns
    // null, so no null interactor can be injected.
    return Preconditions.checkNotNull(ShareSocialDuaInvitationModule.createInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
