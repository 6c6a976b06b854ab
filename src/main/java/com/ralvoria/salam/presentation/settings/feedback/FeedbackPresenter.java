/*
 * Screen events the feedback activity forwards to its presenter: creation and back.
 */
package com.ralvoria.salam.presentation.settings.feedback;

public interface FeedbackPresenter
{
    void onBackClicked();
    void onCreate();
}
