/*
 * Builds the feedback form's presenter and data source for injection. The data source wraps the
 * repository and prayer settings, and the presenter combines it with the fragment view and
 * navigator.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;
import app.repository.DataRepository;

public abstract class FeedBackFragmentModule
{
    static FeedBackFragmentPresenter provideFragmentPresenter(FeedBackFragmentView view,
                                                              FeedBackDataSource dataSource,
                                                              MessageCallback navigator)
    {
        // Each call creates a new presenter; none is shared.
        return new FeedBackFragmentPresenterImpl(view, dataSource, navigator);
    }

    static FeedBackDataSource provideDataSource(DataRepository locationService,
                                                PrayerSettings networkManager)
    {
        return new FeedBackDataSourceImpl(locationService, networkManager);
    }
}
