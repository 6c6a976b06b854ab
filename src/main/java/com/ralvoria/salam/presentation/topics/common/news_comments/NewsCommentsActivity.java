/*
 * Shows one news topic with its comments and turns taps into calls on the injected presenter,
 * which drives the screen back through the NewsCommentsView methods. onCreate starts the flow from
 * either a whole Topic parcel or a topic id with an optional comment id from the intent. Events go
 * out on the injected Analytics bus, and TopicEvents read from that bus are handed to the
 * presenter. Compose and login screens report back through onActivityResult, matched by request
 * code.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.salam.core.data.analytics.Analytics;
import app.presentation.dua.CommentActionEvent;
import app.presentation.dua.CommentEvent;
import app.presentation.dua.TopicEvent;

import app.prayer.api.Options;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.dialog.AlertDialog;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.view.CacheImageView;
import com.ralvoria.salam.presentation.common.view.VotingView;
import com.ralvoria.salam.presentation.common.view.actionsheet.OptionMenuBottomSheet;
import com.ralvoria.salam.presentation.topics.common.dialog.LoginDialog;
import com.ralvoria.salam.presentation.topics.common.dialog.ReportCompleteDialog;
import com.ralvoria.salam.presentation.topics.common.dialog.ReportDialog;

import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves three roles: the presenter's view, the adapter's reply and vote listener, and the target
 * to which ReportDialog delivers submissions.
 */
