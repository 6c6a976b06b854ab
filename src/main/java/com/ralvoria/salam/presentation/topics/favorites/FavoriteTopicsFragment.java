/*
 * Displays the signed-in user's favorite topics in a pull-to-refresh list and carries out the
 * screen actions that FavoriteTopicsPresenter asks for through FavoriteTopicsView. onViewCreated
 * starts the presenter, which sets the listeners and loads the first page, and onResume triggers a
 * refresh, so on first display two loads are requested when the user is logged in. Each full
 * result rebuilds the adapter and scroll listener, while later pages are appended. Row, option and
 * scroll events go back to the presenter through the three helper listener classes.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.prayer.api.Options;
import lib.salam.core.data.analytics.Analytics;
import app.presentation.dua.TopicEvent;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.common.view.pagination.EndlessScrollListener;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.topics.common.TopicsAdapter;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FavoriteTopicsFragment extends BaseFragment implements FavoriteTopicsView {

    @Inject
    Analytics eventBus;

    SwipeRefreshLayout swipeRefresh;

    RelativeLayout needLoginContainer;

    Button loginButton;

    RelativeLayout emptyFavoritesContainer;

    RecyclerView favoriteTopicsList;

    @Inject
    FavoriteTopicsPresenter presenter;

    private TopicsAdapter adapter;

    private EndlessScrollListener scrollListener;

    public static FavoriteTopicsFragment newInstance() {
        FavoriteTopicsFragment favoriteFragment = new FavoriteTopicsFragment();
        // Starts with an empty arguments bundle.
        favoriteFragment.setArguments(new Bundle());
        return favoriteFragment;
    }

    @Override
    public void showNeedLogin() {
        needLoginContainer.setVisibility(View.VISIBLE);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        needLoginContainer.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void showLoggedOut() {
        // Same effect as showNeedLogin; the presenter calls this one when a refresh finds the user
        // logged out.
        needLoginContainer.setVisibility(View.VISIBLE);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void navigateToLogin() {
        navigator.openLoginForResult(getContext(), 801);
    }

    @Override
    public void showTopics(List<Topic> topics) {
        emptyFavoritesContainer.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        // A new adapter is built over the given list each time, so any rows appended earlier are
        // replaced. The options listener reads positions from this same list.
        adapter = new TopicsAdapter(eventBus, getContext(), topics);
        adapter.setTopicTab(AppConstants.TopicsTab.FAVORITES);
        adapter.setActionListener(new FavoriteTopicsItemListener(this));
        adapter.setOptionsListener(new FavoriteTopicsClickListener(this, topics));

        // Only the listener of the current list may request further pages
        if (scrollListener != null) {
            favoriteTopicsList.removeOnScrollListener(scrollListener);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Threshold 10 is passed to EndlessScrollListener as visibleThreshold, and the listener is
        // seeded with the current list size.
        scrollListener = new FavoriteTopicsScrollListener(this, layoutManager, 10);
        scrollListener.setPreviousTotal(topics.size());

        favoriteTopicsList.addOnScrollListener(scrollListener);
        favoriteTopicsList.setAdapter(adapter);
        favoriteTopicsList.setLayoutManager(layoutManager);
    }

    @Override
    public void setupListeners() {
        swipeRefresh.setRefreshing(true);
        // Refresh and login taps go back to the presenter. The spinner shows at once because start
        // begins loading right after this.
        swipeRefresh.setOnRefreshListener(() -> presenter.onRefresh());
        loginButton.setOnClickListener(v -> presenter.onLoginClick());
    }

    @Override
    public void trackAnalyticsEvent(String analyticsName, String pillarName, String id, String userId) {
        analytics.logFavoriteRemoved(analyticsName, pillarName, id, userId);
    }

    @Override
    public void onSyncUpdateRequired() {

    }

    @Override
    public void openTopic(Topic topic, String externalLink) {
        navigator.openNewsWebViewFromFragment(this, getContext(), topic, 0);
    }

    @Override
    public void hideRefreshing() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void removeTopicAt(int position) {
        // Drops the row at the position captured when remove was tapped, then rebinds from there
        // onward so later rows report their new positions; removing index 2 from 5 rows leaves 4
        // and rebinds from index 2 on.
        adapter.removeItem(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, adapter.getItemCount());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_topics, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes, so coming back from login or the web view reloads the list.
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();
    }

    @Override
    public void showEmptyFavorites() {
        emptyFavoritesContainer.setVisibility(View.VISIBLE);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void trackTopicView(Topic topic, String userId) {
        // Logs a topic open event with the topic's analytics names and id.
        analytics.logTopicOpen(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), userId);
    }

    @Override
    public void appendTopics(List<Topic> topics) {
        // Adds to the adapter made by the last showTopics, so this must not run before showTopics
        // has.
        adapter.addTopics(topics);
    }

    @Override
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The selector limits the chooser to apps that can open web pages
        intent.setSelector(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com")));
        try {
            // If no activity can handle the chooser, the exception is printed and nothing is
            // shown.
            getActivity().startActivity(Intent.createChooser(intent, "Choose browser"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareTopic(Topic topic) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // R.string.share_topic is formatted with the headline, then the link, in the default
        // locale.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), getString(R.string.share_topic), topic.getHeadline(), topic.getLink()));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void updateTopicAt(Topic topic, int position) {
        // Posts the reloaded topic as a TopicEvent, then rebinds the row with the topic as payload
        // so the adapter can update it in place.
        eventBus.post(new TopicEvent(topic));
        adapter.notifyItemChanged(position, topic);
    }

    @Override
    public void trackTopicOpen(Topic topic, String userId) {
        // Logs a topic share event.
        analytics.logTopicShare(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), userId);
    }

    @Override
    public void trackFilterEvent(int openCount, String analyticsName, String pillarName, String id, String userId) {
        // Options.voteOptions maps the vote value to the name that is logged, so the value must be
        // a valid index into it.
        analytics.logTopicVote(Options.voteOptions.get(openCount), analyticsName, pillarName, id, userId);
    }
}
