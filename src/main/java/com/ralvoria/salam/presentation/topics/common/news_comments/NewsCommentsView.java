/*
 * Lists what the presenter can ask of the comments screen: rendering the topic and comments,
 * dialogs, navigation, clipboard and sharing, events for other screens, and analytics tracking.
 * NewsCommentsActivity implements it and sends user input back to the presenter, so every method
 * here is a command with no return value.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.List;

interface NewsCommentsView {
    /**
     * userId is read only on the first call in the activity, when the adapter is created.
     */
    void showComments(List<Comment> comments, int userId);

    void showTopic(Topic topic);

    void postCommentRemoved(Comment comment);

    void postTopicEvent(Topic topic);

    void postCommentUpdated(Comment comment);

    void showDeleteCommentDialog(Comment comment, int position);

    void shareTopic(Topic topic);

    void openTopicDetail(Topic topic);

    void showOptionMenu(Topic topic);

    void showLoginDialog();

    void showReportTopicDialog(Topic topic);

    void showTopicReportComplete();

    void closeScreen();

    void showCommentReportComplete();

    void copyToClipboard(String articleUrl);

    /**
     * The activity passes this straight to setResult for the screen that started it.
     */
    void setResultCode(int resultCode);

    void openInBrowser(String articleUrl);

    /**
     * In the activity a true flag opens the compose screen for editing with request code 236;
     * false adds a new comment or a reply, depending on whether the comment is null.
     */
    void openCommentScreen(Topic topic, Comment comment, boolean commentAdd);

    void showNetworkError();

    void scrollToCommentPosition(int position);

    void showReportCommentDialog(Topic topic, Comment comment);

    void scrollToComments();

    /**
     * Integer arguments in the track methods are list positions. trackTopicVote and
     * trackCommentVote use Options.voteOptions; trackTopicReport and trackCommentReport use
     * Options.offensiveReportReasons.
     */
    void trackTopicView(Topic topic, String analyticsNameActionOpen);

    void trackTopicOption(Topic topic, String analyticsNameActionOptionNotification);

    void trackTopicAction(Topic topic, String analyticsNameActionAddToFavorite);

    void trackTopicVote(int vote, Topic topic, String analyticsNameActionUp);

    void trackTopicReport(Topic topic, int reason, String analyticsNameEventTopic);

    void trackCommentHide(Topic topic, Comment comment, String analyticsNameEventTopic);

    void trackCommentReport(int reason, Topic topic, Comment comment, String analyticsNameEventReport);

    void trackCommentVote(int vote, Topic topic, Comment comment, String analyticsNameEventComment);

    void trackCommentDelete(Topic topic, Comment comment, String analyticsNameActionShare);

    /**
     * The activity forwards these four strings to analytics.logEvent in the same order.
     */
    void trackAnalyticsEvent(String categoryName, String pillarName, String title, String publishDate);
}
