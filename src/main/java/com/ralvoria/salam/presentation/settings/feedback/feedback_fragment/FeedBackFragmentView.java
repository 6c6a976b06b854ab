/*
 * Display actions the feedback presenter drives on the form fragment, including sending the email.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

interface FeedBackFragmentView
{
    void showEmptyTopicError();
    void showAttachment(String uri);
    void sendEmail();
    void showLocation(String name);
    void showDeviceInfo();
}
