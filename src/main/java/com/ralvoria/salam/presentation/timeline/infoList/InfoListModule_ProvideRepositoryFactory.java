package com.ralvoria.salam.presentation.timeline.infoList;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoListModule_ProvideRepositoryFactory implements Factory<InfoListRepository> {
  public static InfoListRepository provideRepository(DataRepository api) {
    // A null from provideRepository fails here immediately rather than at first use.
    return Preconditions.checkNotNull(InfoListModule.provideRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
