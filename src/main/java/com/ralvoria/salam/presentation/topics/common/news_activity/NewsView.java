/*
 * Operations the presenter drives on the news screen, implemented by NewsWebViewActivity: opening
 * and loading the page, binding topic data and actions, showing menus and dialogs, setting
 * results, analytics tracking and navigation.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import com.ralvoria.salam.framework.api.entity.Topic;

interface NewsView {

    void openInBrowser(String externalLink);

    void loadPage(String link, String token);

    void finishWithResult();

    void setResultCode(int resultCode);

    void bindTopic(Topic topic);

    /**
     * Differs from bindTopic in the activity: it also wires the vote, share and comment listeners,
     * and it posts no TopicEvent.
     */
    void bindTopicActions(Topic topic);

    void closeIfRequested(Topic topic);

    void showMenu(Topic topic);

    void showReportDialog(Topic topic);

    void showReportComplete();

    void trackReport(Topic topic, int reason, String id);

    void trackVote(int vote, String name, String pillar, String id, String userID);

    void trackHideTopic(String name, String category, String id, String userId);

    void trackAddFavorite(String name, String category, String id, String userId);

    void navigateBack();

    void resetVote();

    void shareTopic(String topic, String name, String pillar, String link, String id);

    void showLoginDialog();

    void showServiceError();

}
