/*
 * Presenter for the feedback form that mostly relays calls. View events go back to the view, and
 * data queries go to the data source. Location results arrive through a LocationCallback that
 * reads the view and navigator fields.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import app.prayer.api.MessageCallback;

public class FeedBackFragmentPresenterImpl implements FeedBackFragmentPresenter
{
    /**
     * These fields are package-private so LocationCallback can reach them.
     */
    FeedBackFragmentView view;
    MessageCallback navigator;

    private FeedBackDataSource dataSource;

    public FeedBackFragmentPresenterImpl(FeedBackFragmentView view,
                                         FeedBackDataSource dataSource,
                                         MessageCallback navigator)
    {
        this.view = view;
        this.dataSource = dataSource;
        this.navigator = navigator;
    }

    @Override public String getLanguage()
    {
        return dataSource.getLanguage();
    }

    @Override public void getLocation()
    {
        dataSource.requestLocation(new LocationCallback(this));
    }

    @Override public String getMethod()
    {
        return dataSource.getMethod();
    }

    @Override public void onViewCreated()
    {
        view.showDeviceInfo();
    }

    @Override public void onAttachmentSelected(String uri)
    {
        view.showAttachment(uri);
    }

    @Override public void submitFeedback(String topic)
    {
        // Only a zero-length string counts as empty; for example, a single space has length 1 and
        // still sends the email.
        if(topic.length() > 0) view.sendEmail();
        else view.showEmptyTopicError();
    }
}
