/*
 * Dagger factory that turns the DataRepository from its provider into an InvitationInteractor
 * through CreateSocialDuaInvitationModule.createInteractor.
 */
package com.ralvoria.salam.presentation.dua.socialDua.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.repository.DataRepository;

public final class CreateSocialDuaInvitationModule_ProvideRepositoryFactory implements Factory<InvitationInteractor> {
  private final Provider<DataRepository> repositoryProvider;

  public CreateSocialDuaInvitationModule_ProvideRepositoryFactory(
      Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvitationInteractor get() {
    // The repository is fetched from its provider on each call and passed straight through.
    return provideRepository(repositoryProvider.get());
  }

  public static CreateSocialDuaInvitationModule_ProvideRepositoryFactory create(
      Provider<DataRepository> repositoryProvider) {
    return new CreateSocialDuaInvitationModule_ProvideRepositoryFactory(repositoryProvider);
  }

  public static InvitationInteractor provideRepository(DataRepository repository) {
    // checkNotNull throws a NullPointerException with this message if createInteractor returns
    // null, so no null interactor can be injected.
    return Preconditions.checkNotNull(CreateSocialDuaInvitationModule.createInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