public class NewsCommentsActivity extends BaseActivity implements NewsCommentsView,
        CommentsAdapter.OnCommentActionListener, ReportDialog.ReportSubmitListener {

    /**
     * This and the following view fields are assigned by ButterKnife.bind in onCreate through
     * NewsCommentsActivity_ViewBinding, and are null before that.
     */
    TextView toolbarTitle;

    Toolbar toolbar;

    ConstraintLayout activityContainer;

    ImageButton menuButton;

    AppBarLayout appbarLayout;

    TextView topicHeader;

    TextView topicTitle;

    TextView topicDescription;

    CacheImageView topicImage;

    FrameLayout externalLinkContainer;

    TextView externalLinkDomain;

    VotingView votingView;

    LinearLayout commentButton;

    TextView commentCount;

    LinearLayout shareButton;

    RecyclerView commentsList;

    Button addCommentButton;

    /**
     * Set by NewsCommentsActivityInjector; every UI callback below reads it, so it must be in
     * place before onCreate makes its first presenter call.
     */
    @Inject
    NewsCommentsPresenterContract presenter;

    /**
     * Despite the type, used here as a bus for screen-to-screen events: the post methods send on
     * it, showTopic listens on it, and it is handed to CommentsAdapter.
     */
    @Inject
    Analytics eventBus;

    /**
     * Holds the TopicEvent listener added in showTopic. onDestroy disposes it.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null until the first showComments; scrollToComments dereferences it, so that call order
     * matters.
     */
    CommentsAdapter commentsAdapter;

    private void setupToolbar() {
        // Must run after ButterKnife.bind, since toolbar is null until then. The title is hidden
        // and the up arrow is routed to the presenter through the navigation click listener.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> presenter.onNavigateUp());
    }

    @Override
    public void postCommentRemoved(Comment comment) {
        // The removed comment goes out wrapped in a CommentEvent for other subscribers of the bus.
        eventBus.send(new CommentEvent(comment));
    }

    @Override
    public void postCommentUpdated(Comment comment) {
        // An updated comment uses a different wrapper, CommentActionEvent, so subscribers can tell
        // removal from update by type.
        eventBus.send(new CommentActionEvent(comment));
    }

    @Override
    public void postTopicEvent(Topic topic) {
        // TopicEvent is also the event type that the subscription made in showTopic listens for.
        eventBus.send(new TopicEvent(topic));
    }

    @Override
    public void showTopic(Topic topic) {
        // Each call rewrites the views and click listeners from the given topic.
        topicTitle.setText(topic.getHeadline());
        topicDescription.setText(topic.getTeaser());
        topicImage.setImageDrawable(topic.getImage());

        if (topic.isExternal()) {
            try {
                // Only the host part of the link is shown. A malformed link is printed and leaves
                // the container's visibility as it was.
                URL url = new URL(topic.getExternalLink());
                externalLinkDomain.setText(url.getHost());
                externalLinkContainer.setVisibility(View.VISIBLE);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        topicImage.setOnClickListener(v -> presenter.onImageClicked());
        shareButton.setOnClickListener(v -> presenter.onShareClicked());

        String text = topic.getPillar() + " - " + topic.getSubPillar() + " - " + topic.getPublishTime();
        Spannable spannable = new SpannableString(text);
        // Bold runs from index 0 to the first hyphen: for "A - B - C", indexOf("-") is 2, so only
        // "A " is bold. A hyphen inside the pillar name ends the bold there.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, text.indexOf("-"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        topicHeader.setText(spannable);

        votingView.setVoteSum(topic.getVoteSum());
        votingView.setVote(topic.getVote());
        // The listener closes over this call's topic, so votes apply to the object from the latest
        // showTopic.
        votingView.setListener(vote -> presenter.onTopicVoted(topic, vote));

        addCommentButton.setOnClickListener(view -> presenter.onAddCommentClicked());

        menuButton.setOnClickListener(view -> presenter.onMenuClicked());

        // The comment count is shown after AppUtils.toLocalDigits rather than as raw digits.
        commentCount.setText(AppUtils.toLocalDigits(String.valueOf(topic.getNbComment())));

        // Subscribe to topic updates only once
        if (disposables.size() == 0) {
            // disposables only ever receives this subscription, so after the first showTopic the
            // size check skips it; otherwise every TopicEvent would reach onTopicUpdated once per
            // showTopic call.
            disposables.add(eventBus.toObservable().subscribe(event -> {
                if (event instanceof TopicEvent) {
                    Topic receivedTopic = ((TopicEvent) event).getTopic();
                    presenter.onTopicUpdated(receivedTopic);
                }
            }));
        }
    }

    public static Intent createIntent(Context context, Topic topic) {
        Intent intent = new Intent(context, NewsCommentsActivity.class);
        // Parceler wraps the topic under "TOPIC", the first key onCreate looks for.
        intent.putExtra("TOPIC", Parcels.wrap(topic));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, binding and toolbar come before any presenter call, because the presenter may
        // answer at once through view methods that use the bound fields.
        setContentView(R.layout.activity_news_comments);
        ButterKnife.bind(this);
        setupToolbar();

        // A Topic extra takes priority; otherwise "TOPIC_ID" with an optional "COMMENT_ID" (null
        // when absent) lets the presenter load by id. With neither extra, onCreate makes no
        // presenter call.
        if (getIntent().getParcelableExtra("TOPIC") != null) {
            Topic topic = Parcels.unwrap(getIntent().getParcelableExtra("TOPIC"));
            presenter.onTopicLoaded(topic);
        } else if(getIntent().getStringExtra("TOPIC_ID") != null) {
            String topicId = getIntent().getStringExtra("TOPIC_ID");

            String commentId = getIntent().getStringExtra("COMMENT_ID");

            presenter.onTopicIdLoaded(topicId, commentId);
        }
    }

    /**
     * The first call creates the adapter and the list setup. Later calls swap the data and refresh
     * the whole list. userId is only read on the first call.
     */
    @Override
    public void showComments(List<Comment> comments, int userId) {
        if (commentsAdapter == null) {
            commentsAdapter = new CommentsAdapter(eventBus, comments, userId, CommentsAdapter.CommentLevel.ZERO);
            // Menu actions reach the presenter through ActivityCommentListener, while reply and
            // vote actions come to this activity directly as the action listener.
            commentsAdapter.setMenuListener(new ActivityCommentListener(this));
            commentsAdapter.setActionListener(this);
            commentsList.setLayoutManager(new LinearLayoutManager(this));
            commentsList.setAdapter(commentsAdapter);
        } else {
            commentsAdapter.setComments(comments);
            commentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void trackTopicView(Topic topic, String source) {
        // The track methods log through analytics, an object separate from the injected eventBus,
        // passing the topic's analytics names and id before the action.
        analytics.logTopicView(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), source);
    }

    @Override
    public void trackTopicOption(Topic topic, String label) {
        analytics.logTopicOption(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), label);
    }

    @Override
    public void trackTopicAction(Topic topic, String action) {
        analytics.logTopicAction(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), action);
    }

    @Override
    public void trackTopicVote(int index, Topic topic, String action) {
        // The index becomes a label through Options.voteOptions before logging; it comes first
        // here but after the topic in trackTopicReport.
        analytics.logTopicEvent(Options.voteOptions.get(index), topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), action);
    }

    @Override
    public void trackTopicReport(Topic topic, int reason, String action) {
        // reason picks its label from Options.offensiveReportReasons, the same list that
        // trackCommentReport uses.
        analytics.logIndexedTopicEvent(Options.offensiveReportReasons.get(reason), topic.getAnalyticsName(), topic.getPillarAnalyticsName(),
                topic.getId(), action);
    }

    @Override
    public void trackCommentHide(Topic topic, Comment comment, String action) {
        // Hiding a comment is logged with logCommentReport; the comment's id, text, author id and
        // author name follow the topic fields.
        analytics.logCommentReport(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(),
                action, comment.getId(),
                comment.getComment(), comment.getUserId(), comment.getUserName());
    }

    @Override
    public void trackCommentReport(int index, Topic topic, Comment comment, String action) {
        analytics.logCommentEvent(Options.offensiveReportReasons.get(index), topic.getAnalyticsName(), topic.getPillarAnalyticsName(),
                topic.getId(), action, comment.getId(), comment.getComment(),
                comment.getUserId(), comment.getUserName());
    }

    @Override
    public void trackCommentVote(int index, Topic topic, Comment comment, String action) {
        analytics.logCommentOption(Options.voteOptions.get(index), topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), action,
                comment.getId(), comment.getComment(),
                comment.getUserId(), comment.getUserName());
    }

    @Override
    public void trackCommentDelete(Topic topic, Comment comment, String action) {
        analytics.logCommentAction(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), action,
                comment.getId(), comment.getComment(), comment.getUserId(), comment.getUserName());
    }

    @Override
    public void trackAnalyticsEvent(String action, String subAction, String title, String date) {
        analytics.logEvent(action, subAction, title, date);
    }

    @Override
    public void showOptionMenu(Topic topic) {
        // The menu is inflated into a detached MenuBuilder only to read its items; nothing is
        // added to the toolbar.
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.news_menu, menuBuilder);

        // Items are hidden by position in R.menu.news_menu: position 0 when the topic is a
        // favorite, and position 3 on every call, while the switch below handles items by id.
        if (topic.isFavorite()) {
            menuBuilder.getItem(0).setVisible(false);
        }

        menuBuilder.getItem(3).setVisible(false);

        // Only visible items are passed, so hidden entries never reach the sheet.
        OptionMenuBottomSheet bottomSheet = new OptionMenuBottomSheet(menuBuilder.getRootMenu().getVisibleItems(), itemId -> {
            switch (itemId) {
                case R.id.browser:
                    presenter.onOpenInBrowserClicked();
                    break;
                case R.id.addFavorite:
                    presenter.onFavoriteClicked();
                    // Flags the local topic right away, so opening the menu again for the same
                    // object hides position 0 without a reload.
                    topic.setIsFavorite(1);
                    break;
                case R.id.report:
                    presenter.onReportClicked();
                    break;
                case R.id.hide:
                    presenter.onHideClicked();
                    break;

            }
        });
        bottomSheet.show(getSupportFragmentManager(), "OPTION_MENU_BOTTOM_SHEET");
    }

    @Override
    public void openInBrowser(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The selector limits resolution to apps that can view an https web address, so the
        // chooser offers browsers rather than every app that handles the link.
        intent.setSelector(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com")));
        try {
            startActivity(Intent.createChooser(intent, "Choose browser"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void copyToClipboard(String link) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The app name is the clip's label; setPrimaryClip replaces the current clip.
        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), link);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void shareTopic(Topic topic) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        String topicTitle = topic.getHeadline();
        String articleUrl = topic.getLink();
        // share_topic receives the headline and then the link as its two arguments, formatted with
        // the device locale.
        String shareText = String.format(Locale.getDefault(), getString(R.string.share_topic),
                topicTitle, articleUrl);

        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");
        // Started without a chooser, so the system picks the target app or asks the user.
        startActivity(intent);
    }

    @Override
    public void showLoginDialog() {
        LoginDialog loginDialog = LoginDialog.newInstance();
        loginDialog.setLoginListener(() -> {
            // Request code 801 brings the login result back to onActivityResult, which then calls
            // onLoginSucceeded.
            navigator.openLoginForResult(this, 801);
            loginDialog.dismiss();
        });
        loginDialog.show(getSupportFragmentManager(), "LOGIN_DIALOG");
    }

    @Override
    public void showDeleteCommentDialog(Comment comment, int position) {
        AlertDialog alertDialog = AlertDialog.newInstance(getString(R.string.delete_comment_alert_title),
                getString(R.string.delete_comment_alert_body));
        // Deletion reaches the presenter only from this confirm button; comment and position are
        // captured from the original call.
        alertDialog.setListener(() -> {
            presenter.onDeleteCommentConfirmed(comment, position);
            alertDialog.dismiss();
        });
        alertDialog.show(getSupportFragmentManager(), "AlertDialogFragment");
    }

    @Override
    public void showTopicReportComplete() {
        // Topic and comment reports share one completion dialog class, told apart by ReportTarget.
        ReportCompleteDialog completeDialog = ReportCompleteDialog.newInstanceForType(ReportDialog.ReportTarget.TOPIC);
        completeDialog.show(getSupportFragmentManager(), "REPORT_COMPLETE_DIALOG");
    }

    @Override
    public void showCommentReportComplete() {
        ReportCompleteDialog completeDialog = ReportCompleteDialog.newInstanceForType(ReportDialog.ReportTarget.COMMENT);
        completeDialog.show(getSupportFragmentManager(), "REPORT_COMPLETE_DIALOG");
    }

    /**
     * Submissions come back to this activity through ReportSubmitListener, in
     * onTopicReportSubmitted.
     */
    @Override
    public void showReportTopicDialog(Topic topic) {
        // Position 0 is passed; onTopicReportSubmitted drops that argument anyway.
        ReportDialog reportDialog = ReportDialog.newTopicInstance(topic, 0);
        reportDialog.setReportListener(this);
        reportDialog.show(getSupportFragmentManager(), "REPORT_DIALOG");
    }

    @Override
    public void onReplyClicked(Comment comment, boolean isReply) {
        // For a reply, the passed Comment object itself is changed: its id is replaced by
        // getParentCommentId() before the presenter gets it, so anyone holding that object sees
        // the new id.
        if (!isReply) {
            presenter.onReplyCommentClicked(comment);
        } else {
            // A reply to a reply is posted under its parent comment's id
            comment.setId(comment.getParentCommentId());
            presenter.onReplyCommentClicked(comment);
        }
    }

    @Override
    public void scrollToCommentPosition(int position) {
        // The app bar is collapsed before the smooth scroll so the list takes the screen.
        appbarLayout.setExpanded(false);
        commentsList.smoothScrollToPosition(position);
    }

    @Override
    public void showReportCommentDialog(Topic topic, Comment comment) {
        ReportDialog reportDialog = ReportDialog.newCommentInstance(topic, comment);
        reportDialog.setReportListener(this);
        reportDialog.show(getSupportFragmentManager(), "REPORT_DIALOG");
    }

    @Override
    public void showNetworkError() {
        Snackbar.make(this.activityContainer, R.string.no_network_error,
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setResultCode(int result) {
        // The code is returned to whichever screen started this one for a result.
        setResult(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes match those used when starting screens: 204 new comment, 252 reply and 236
        // edit from openCommentScreen, 801 login from showLoginDialog. Any other code with
        // RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 204) {
                presenter.onCommentCreated();
            } else if (requestCode == 252) {
                presenter.onCommentReplied();
            } else if (requestCode == 236) {
                presenter.onCommentEdited();
            } else if (requestCode == 801) {
                presenter.onLoginSucceeded();
            }
        }
        // Checked after the OK branch and regardless of request code; RESULT_OK is -1, so the two
        // cases never both match.
        if (resultCode == 238) {
            presenter.onCancelResult();
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void openCommentScreen(Topic topic, Comment parentComment, boolean commentEdit) {
        // Edit wins over the parent check: (topic, null, false) uses 204, (topic, c, false) uses
        // 252, and any call with commentEdit true uses 236, even with a null parent.
        if (commentEdit) {
            navigator.openComposeComment(this, topic, parentComment, 236);
        } else {
            if (parentComment == null) {
                navigator.openComposeComment(this, topic, null, 204);
            } else {
                navigator.openComposeComment(this, topic, parentComment, 252);
            }
        }
    }

    @Override
    public void openTopicDetail(Topic topic) {
        // Request code 0 has no branch in onActivityResult, so only the 238 result check applies
        // to it.
        navigator.openNewsWebViewForResult(this, topic, true, 0);
    }

    @Override
    public void scrollToComments() {
        appbarLayout.setExpanded(false);
        // Needs commentsAdapter, so showComments must have run first. The target is getItemCount()
        // - 1, e.g. position 4 for five comments.
        commentsList.scrollToPosition(commentsAdapter.getItemCount() - 1);
    }

    @Override
    public void onVoteChanged(Comment comment, int vote) {
        // Comment votes come here from the adapter, while topic votes come through the VotingView
        // listener set in showTopic.
        presenter.onCommentVoted(comment, vote);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the TopicEvent subscription, so the bus no longer calls the presenter for this
        // destroyed activity.
        disposables.dispose();
    }

    @Override
    public void onTopicReportSubmitted(Topic topic, int position, int reason) {
        // The dialog's position is dropped; only topic and reason reach the presenter.
        presenter.onTopicReportSubmitted(topic, reason);
    }

    @Override
    public void onCommentReportSubmitted(Topic topic, Comment comment, int reason) {
        presenter.onCommentReportSubmitted(topic, comment, reason);
    }
}
