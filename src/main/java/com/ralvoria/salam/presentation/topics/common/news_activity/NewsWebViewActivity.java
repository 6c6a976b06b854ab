/*
 * Shows a topic's page in a web view together with voting, a comment count, sharing and an options
 * menu, and serves as the NewsView for this package. onCreate reads the topic from the intent,
 * sets up the toolbar and hands the topic and chosen URL to the presenter. Taps on the voting
 * view, buttons, toolbar, menu and dialogs are forwarded to the presenter, and the callbacks in
 * this package call back into methods such as bindTopic, trackVote and showReportComplete.
 * loadPage subscribes to eventBus for TopicEvents, which bindTopic itself posts, and the
 * subscription lasts until onDestroy. Results from the login and comments screens return through
 * onActivityResult.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuInflater;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.view.VotingView;
import com.ralvoria.salam.presentation.common.view.webview.LollipopFixedWebView;
import com.ralvoria.salam.presentation.topics.common.dialog.LoginDialog;
import com.ralvoria.salam.presentation.topics.common.dialog.ReportCompleteDialog;
import com.ralvoria.salam.presentation.topics.common.dialog.ReportDialog;

import lib.salam.core.data.analytics.Analytics;
import app.presentation.dua.TopicEvent;
import app.prayer.api.Options;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.parceler.Parcels;

public class NewsWebViewActivity extends BaseActivity implements NewsView, ReportDialog.ReportSubmitListener, ReportCompleteDialog.DismissListener {

    @Inject
    Analytics eventBus;

    @Inject
    NewsActivityPresenter presenter;

    /**
     * This field and the view fields below are assigned by NewsWebViewActivity_ViewBinding during
     * ButterKnife.bind in onCreate, and its unbind sets them back to null.
     */
    TextView toolbarTitle;

    Toolbar toolbar;

    ImageButton menuButton;

    ProgressBar webViewProgressBar;

    LollipopFixedWebView webView;

    VotingView votingView;

    LinearLayout commentButton;

    TextView commentCount;

    LinearLayout shareButton;

    /**
     * Holds the event subscriptions made in loadPage. They are disposed in onDestroy, and anything
     * added after that is disposed immediately.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The topic is wrapped with Parceler under TOPIC and unwrapped in onCreate. closeIfRequested
     * reads the flag to decide whether opening comments just closes this screen.
     */
    public static Intent createIntent(Context context, Topic topic, boolean closeOnOpenComments) {
        Intent intent = new Intent(context, NewsWebViewActivity.class);
        intent.putExtra("TOPIC", Parcels.wrap(topic));
        intent.putExtra("CLOSEONOPENCOMMENTS", closeOnOpenComments);
        return intent;
    }

    @Override
    public void openInBrowser(String externalUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
        // Resolution goes through the selector, a plain web VIEW intent, so the chooser offers
        // browsers rather than every app registered for the link itself.
        intent.setSelector(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com")));
        startActivity(Intent.createChooser(intent, "Choose browser"));
    }

    @Override
    public void trackReport(Topic topic, int reasonIndex, String userID) {
        // reasonIndex is 1-based here: reason 1 reads entry 0 of offensiveReportReasons, so 0
        // would be out of range.
        analytics.logReport(Options.offensiveReportReasons.get(reasonIndex - 1), topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), userID);
    }

    @Override
    public void trackVote(int vote, String name, String pillar, String id, String userID) {
        // vote is used directly as an index into voteOptions, so it must lie within that list's
        // bounds.
        analytics.logVote(Options.voteOptions.get(vote), name, pillar, id, userID);
    }

    @Override
    public void showReportComplete() {
        // This activity is the dismiss listener, so closing the dialog reaches onDismissed and
        // then the presenter.
        ReportCompleteDialog.newInstance(0, ReportDialog.ReportTarget.TOPIC, this).show(getSupportFragmentManager(), "REPORT_COMPLETE_DIALOG");
    }

    @Override
    public void trackHideTopic(String name, String category, String id, String userId) {
        analytics.logHideTopic(name, category, id, userId);
    }

    @Override
    public void trackAddFavorite(String name, String category, String id, String userId) {
        analytics.logAddFavorite(name, category, id, userId);
    }

    @Override
    public void shareTopic(String topic, String name, String pillar, String link, String id) {
        analytics.logShare(name, pillar, topic, id);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // share_topic is formatted with the topic name first and then the link, so the string
        // needs two placeholders in that order.
        intent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), getString(R.string.share_topic), name, link));
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public void resetVote() {
        // Sets the shown vote back to 0 and leaves the displayed vote sum unchanged.
        votingView.setVote(0);
    }

    @Override
    public void showLoginDialog() {
        LoginDialog loginDialog = LoginDialog.newInstance();
        loginDialog.setLoginListener(() -> {
            // Request code 801 is matched in onActivityResult, where a successful login is
            // reported to the presenter as 239.
            navigator.openLoginForResult(this, 801);
            loginDialog.dismiss();
        });

        loginDialog.show(getSupportFragmentManager(), "LOGIN_DIALOG");
    }

    @Override
    public void navigateBack() {
        // Goes through this class's own onBackPressed, so a web view with history steps back a
        // page instead of leaving.
        onBackPressed();
    }

    @Override
    public void finishWithResult() {
        // The result is set before finish so the launching screen receives 238; this activity
        // checks for the same code in onActivityResult.
        setResult(238);
        finish();
    }

    @Override
    public void showServiceError() {
        Snackbar.make(webView, getResources().getString(R.string.default_service_error), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setResultCode(int code) {
        setResult(code);
    }

    @Override
    public void loadPage(String url, String token) {
        // These headers are sent only with this first request; later navigations and subresource
        // loads made by the page do not carry them.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("X-AUTH-TOKEN", token);
        extraHeaders.put("devicetype", "android");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheMaxSize(20971520L);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getCacheDir().getPath());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With a plain WebViewClient installed, links stay inside this web view instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new NewsWebChromeClient(this));
        webView.loadUrl(url, extraHeaders);
        // Each call adds one more subscription. Every later TopicEvent, including those posted by
        // bindTopic, is passed to presenter.onTopicLoaded, and all other event types are ignored.
        disposables.add(eventBus
                .events()
                .subscribe(event -> {
                    if (event instanceof TopicEvent) {
                        Topic topic = ((TopicEvent) event).getTopic();
                        presenter.onTopicLoaded(topic);
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // -1 is Activity.RESULT_OK, so only a successful return from the login screen opened with
        // 801 is forwarded, as 239.
        if (resultCode == -1 && requestCode == 801) {
            presenter.onError(239);
        }

        // Checked for any request code, including 802 from the comments screen.
        if (resultCode == 238) {
            presenter.onError(238);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through in-page history first; the activity's default back handling runs only
        // when there is no history.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_web_view);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        Topic topic = Parcels.unwrap(getIntent().getParcelableExtra("TOPIC"));
        // With no topic extra, the toolbar is not set up and the presenter is never asked to load.
        if (topic == null) return;
        boolean needOpenInBrowser = topic.isExternal();
        // External topics use their external link both for the toolbar title and for loading;
        // other topics use their own link.
        String url = needOpenInBrowser ? topic.getExternalLink() : topic.getLink();
        setupToolbar(needOpenInBrowser, url);
        presenter.loadTopic(topic, url);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the TopicEvent subscription so it no longer calls the presenter after destruction.
        disposables.dispose();
    }

    @Override
    public void showMenu(Topic topic) {
        // A new menu is inflated on every call, so visibility changes never carry over between
        // openings.
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.news_menu, menuBuilder);
        if (topic.isFavorite()) {
            // Hides the first inflated item for topics already marked as favorite; which item that
            // is depends on the news_menu resource.
            menuBuilder.getItem(0).setVisible(false);
        }
        menuBuilder.setCallback(new NewsMenuCallback(this));
        MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, menuButton);
        optionsMenu.setForceShowIcon(true);
        optionsMenu.show();
    }

    @Override
    public void bindTopic(Topic topic) {
        // Any subscription made in loadPage receives this event and calls presenter.onTopicLoaded
        // with the same topic.
        eventBus.post(new TopicEvent(topic));
        votingView.setVoteSum(topic.getVoteSum());
        votingView.setVote(topic.getVote());
        // The count is turned into a decimal string first, and AppUtils.toLocalDigits then
        // converts its digits.
        commentCount.setText(AppUtils.toLocalDigits(String.valueOf(topic.getNbComment())));
    }

    @Override
    public void bindTopicActions(Topic topic) {
        // The listener captures this topic object, so votes go out for it even after bindTopic
        // shows a newer one.
        votingView.setListener(voteOption -> presenter.submitVote(topic, voteOption));
        votingView.setVoteSum(topic.getVoteSum());
        votingView.setVote(topic.getVote());
        commentCount.setText(AppUtils.toLocalDigits(String.valueOf(topic.getNbComment())));
        shareButton.setOnClickListener(v -> presenter.onShareClicked());
        commentButton.setOnClickListener(v -> presenter.onCommentsClicked());
    }

    @Override
    public void closeIfRequested(Topic topic) {
        // Defaults to false when the extra is missing, so an intent not built by createIntent
        // opens the comments screen.
        boolean requestedComment = getIntent().getBooleanExtra("CLOSEONOPENCOMMENTS", false);
        if (requestedComment) {
            finish();
        } else {
            // Request code 802; the result returns through onActivityResult, which acts only on
            // 238.
            navigator.openNewsCommentsForResult(this, topic, 802);
        }
    }

    @Override
    public void showReportDialog(Topic topic) {
        ReportDialog reportDialog = ReportDialog.newTopicInstance(topic, 0);
        // The dialog reports back through this activity's onTopicReportSubmitted.
        reportDialog.setReportListener(this);
        reportDialog.show(getSupportFragmentManager(), "REPORT_DIALOG");
    }

    /**
     * Package-private so that MenuButtonClickListener can call it.
     */
    void menuButtonClick() {
        presenter.onMenuClicked();
    }

    @Override
    public void onTopicReportSubmitted(Topic topic, int reason, int nbReportMax) {
        presenter.voteTopic(topic, nbReportMax);
    }

    @Override
    public void onCommentReportSubmitted(Topic topic, Comment comment, int reason) {
        // NO-OP
    }

    @Override
    public void onDismissed(int reason) {
        // Every dismissal, whatever its reason, ends in the same presenter call.
        presenter.onReportCompleteDismissed();
    }

    private void setupToolbar(boolean needOpenInBrowser, String url) {
        if (needOpenInBrowser) {
            toolbarTitle.setText(url.split("//")[1].split("/")[0]);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The action bar is used only for its up arrow; its own title is turned off because
        // toolbarTitle carries the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Up presses go to the presenter rather than onBackPressed, so web view history is not
        // consulted here.
        toolbar.setNavigationOnClickListener(v -> presenter.onBackClicked());
    }

}
