package com.ralvoria.salam.presentation.timeline.tawaf;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TawafModule_ProvideDataSourceFactory implements Factory<TawafDataSource> {
  /**
   * checkNotNull throws NullPointerException with the message if the module returns null.
   */
  public static TawafDataSource provideDataSource(DataRepository repository) {
    TawafDataSource provided = TawafModule.provideDataSource(repository);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
