/*
 * Runs the news tab as a passive screen for the injected presenter. The fragment draws what the
 * presenter sends through the NewsView methods and passes user actions back to it: refresh, pillar
 * and sub-pillar picks, language, filter, reports and dialog results. View fields are bound in
 * onCreateView before onViewCreated calls presenter.onStart. The pillar strip reports its
 * selection back through this fragment's listener methods. setToolbarOffset fades and shrinks the
 * header against headerHeight. Event-bus and delayed-analytics subscriptions sit in two
 * CompositeDisposables, cleared in onDetach and onDestroy.
 */
package com.ralvoria.salam.presentation.topics.news;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.salam.core.data.analytics.Analytics;
import app.core.base.events.bus.types.ReaderInteractor;
import app.presentation.dua.TopicEvent;

import app.prayer.api.Options;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.utils.NetworkUtils;
import com.ralvoria.salam.presentation.common.view.pagination.EndlessScrollListener;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;
import com.ralvoria.salam.presentation.topics.common.TopicsAdapter;
import com.ralvoria.salam.presentation.topics.common.dialog.LoginDialog;
import com.ralvoria.salam.presentation.topics.common.dialog.ReportCompleteDialog;
import com.ralvoria.salam.presentation.topics.common.dialog.ReportDialog;
import com.ralvoria.salam.presentation.topics.news.news_filter.NewsFilterActivity;
import com.ralvoria.salam.presentation.topics.news.select_subpillar.SelectSubPillarBottomSheetDialog;
import com.ralvoria.salam.presentation.topics.news.topics_language.TopicLanguageBottomSheet;
import com.ralvoria.salam.presentation.topics.news.topics_language.TopicsLanguageSettingsAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements the adapter and dialog listener interfaces so that those components call back into
 * this fragment, which mostly relays each call to the presenter.
 */
public class NewsFragment extends BaseFragment implements NewsView, PillarsAdapter.PillarSelectionListener, SelectSubPillarBottomSheetDialog.OnSubPillarSelectedListener, ReportDialog.ReportSubmitListener, ReportCompleteDialog.DismissListener, TopicsLanguageSettingsAdapter.OnLanguageClickListener {

    /**
     * Dereferenced by onViewCreated, onDestroy and every forwarding method, so it must be injected
     * before the view is created.
     */
    @Inject
    NewsPresenterView presenter;

    /**
     * Typed as Analytics but used as an event bus: onAttach subscribes to its observable,
     * showTopicAt posts TopicEvents to it, and each TopicsAdapter receives it.
     */
    @Inject
    Analytics eventBus;

    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        // The Bundle is empty, and nothing in this fragment reads arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * NewsFragment_ViewBinding assigns these view fields and its unbind nulls them, so they are
     * only usable while the view is bound.
     */
    ConstraintLayout newsHeader;
    TextView todaysDate;
    TextView todaysDate_pillar;
    RecyclerView topicsList;
    TextView selectedSubPillarText;
    LinearLayout subPillarSelectButton;

    SwipeRefreshLayout swipeRefresh;
    RelativeLayout noInternetContainer;

    RecyclerView pillarsList;

    ImageButton topicLanguageButton;
    ImageButton topicsFilterButton;

    /**
     * Entry point for the language button's click; it only notifies the presenter.
     */
    public void topicLanguageButtonClick() {
        presenter.onLanguageButtonClick();
    }
    public void filterClick() {
        presenter.onFilterButtonClick();
    }

    /**
     * Replaced on every showTopics call, and the old instance is removed first so that listeners
     * do not pile up on topicsList.
     */
    private EndlessScrollListener paginationListener;
    /**
     * Null until the first showTopics call; refreshTopicAt, appendTopics, removeTopicAt and
     * showTopicAt all dereference it.
     */
    private TopicsAdapter topicsAdapter;

    private SelectSubPillarBottomSheetDialog subPillarDialog;

