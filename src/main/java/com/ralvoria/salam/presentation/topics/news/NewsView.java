/*
 * Screen-side contract that the news presenter drives: display calls for pillars, sub-pillar
 * button, topics, progress, no-internet and service errors; toolbar offset and scrolling;
 * navigation such as the filter screen, language picker, login, report dialog, web view and share;
 * and analytics tracking calls. NewsModule hands an instance to the NewsPresenter it builds.
 * Several calls pair with an undo, such as showProgress with hideProgress, showNoInternet with
 * hideNoInternet, and showSubPillarButton with hideSubPillarButton.
 */
package com.ralvoria.salam.presentation.topics.news;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import java.util.List;

/**
 * Package-private, so only types in this package can implement it. NewsCallback drives the report,
 * report-complete and service-error calls from request results.
 */
interface NewsView {
    void trackLabel(String text);

    void showPillars(List<PillarSettings> pillarSettings);

    void showLanguagePicker(List<ToggleItem> toggleItems);

    void showTopicAt(Topic selectedTopic, int position);

    void trackTopicIndex(String analyticsName, int position);

    void trackLanguage(String language);

    void showReportDialog(Topic topic, int position);

    void showPillarEnabled(PillarSettings pillarSettings);

    /**
     * NewsCallback passes its stored reason minus one, so a callback built with 5 tracks reason
     * 4.
     */
    void trackTopicReport(Topic topic, int reasonIndex);

    void trackTopicSubtitle(Topic topic, String language);

    void shareTopic(Topic topic);

    void trackTopicLabel(Topic topic, String language);

    void openTopicWebView(Topic topic, String shareUrl);

    void openUrl(String url);

    void showLoginDialog();

    void refreshTopicAt(int position);

    void setUpViews();

    /**
     * Called after a successful request with the topic position the callback was created with.
     */
    void showReportComplete(int topicPosition);

    void refreshView();

    void showPillarSetting(PillarSettings selectedPillar, int position);

    void showTopics(List<Topic> topics);

    void appendTopics(List<Topic> topics);

    void showPillarPosition(PillarSettings pillarSettings, int position);

    void showNoInternet();

    void showServiceError();

    void setToolbarOffset(float offset);

    void openNewsFilter();

    void scrollToTop();

    void hideProgress();

    void showProgress();

    void hideNoInternet();

    void notifySelectedPillar();

    void hideSubPillarButton();

    /**
     * The four-string tracking calls share one argument order: analytics name, pillar analytics
     * name, topic id, then language. trackTopicVote puts a vote index in front of the same four
     * strings.
     */
    void trackTopicInfo(String analyticsName, String pillarAnalyticsName, String topicId, String language);

    void trackTopicEvent(String analyticsName, String pillarAnalyticsName, String topicId, String language);

    void trackTopicAction(String analyticsName, String pillarAnalyticsName, String topicId, String language);

    void trackTopicVote(int voteIndex, String analyticsName, String pillarAnalyticsName, String topicId, String language);

    void trackTopicView(String analyticsName, String pillarAnalyticsName, String topicId, String language);

    void trackToast(String text);

    void clearPillarSelection(String language);

    /**
     * This takes a list position, like refreshTopicAt and showTopicAt. The position must refer to
     * a topic currently shown.
     */
    void removeTopicAt(int position);

    void showSubPillarButton();
}
