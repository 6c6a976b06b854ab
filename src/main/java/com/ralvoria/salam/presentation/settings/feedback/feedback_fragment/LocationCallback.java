/*
 * Routes a location result back to the presenter. On success the country name goes to the view,
 * and on error the throwable goes to the navigator's showError.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import com.ralvoria.salam.framework.data.local.UserLocation;

import common.async.callback.ResultCallback;

class LocationCallback extends ResultCallback<UserLocation>
{
    /**
     * Reads the presenter's package-private fields directly.
     */
    final FeedBackFragmentPresenterImpl presenter;

    LocationCallback(FeedBackFragmentPresenterImpl presenter)
    {
        this.presenter = presenter;
    }

    @Override public void onSuccess(UserLocation result)
    {
        presenter.view.showLocation(result.getCountryName());
    }

    @Override public void onError(Throwable th)
    {
        presenter.navigator.showError(th);
    }
}
