/*
 * Builds a TimelinePresenter for injection. It pulls a view and a data source from their providers
 * and passes them to TimelineModule.providePresenter, which creates a new TimelinePresenterImpl on
 * each get().
 */
package com.ralvoria.salam.presentation.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimelinePresenter_Factory implements Factory<TimelinePresenter> {
  private final Provider<TimelineView> viewProvider;

  private final Provider<TimelineDataSource> dataSourceProvider;

  public TimelinePresenter_Factory(Provider<TimelineView> viewProvider,
      Provider<TimelineDataSource> dataSourceProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TimelinePresenter get() {
    return providePresenter(viewProvider.get(), dataSourceProvider.get());
  }

  public static TimelinePresenter providePresenter(Object view, Object dataSource) {
    // The Object parameters are cast back to their types, and a null result from the module throws
    // with this message.
    return Preconditions.checkNotNull(TimelineModule.providePresenter((TimelineView) view, (TimelineDataSource) dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
