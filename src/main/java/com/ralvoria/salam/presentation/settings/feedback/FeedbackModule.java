/*
 * Supplies the feedback screen's presenter for injection by building a FeedbackPresenterImpl from
 * the screen's view and navigator.
 */
package com.ralvoria.salam.presentation.settings.feedback;

import app.prayer.api.MessageCallback;

public abstract class FeedbackModule
{
    static FeedbackPresenter provideFeedbackPresenter(FeedbackView view,
                                                      MessageCallback navigator)
    {
        return new FeedbackPresenterImpl(view, navigator);
    }
}