    /**
     * Full weekday name, a literal comma, the month name and a two-digit day; setUpViews relies on
     * that comma to end the bold span.
     */
    private org.joda.time.format.DateTimeFormatter fullDateFormatter = org.joda.time.format.DateTimeFormat.forPattern("EEEE, MMMM dd");
    /**
     * Abbreviated month and unpadded day, placed before the pillar title in showPillarTitle.
     */
    private org.joda.time.format.DateTimeFormatter shortDateFormatter = org.joda.time.format.DateTimeFormat.forPattern("MMM d");
    /**
     * Starts with an empty list, so getItemCount is 1 (only the all-topics entry); showPillars
     * uses that count to decide whether to build a real adapter.
     */
    PillarsAdapter pillarsAdapter = new PillarsAdapter(getContext(), new ArrayList<>(), this);
    /**
     * This listener and the touch listener below are swapped in showTopics, each removed before
     * its replacement is added.
     */
    private RecyclerView.OnScrollListener topicsScrollListener;
    private RecyclerView.OnItemTouchListener pillarsTouchListener;
    /**
     * Holds the event-bus subscription added in onAttach; onDetach clears it so repeated attach
     * and detach cycles do not stack subscriptions.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * 48 dp converted to pixels in onCreateView; setToolbarOffset divides by it, so it must be set
     * before any offset arrives.
     */
    float headerHeight;
    float scrollOffset = 0;

    /**
     * Holds the two-second trackTopicIndex timers; onDestroy clears it, so timers still pending
     * then never log.
     */
    CompositeDisposable timerDisposables = new CompositeDisposable();

