/*
 * Presenter operations for the feedback form: view setup, submission, attachments, and reading
 * language, location and method.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

public interface FeedBackFragmentPresenter
{
    void onViewCreated();
    void submitFeedback(String string);
    void onAttachmentSelected(String uri);
    String getLanguage();
    void getLocation();
    String getMethod();
}
