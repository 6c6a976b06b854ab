/*
 * Drives a news screen of topics grouped into pillars and sub-pillars: it asks NewsRepository for
 * data, pushes results to NewsView and hands repository calls callback observers that write back
 * into this presenter's package-visible fields. onStart restores the enabled language filter, sets
 * up the views and loads pillars; PillarListObserver and PillarSettingsObserver then fill pillars,
 * allPillars and pillarsObserver and call displayPillars. displayPillars starts each fresh topic
 * load from the sub-pillar ids of allPillars, and onLoadMore pages on from the last topic's id.
 * Favoriting, reporting, hiding and voting check isLoggedIn first and show a login dialog
 * otherwise.
 */
package com.ralvoria.salam.presentation.topics.news;

import app.prayer.api.MessageCallback;
import app.network.rx.BaseObserver;
import rx.core.observers.DbListCallback;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.framework.data.local.SubPillar;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsPresenter implements NewsPresenterView {
    /**
     * Index of the selected tab; onTabSelected sets it, onPillarSettingToggle resets it to 0 and
     * getCurrentPosition returns it.
     */
    private int subPillarIndex;
    /**
     * Set by PillarSettingsObserver when settings arrive while pillars is already filled; it then
     * stops that observer from building and saving default settings.
     */
    boolean pillarsLoaded;
    /**
     * Index in pillarItems of the enabled language filter, so onLanguageSelected can disable it
     * before enabling the new one.
     */
    private int selectedItemIndex;
    /**
     * The current first-page topics load; displayPillars disposes it before starting the next.
     */
    private BaseObserver<List<Topic>> topicsObserver;
    NewsView view;
    NewsRepository repository;
    /**
     * The pillars currently chosen; setRefreshing uses its size to decide between reloading topics
     * and reloading pillars.
     */
    List<PillarSettings> pillars = new ArrayList<>();
    /**
     * The list last passed to displayPillars; refresh and paging build their sub-pillar ids from
     * it, so after onSubPillarSelected it can hold one sub-pillar while pillars keeps the whole
     * pillar.
     */
    List<PillarSettings> allPillars = new ArrayList<>();
    /**
     * Shared with PillarListObserver: while it is non-null no new settings load starts; onDestroy
     * disposes and clears it.
     */
    DbListCallback<List<PillarSettings>> pillarsObserver;
    MessageCallback errorReporter;
    /**
     * Current list of shown topics; its last element's id is the paging cursor for onLoadMore.
     */
    List<Topic> topics = new ArrayList<>();
    /**
     * Null until onStart fills it, so onLanguageButtonClick and onLanguageSelected need onStart to
     * have run first.
     */
    private List<ToggleItem> pillarItems;

    public NewsPresenter(NewsView view, NewsRepository repository, MessageCallback errorReporter) {
        subPillarIndex = 0;
        pillarsLoaded = false;
        selectedItemIndex = 0;
        this.view = view;
        this.repository = repository;
        this.errorReporter = errorReporter;
    }

    private void loadPillars() {
        PillarListObserver pillarListObserver = new PillarListObserver(this);
        repository.loadPillars(pillarListObserver);
        pillarListObserver.dispose();
    }

    @Override
    public void onViewReady() {
        view.refreshView();
    }

    @Override
    public void onDestroy() {
        if (pillarsObserver != null) {
            pillarsObserver.dispose();
        }
        pillarsObserver = null;
    }

    @Override
    public String getTopicsLanguage() {
        return repository.getTopicsLanguage();
    }

    @Override
    public void onLanguageButtonClick() {
        view.showLanguagePicker(pillarItems);
    }

    @Override
    public void onFilterResult() {
        view.notifySelectedPillar();
    }

    @Override
    public int getCurrentPosition() {
        return subPillarIndex;
    }

    @Override
    public void onTopicReportSubmitted(Topic topic, int topicPosition, int reason) {
        // The request is keyed by the topic id; NewsCallback receives the topic, the reason and
        // the row position.
        repository.markTopicRead(topic.getId(), reason, new NewsCallback(this, topic, reason, topicPosition));
    }

    @Override
    public void onItemRemoved(int index) {
        view.removeTopicAt(index);
    }

    @Override
    public void onTopicOpen(Topic topic) {
        view.openUrl(topic.getLink());
        view.trackTopicView(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), repository.getTopicsLanguage());
    }

    @Override
    public void onAddFavorite(Topic topic) {
        if (repository.isLoggedIn())
            repository.unfollowTopic(topic.getId(), new TopicFollowCallback(this, topic));
        else
            view.showLoginDialog();
    }

    @Override
    public void onTopicImageClick(Topic topic) {
        String topicShareUrl;
        // External topics open their external link; all others use the regular link.
        if (topic.isExternal())
            topicShareUrl = topic.getExternalLink();
        else
            topicShareUrl = topic.getLink();
        view.openTopicWebView(topic, topicShareUrl);
        view.trackTopicSubtitle(topic, repository.getTopicsLanguage());
    }

    @Override
    public void onRemoveFavorite(Topic topic) {
        repository.unsubscribeTopic(topic.getId(), new TopicUnfollowCallback(this, topic));
    }

    @Override
    public void onStart() {
        pillarItems = repository.getTopicFilters();
        String language = repository.getTopicsLanguage();
        // Enables the first filter whose value equals the language and remembers its index. If none
        // matches, selectedItemIndex keeps its previous value.
        for (int i = 0; i < pillarItems.size(); i++) {
            ToggleItem toggleItem = pillarItems.get(i);
            if (toggleItem.getValue().equals(language)) {
                toggleItem.setEnabled(true);
                selectedItemIndex = i;
                break;
            }
        }
        view.setUpViews();
        loadPillars();
    }

    @Override
    public void onRefresh() {
        view.clearPillarSelection(repository.getTopicsLanguage());
    }

    @Override
    public void onTopicReport(int index) {
        // When logged in, index must be a valid position in topics, which is empty after a failed
        // load.
        if (repository.isLoggedIn())
            view.showReportDialog(topics.get(index), index);
        else
            view.showLoginDialog();
    }

    @Override
    public void onSubPillarSelected(final String pillar, final int accessLevel) {
        // Level 0 shows the whole first pillar; level k shows only its sub-pillar k-1, e.g. level
        // 2 picks the second sub-pillar, wrapped in a copy of the pillar's id, label, analytics
        // name and icon. The pillar argument only feeds trackToast.
        if (accessLevel == 0) {
            view.showPillarEnabled(pillars.get(0));
            displayPillars(pillars);
        } else {
            view.showPillarPosition(pillars.get(0), accessLevel);
            PillarSettings settings = pillars.get(0);
            SubPillar subPillars = settings.getSubPillars().get(accessLevel - 1);
            ArrayList<SubPillar> subPillarList = new ArrayList<>();
            subPillarList.add(subPillars);
            PillarSettings pillarSettings = new PillarSettings(settings.getId(), settings.getLabel(), settings.getAnalyticsName(), settings.getIcon(), subPillarList);
            // The one-element list from nCopies cannot be changed, and displayPillars stores it as
            // allPillars, so refresh and paging stay on that sub-pillar while pillars itself is
            // left unchanged.
            List<PillarSettings> pillarsSettings = Collections.nCopies(1, pillarSettings);
            displayPillars(pillarsSettings);
        }

        view.trackToast(pillar);
    }

    @Override
    public void onFilterButtonClick() {
        view.openNewsFilter();
    }

    @Override
    public void onPillarsLoaded(List<PillarSettings> pillars, boolean showAllTopics) {
        if (showAllTopics)
            view.trackLanguage("AllTopics");
        this.pillars = pillars;
        view.hideSubPillarButton();
        displayPillars(this.pillars);
    }

    @Override
    public void onTabSelected(int tab) {
        subPillarIndex = tab;
    }

    /**
     * Makes the given list the scope for later refresh and paging, resets scroll, progress and
     * toolbar offset, then requests the first page.
     */
    void displayPillars(List<PillarSettings> pillars) {
        allPillars = pillars;
        view.scrollToTop();
        view.showProgress();
        view.setToolbarOffset(0.0F);
        // Only one topics load is held at a time; the older one is disposed before being replaced.
        if (topicsObserver != null) {
            topicsObserver.dispose();
        }
        topicsObserver = new TopicListObserver(this);
        repository.loadTopicsForPillar(buildSubPillarIds(allPillars), topicsObserver);
    }

    @Override
    public void onPillarSettingToggle(PillarSettings pillarSettings) {
        subPillarIndex = 0;
        pillars = Collections.nCopies(1, pillarSettings);
        view.showPillarSetting(pillarSettings, subPillarIndex);
        view.trackLanguage(pillarSettings.getAnalyticsName());
        displayPillars(pillars);
    }

    @Override
    public void onScrollSettled(String message, int index) {
        view.trackTopicIndex(message, index);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (isRefreshing) {
            view.hideNoInternet();
            // With pillars known, only the topics are reloaded for the current scope; otherwise
            // the pillar chain starts over.
            if (pillars.size() != 0)
                displayPillars(allPillars);
            else
                loadPillars();

            // The sub-pillar button appears only for a single chosen pillar with two or more
            // sub-pillars, e.g. one pillar with 3 sub-pillars.
            if (pillars.size() == 1 && pillars.get(0).getSubPillars().size() > 1)
                view.showSubPillarButton();
        } else
            view.showNoInternet();
    }

    @Override
    public void onLoadMore() {
        // Nothing is requested while topics is empty; otherwise the last topic's id marks where
        // the next page starts.
        if (topics.size() > 0)
            repository.loadTopics(buildSubPillarIds(allPillars), topics.get(topics.size() - 1).getId(), new MoreTopicsObserver(this));
    }

    @Override
    public void onTopicHide(Topic topic, int index) {
        if (repository.isLoggedIn())
            repository.subscribeTopic(topic.getId(), new TopicViewCallback(NewsPresenter.this, topic, index));
        else
            view.showLoginDialog();
    }

    @Override
    public void onTopicVoteChanged(Topic topic, int index, int position) {
        if (repository.isLoggedIn())
            repository.loadTopic(topic.getId(), index, new TopicSelectCallback(this, position, index));
        else {
            // When logged out, the row at position is redrawn before the login dialog appears.
            view.refreshTopicAt(position);
            view.showLoginDialog();
        }
    }

    @Override
    public void onLanguageSelected(int index) {
        // Order matters: the old item is disabled through selectedItemIndex before that index is
        // overwritten, e.g. moving from 0 to 2 disables item 0, enables item 2 and stores 2. The
        // tracked label is read after removeTopic runs.
        pillarItems.get(selectedItemIndex).setEnabled(false);
        pillarItems.get(index).setEnabled(true);
        repository.removeTopic(pillarItems.get(index).getValue());
        view.trackLabel(repository.getTopicsLanguage());
        selectedItemIndex = index;
    }

    @Override
    public void onTopicShareClick(Topic topic) {
        view.shareTopic(topic);
        view.trackTopicLabel(topic, repository.getTopicsLanguage());
    }

    /**
     * Joins every sub-pillar id of every pillar, each followed by a comma, e.g. sub-pillars 3 and
     * 7 give "3,7,".
     */
    private String buildSubPillarIds(List<PillarSettings> pillars) {
        StringBuilder stringBuilder = new StringBuilder();
        for (PillarSettings pillarSetting : pillars) {
            for (SubPillar subPillar : pillarSetting.getSubPillars()) {
                stringBuilder.append(subPillar.getId());
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

}
