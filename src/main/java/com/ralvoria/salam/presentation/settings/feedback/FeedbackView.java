/*
 * Screen operations the feedback presenter drives: showing the feedback fragment and closing.
 */
package com.ralvoria.salam.presentation.settings.feedback;

interface FeedbackView
{
    void showFeedbackFragment();
    void closeScreen();
}