    boolean initialized = false;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // Binding happens before the view is returned, so every view field is set by the time
        // onViewCreated starts the presenter.
        ButterKnife.bind(this, view);
        headerHeight = AppUtils.dpToPx(48, getActivity());

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending delayed tracking is disposed before the presenter is torn down.
        timerDisposables.clear();
        presenter.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        disposables.add(eventBus.toObservable().subscribe(event -> {
            if (event instanceof ReaderInteractor)
                pillarsAdapter.notifySelectedPillar();
        }));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        disposables.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has bound the views, which the presenter's later view calls
        // touch.
        presenter.onStart();
    }

    @Override
    public void setUpViews() {

        swipeRefresh.setOnRefreshListener(() -> {
            // The connectivity check replies through a Handler message: only what == 1 passes true
            // to setRefreshing, and any other value, including the 0 used below for offline,
            // passes false.
            NetworkUtils.checkInternetAsync(getActivity(), new Handler(msg -> {
                presenter.setRefreshing(msg.what == 1);
                return false;
            }));
        });

        // Digits are localised after formatting. The bold span runs from index 0 up to the
        // pattern's literal comma, so only the weekday is bold.
        String date = AppUtils.toLocalDigits(fullDateFormatter.print(new org.joda.time.DateTime().getMillis()));
        Spannable spannable = new SpannableString(date);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, date.indexOf(","), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        todaysDate.setText(spannable);
        showPillarTitle(getString(R.string.all_topics));
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The user must pull 300 pixels before a refresh starts.
        swipeRefresh.setDistanceToTriggerSync(300);
        // When offline, the header and list are hidden and the no-internet container is shown.
        // When online, only the header is made visible here; topicsList keeps its current
        // visibility.
        NetworkUtils.checkInternetAsync(getActivity(), new Handler(msg -> {
            if (msg.what == 0) {
                noInternetContainer.setVisibility(View.VISIBLE);
                newsHeader.setVisibility(View.GONE);
                topicsList.setVisibility(View.GONE);
            } else {
                newsHeader.setVisibility(View.VISIBLE);
            }
            return false;
        }));
    }

    private void showPillarTitle(String title) {
        String date = AppUtils.toLocalDigits(shortDateFormatter.print(new org.joda.time.DateTime().getMillis()));
        // Text is "<short date> - <title>"; with a five-character date the hyphen sits at index 6,
        // so the bold span covers the date and the space after it.
        String text = date + " - " + title;
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.indexOf("-"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        todaysDate_pillar.setText(spannable);
    }

    @Override
    public void notifySelectedPillar() {
        pillarsAdapter.notifySelectedPillar();
    }

    @Override
    public void hideSubPillarButton() {
        // The click listener is cleared as well, because it holds the previously selected pillar
        // and would otherwise still open that pillar's sub-pillar dialog.
        subPillarSelectButton.setVisibility(View.GONE);
        showPillarTitle(getString(R.string.all_topics));

        subPillarSelectButton.setOnClickListener(null);
    }

    @Override
    public void showNoInternet() {

        noInternetContainer.setVisibility(View.VISIBLE);

        subPillarSelectButton.setVisibility(View.GONE);

        newsHeader.setVisibility(View.GONE);
        topicsList.setVisibility(View.GONE);
        // Also stops any refresh spinner left running by a pull that found no connection.
        swipeRefresh.setRefreshing(false);

    }

    @Override
    public void showSubPillarButton() {
        subPillarSelectButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void scrollToTop() {
        topicsList.scrollTo(0, 0);
    }




    @Override
    public void refreshTopicAt(int position) {
        topicsAdapter.notifyItemChanged(position);
    }

    @Override
    public void hideProgress() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showPillars(List<PillarSettings> items) {

        // A count of 1 means the adapter holds no pillars yet. That case builds a new horizontal
        // adapter with selection back at 0. Later calls swap the list in place and keep the
        // current selected index; an empty items list leaves the count at 1, so the next call
        // rebuilds again.
        if (pillarsAdapter.getItemCount() == 1) {
            pillarsAdapter = new PillarsAdapter(getContext(), items, this);
            pillarsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            pillarsList.setAdapter(pillarsAdapter);
        } else {
            pillarsAdapter.setPillars(items);
            pillarsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void trackLabel(String label) {
        analytics.trackLabel(label);
    }

    @Override
    public void showLanguagePicker(List<ToggleItem> languageToggles) {

        // The sheet reports picks to onLanguageClick on this fragment.
        new TopicLanguageBottomSheet(languageToggles, NewsFragment.this)
                .show(getFragmentManager(), "LANGUAGE_BOTTOM_SHEET");
    }

    @Override
    public void showTopics(List<Topic> items) {

        // A new layout manager and adapter are made on every call, so earlier items and scroll
        // position are discarded rather than merged.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        topicsAdapter = new TopicsAdapter(eventBus, getContext(), items);
        topicsAdapter.setTopicTab(AppConstants.TopicsTab.NEWS);
        topicsAdapter.setActionListener(new NewsTopicListener(this));
        topicsAdapter.setOptionsListener(new NewsPillarListener(this, items));

        // On the first call the listener fields are still null and these removals find nothing to
        // remove.
        topicsList.removeOnScrollListener(topicsScrollListener);
        topicsScrollListener = new NewsScrollListener(this, linearLayoutManager);
        topicsList.addOnScrollListener(topicsScrollListener);
        pillarsList.removeOnItemTouchListener(pillarsTouchListener);
        pillarsTouchListener = new NewsTouchListener(this);
        pillarsList.addOnItemTouchListener(pillarsTouchListener);
        topicsList.removeOnScrollListener(paginationListener);
        paginationListener = new NewsEndlessScrollListener(this, linearLayoutManager, 10);
        // Seeds the pagination listener with the size of the list just shown.
        paginationListener.setPreviousTotal(items.size());
        topicsList.addOnScrollListener(paginationListener);
        topicsList.setLayoutManager(linearLayoutManager);
        topicsList.setAdapter(topicsAdapter);

    }

    @Override
    public void showServiceError() {

        Snackbar.make(getView(), getResources().getString(R.string.default_service_error), Snackbar.LENGTH_LONG).show();

    }


    @Override
    public void openNewsFilter() {
        // Request code 253 comes back to onActivityResult, which calls presenter.onViewReady when
        // the result is RESULT_OK.
        startActivityForResult(NewsFilterActivity.newIntent(getContext()), 253);
    }

    @Override
    public void hideNoInternet() {
        newsHeader.setVisibility(View.VISIBLE);
        noInternetContainer.setVisibility(View.GONE);
        topicsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 253 and 202 are acted on only with RESULT_OK. Result codes 238 and 239 trigger
        // onFilterResult whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 253) {
                presenter.onViewReady();
            }
            if (requestCode == 202) {
                presenter.onRefresh();
            }
        }

        // Checked separately from the block above; since RESULT_OK is -1, a result of 238 or 239
        // never also triggers the request-code branches.
        if (resultCode == 238 || resultCode == 239) {
            presenter.onFilterResult();
        }
    }

    @Override
    public void onDismissed(int position) {
        // Called by ReportCompleteDialog with the position passed to showReportComplete.
        presenter.onItemRemoved(position);
    }

    @Override
    public void clearPillarSelection(String message) {
        // The message argument is not shown. resetSelection rebinds the old and new positions and
        // calls onPillarsSelected on this fragment, so the presenter gets onPillarsLoaded with
        // canClose false.
        pillarsAdapter.notifyItemChanged(0);
        pillarsAdapter.resetSelection();
    }

    @Override
    public void trackTopicEvent(String labelTitle, String pillarTitle, String voteTitle, String topicName) {
        analytics.trackTopicEvent(labelTitle, pillarTitle, voteTitle, topicName);
    }

    @Override
    public void trackTopicAction(String pillarLabel, String topicType, String topicId, String shareType) {
        analytics.trackTopicAction(pillarLabel, topicType, topicId, shareType);
    }

    @Override
    public void trackTopicView(String pillarLabel, String topicType, String topicId, String shareType) {
        analytics.trackTopicView(pillarLabel, topicType, topicId, shareType);
    }

    @Override
    public void showReportDialog(Topic topic, int index) {

        ReportDialog dialog = ReportDialog.newTopicInstance(topic, index);
        dialog.setReportListener(this);
        dialog.show(getActivity().getSupportFragmentManager(), "REPORT_DIALOG");

    }

    /**
     * Each call starts its own timer, so an index is logged only if the fragment is not destroyed
     * within two seconds of the call.
     */
    @Override
    public void trackTopicIndex(String topicText, int topicIndex) {

        // Logs the event after a two-second delay
        timerDisposables.add(io.reactivex.Observable.timer(2L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError((Consumer<Throwable>) e -> tracker.showError(e))
                .doOnNext(tick -> analytics.trackTopicIndex(topicText, String.valueOf(topicIndex)))
                .subscribe());
    }

    @Override
    public void trackTopicReport(Topic topic, int badgeIndex) {
        // badgeIndex indexes the report_reasons string array, so it must be within that array's
        // bounds.
        analytics.trackTopicReport(getActivity().getResources().getStringArray(R.array.report_reasons)[badgeIndex], topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), presenter.getTopicsLanguage());
    }

    @Override
    public void trackTopicInfo(String pillarLabel, String topicType, String topicId, String shareType) {
        analytics.trackTopicInfo(pillarLabel, topicType, topicId, shareType);
    }

    @Override
    public void trackTopicSubtitle(Topic topic, String title) {
        analytics.trackTopicSubtitle(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), title);
    }

    @Override
    public void trackTopicLabel(Topic topic, String label) {
        analytics.trackTopicLabel(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), label);
    }

    @Override
    public void trackTopicVote(int size, String topicName, String shareType, String analyticsName, String status) {
        // size is used as an index into Options.voteOptions, not as a count.
        analytics.trackTopicVote(Options.voteOptions.get(size), topicName, shareType, analyticsName, status);
    }

    @Override
    public void trackToast(String toastText) {
        analytics.trackToast(toastText);
    }

    @Override
    public void showLoginDialog() {
        LoginDialog loginDialog = LoginDialog.newInstance();
        loginDialog.setLoginListener(() -> {
            loginDialog.dismiss();
            // The login screen is opened with request code 801.
            navigator.openLoginForResult(getContext(), 801);
            loginDialog.dismiss();
        });
        loginDialog.show(getActivity().getSupportFragmentManager(), "LOGIN_DIALOG");
    }

    @Override
    public void openUrl(String title) {

        // The title argument is parsed as the URL. The selector limits resolution to apps that
        // handle a generic https VIEW intent, so the chooser lists browsers. If none exist, the
        // exception is only printed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(title));
        intent.setSelector(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com")));

        try {
            getActivity().startActivity(Intent.createChooser(intent, "Choose browser"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareTopic(Topic topic) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The share text is the share_topic format filled with the headline and then the link.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), getString(R.string.share_topic), topic.getHeadline(), topic.getLink()));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void appendTopics(List<Topic> topics) {

        // Adds to the adapter built by showTopics, which must have run first.
        topicsAdapter.addTopics(topics);

    }

    @Override
    public void setToolbarOffset(float offset) {

        this.scrollOffset = offset;
        // Clamp the visible header fraction to [0, 1]
        float fractionScrolled = 1 - offset / headerHeight;
        if (fractionScrolled > 1) {
            fractionScrolled = 1;
        } else if (fractionScrolled < 0){
            fractionScrolled = 0;
        } else {
            fractionScrolled = 1 - offset / headerHeight;
        }

        // The date and the pillar title cross-fade; at 0.5 both are half visible.
        todaysDate.setAlpha(fractionScrolled);
        todaysDate_pillar.setAlpha(1 - fractionScrolled);

        pillarsList.setAlpha(fractionScrolled);

        if (getActivity() != null) {
            newsHeader.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) (AppUtils.dpToPx(35, getActivity()) + AppUtils.dpToPx(35, getActivity()) * fractionScrolled)
                    )
            );
        }
        // While the header is even partly collapsed, tapping it calls setToolbarOffset(0), which
        // expands it fully and then removes the listener.
        if (fractionScrolled != 1)
            newsHeader.setOnClickListener(v -> setToolbarOffset(0));
        else
            newsHeader.setOnClickListener(null);
    }

    @Override
    public void showTopicAt(Topic topic, int position) {
        // Posts the event before the partial rebind; the topic is passed as the change payload.
        eventBus.post(new TopicEvent(topic));
        topicsAdapter.notifyItemChanged(position, topic);
    }

    @Override
    public void showPillarSetting(PillarSettings selectedPillar, int selectedPosition) {
        showPillarTitle(selectedPillar.getLabel());

        // The sub-pillar button appears only when the pillar has more than one sub-pillar.
        if (selectedPillar.getSubPillars().size() > 1) {

            subPillarSelectButton.setVisibility(View.VISIBLE);
            selectedSubPillarText.setText(String.format(Locale.getDefault(), getString(R.string.top_stories), selectedPillar.getLabel().toLowerCase()));
            // The dialog is built at click time, so it gets the presenter's current language and
            // position rather than the values when the listener was set.
            subPillarSelectButton.setOnClickListener(v -> {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                subPillarDialog = SelectSubPillarBottomSheetDialog.newInstance(selectedPillar.getLabel(), presenter.getTopicsLanguage(), selectedPillar.getSubPillars(), presenter.getCurrentPosition(), selectedPillar.getAnalyticsName(), this);
                subPillarDialog.show(fragmentManager, "select_sub_pillar_dialog_fragment");
            });
        } else {
            subPillarSelectButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPillarPosition(PillarSettings selectedPillar, int selectedPosition) {

        // selectedPosition is one-based here: 3 shows getSubPillars().get(2), and it must be at
        // least 1.
        selectedSubPillarText.setText(selectedPillar.getSubPillars().get(selectedPosition - 1).getLabel());

    }

    @Override
    public void showPillarEnabled(PillarSettings selectedPillar) {
        selectedSubPillarText.setText(String.format(Locale.getDefault(), getString(R.string.top_stories), selectedPillar.getLabel().toLowerCase()));
    }

    @Override
    public void showReportComplete(int selectedPosition) {

        ReportCompleteDialog.newInstance(selectedPosition, ReportDialog.ReportTarget.TOPIC, NewsFragment.this)
                .show(getActivity().getSupportFragmentManager(), "REPORT_COMPLETE_DIALOG");
    }

    @Override
    public void openTopicWebView(Topic topic, String reader) {
        // Opened with request code 0, which onActivityResult does not act on.
        navigator.openNewsWebViewFromFragment(this, getContext(), topic, 0);
    }

    @Override
    public void trackLanguage(String language) {
        analytics.trackLanguage(language);
    }

    @Override
    public void onCommentReportSubmitted(Topic topic, Comment comment, int reportedPosition) {

    }

    @Override
    public void refreshView() {
        // Like clearPillarSelection, this ends in onPillarsSelected, so the presenter receives
        // onPillarsLoaded with canClose false.
        pillarsAdapter.resetSelection();
    }

    @Override
    public void removeTopicAt(int tabPosition) {
        topicsAdapter.removeItem(tabPosition);
        topicsAdapter.notifyItemRemoved(tabPosition);
        // The rebind covers every item after the removed one. With 10 items and removal at 3, the
        // count becomes 9 and range (3, 6) covers indices 3 to 8.
        topicsAdapter.notifyItemRangeChanged(tabPosition, topicsAdapter.getItemCount() - tabPosition);
    }

    @Override
    public void showProgress() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onPillarsSelected(List<PillarSettings> pillarSettings, boolean canClose) {
        // canClose is true only when a user taps the all-topics entry; it is false when it comes
        // from resetSelection or notifySelectedPillar.
        presenter.onPillarsLoaded(pillarSettings, canClose);
    }

    @Override
    public void onSubPillarSelected(PillarSettings pillarSetting) {
        // Called with the single pillar picked in the strip, not a sub-pillar.
        presenter.onPillarSettingToggle(pillarSetting);
    }

    @Override
    public void onSubPillarSelected(String subPillar, int adapterPosition) {
        // The tab position is set before the sub-pillar selection is reported.
        presenter.onTabSelected(adapterPosition);
        presenter.onSubPillarSelected(subPillar, adapterPosition);
    }

    @Override
    public void onSyncUpdateRequired() {

    }

    @Override
    public void onTopicReportSubmitted(Topic topic, int topicPosition, int reason) {
        presenter.onTopicReportSubmitted(topic, topicPosition, reason);
    }

    @Override
    public void onLanguageClick(int languagePosition) {
        presenter.onLanguageSelected(languagePosition);
        // Selection comes first so that the refresh uses the newly chosen language.
        presenter.onRefresh();
    }
}
