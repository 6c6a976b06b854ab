package com.ralvoria.salam.presentation.topics.news;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import java.util.List;

/**
 * Package-private, so only types in this package can implement it. NewsCallback drives the badge,
 * tab and clear calls from request results.
 */
interface NewsView {
    void showSubtitle(String text);

    void showPillars(List<PillarSettings> pillarSettings);

    void showFilters(List<ToggleItem> toggleItems);

    void showTopicAt(Topic selectedTopic, int position);

    void showMessageAt(String message, int i);

    void showLanguage(String language);

    void updateTopicAt(Topic topic, int position);

    void showPillarEnabled(PillarSettings pillarSettings);

    /**
     * NewsCallback passes its stored position minus one, so a callback built with 5 badges index
     * 4.
     */
    void showTopicBadge(Topic topic, int i);

    void showTopicSubtitle(Topic topic, String s);

    void openTopic(Topic topic);

    void showTopicLabel(Topic item, String message);

    void showTopicMessage(Topic topic, String message);

    void showTitle(String title);

    void hideKeyboard();

    void scrollToPosition(int position);

    void finishView();

    /**
     * Called after a successful request with the tab index the callback was created with.
     */
    void setSelectedTab(int position);

    void refreshView();

    void showPillarSetting(PillarSettings selectedPillar, int position);

    void showTopics(List<Topic> topics);

    void appendTopics(List<Topic> topics);

    void showPillarPosition(PillarSettings pillarSettings, int position);

    void showEmpty();

    /**
     * Called when a topic request fails, before the error is passed to the error reporter.
     */
    void clearTopics();

    void setToolbarOffset(float offset);

    void showRetry();

    void hideEmpty();

    void hideProgress();

    void showProgress();

    void hideRetry();

    void showLoading();

    void hideLoading();

    void showTopicInfo(String s, String s1, String positiveButton, String negativeButton);

    void showSnackbar(String message, String positiveButton, String negativeButton, String text);

    void showDialog(String message, String positiveButton, String negativeButton, String positiveTest);

    void showTopicDialog(int topicId, String title, String message, String positiveButton, String negativeButton);

    void showAlert(String message, String positiveButton, String negativeButton, String positiveText);

    void showToast(String text);

    void showMessage(String message);

    void setTopicCount(int totalCount);

    void showError();
}
