/*
 * Feedback form data: a location delivered asynchronously by callback, plus language and
 * calculation method text.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import com.ralvoria.salam.framework.data.local.UserLocation;

import common.async.callback.ResultCallback;

public interface FeedBackDataSource
{
    void requestLocation(ResultCallback<UserLocation> callback);
    String getLanguage();
    String getMethod();
}
