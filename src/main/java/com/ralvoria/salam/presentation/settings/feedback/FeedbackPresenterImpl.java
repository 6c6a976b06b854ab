/*
 * Presenter for the feedback screen that turns lifecycle and back events straight into view calls.
 * Creation shows the feedback fragment, and back closes the screen.
 */
package com.ralvoria.salam.presentation.settings.feedback;

import app.prayer.api.MessageCallback;

public class FeedbackPresenterImpl implements FeedbackPresenter
{
    private FeedbackView view;
    private MessageCallback navigator;

    public FeedbackPresenterImpl(FeedbackView view,
                                 MessageCallback navigator)
    {
        this.view = view;
        this.navigator = navigator;
    }

    @Override public void onBackClicked()
    {
        view.closeScreen();
    }

    @Override public void onCreate()
    {
        view.showFeedbackFragment();
    }
}
