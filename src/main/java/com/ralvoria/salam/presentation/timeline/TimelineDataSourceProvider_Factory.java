/*
 * Supplies TimelineDataSource instances for dependency injection. Each get() pulls a
 * DataRepository from its provider and hands it to TimelineModule.provideDataSource, which builds
 * a new TimelineDataSourceImpl.
 */
package com.ralvoria.salam.presentation.timeline;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelineDataSourceProvider_Factory implements Factory<TimelineDataSource> {
  private final Provider<DataRepository> repositoryProvider;

  public TimelineDataSourceProvider_Factory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimelineDataSource get() {
    return provideDataSource(repositoryProvider.get());
  }

  public static TimelineDataSource provideDataSource(DataRepository repository) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of injecting null.
    return Preconditions.checkNotNull(TimelineModule.provideDataSource(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
