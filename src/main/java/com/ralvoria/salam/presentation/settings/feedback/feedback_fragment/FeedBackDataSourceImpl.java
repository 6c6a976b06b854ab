/*
 * Implements the feedback data source over a DataRepository and PrayerSettings. Location requests
 * and language go straight to the repository, and the method string comes from the settings'
 * calculation method.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import app.prayer.api.PrayerSettings;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.UserLocation;

import common.async.callback.ResultCallback;

public class FeedBackDataSourceImpl implements FeedBackDataSource
{
    private DataRepository locationService;
    private PrayerSettings networkManager;

    public FeedBackDataSourceImpl(DataRepository locationService,
                                  PrayerSettings networkManager)
    {
        this.locationService = locationService;
        this.networkManager = networkManager;
    }

    @Override public void requestLocation(ResultCallback<UserLocation> callback)
    {
        // Passes the callback on unchanged, so when and on which thread it fires is up to the
        // repository.
        locationService.observeUserLocation(callback);
    }

    @Override public String getLanguage()
    {
        return locationService.getLanguage();
    }

    @Override public String getMethod()
    {
        return networkManager.getCalculationMethod().name();
    }
}
