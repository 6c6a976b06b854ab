/*
 * Presenter for a single news topic screen. It keeps the current topic and page title, turns user
 * actions into view calls or data-source requests, and gives each request a callback object that
 * holds this presenter. loadTopic must run first, because most handlers read topic.getId() and
 * would throw on a null topic. Hide, bookmark, report and vote check model.isLoggedIn() first and
 * show the login dialog otherwise.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.prayer.api.MessageCallback;
import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

public class NewsActivityPresenterImpl implements NewsActivityPresenter {
    NewsView view;
    NewsDataSource model;
    MessageCallback repository;
    /**
     * Callback of the latest submitVote request, replaced on every vote.
     */
    BaseObserver<Topic> pendingRequest;
    Topic topic;
    private String pageTitle;

    public NewsActivityPresenterImpl(NewsView view, NewsDataSource repo, MessageCallback server) {
        this.view = view;
        this.model = repo;
        this.repository = server;
    }

    @Override
    public void onCommentsClicked() {
        view.closeIfRequested(topic);
    }

    @Override
    public void onReportCompleteDismissed() {
        view.finishWithResult();
    }

    @Override
    public void onMenuClicked() {
        view.showMenu(topic);
    }

    @Override
    public void onBrowserClicked() {
        view.openInBrowser(pageTitle);
    }

    @Override
    public void onHideClicked() {
        if (model.isLoggedIn()) {
            model.hideTopic(topic.getId(), new HideTopicCallback(this));
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void loadTopic(Topic topic, String pageTitle) {
        // Both fields are set before the fetch and the binds, so any handler fired after this call
        // sees this topic and title. onTopicLoaded later replaces the topic and binds again.
        this.topic = topic;
        this.pageTitle = pageTitle;
        model.fetchTopic(this.topic.getId(), new TopicLoadCallback(this));
        view.loadPage(pageTitle, model.getToken());
        view.bindTopicActions(this.topic);
    }

    @Override
    public void onShareClicked() {
        view.shareTopic(topic.getId(), topic.getAnalyticsName(), topic.getPillarAnalyticsName(), pageTitle, model.getTopicsLanguage());
    }

    @Override
    public void toggleBookmark() {
        if (model.isLoggedIn()) {
            model.addFavorite(topic.getId(), new FavoriteCallback(this));
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void onReportClicked() {
        if (model.isLoggedIn()) {
            view.showReportDialog(topic);
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void voteTopic(final Topic topic, final int reason) {
        model.reportTopic(topic.getId(), reason, new ReportTopicCallback(this, topic, reason));
    }

    @Override
    public void onBackClicked() {
        view.navigateBack();
    }

    @Override
    public void onError(int resultCode) {
        // Code 238 finishes the screen with its result; any other code is only stored as the
        // result.
        if (resultCode == 238) {
            view.finishWithResult();
        } else {
            view.setResultCode(resultCode);
        }
    }

    @Override
    public void submitVote(Topic topic, int vote) {
        if (model.isLoggedIn()) {
            // The earlier callback is disposed before it is replaced, so only the newest vote's
            // callback is held here.
            if (pendingRequest != null) {
                pendingRequest.dispose();
            }
            pendingRequest = new VoteCallback(this, vote, topic);
            model.voteTopic(topic.getId(), vote, pendingRequest);
        } else {
            view.showLoginDialog();
            // The vote widget is reset because no vote was sent.
            view.resetVote();
        }
    }

    @Override
    public void onTopicLoaded(Topic topic) {
        this.topic = topic;
        view.bindTopicActions(this.topic);
    }

}
