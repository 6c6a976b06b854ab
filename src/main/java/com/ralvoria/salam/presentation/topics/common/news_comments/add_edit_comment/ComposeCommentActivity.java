/*
 * Screen for writing a new comment, a reply or an edit. onCreate binds the views, sets up the
 * toolbar and passes the topic, optional comment and request code from the intent to the injected
 * presenter, which calls back into showComment. Through ComposeCommentView the presenter and its
 * callbacks toggle the posting spinner, restore the post button on failure, finish with RESULT_OK,
 * open the username and link dialogs and send analytics events. The post and add-link clicks are
 * wired only once showComment has run.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.view.CommentTextView;
import com.ralvoria.salam.presentation.topics.common.dialog.SetUserNameDialog;
import com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.dialog.CommentLinkDialog;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ComposeCommentActivity extends BaseActivity implements ComposeCommentView {

    /**
     * Wraps both entities with Parceler under the keys onCreate reads. showComment treats a null
     * comment as a new top-level comment. No requestCode extra is set here, so onCreate falls back
     * to 0 unless the caller adds one.
     */
    public static Intent createIntent(Context context, Topic topic, Comment comment) {
        Intent intent = new Intent(context, ComposeCommentActivity.class);
        intent.putExtra("TOPIC", Parcels.wrap(topic));
        intent.putExtra("COMMENT", Parcels.wrap(comment));

        return intent;
    }

    /**
     * Assigned by ComposeCommentActivity_MembersInjector; it must be set before onCreate reaches
     * loadComment.
     */
    @Inject
    ComposeCommentPresenter presenter;

    /**
     * View fields filled by ButterKnife.bind through ComposeCommentActivity_ViewBinding and set to
     * null on unbind; they are null before binding.
     */
    ConstraintLayout activityContainer;
    TextView toolbarTitle;
    Toolbar toolbar;
    Button postButton;
    ProgressBar postingIndicator;
    TextView topicTitleTextView;
    TextView commentHeader;
    CommentTextView commentText;
    EditText commentEditText;
    ImageButton addLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_comment);
        // Must come before setupToolbar and any use of the view fields, which are null until
        // bound.
        ButterKnife.bind(this);
        setupToolbar();

        // Without a TOPIC extra the presenter is never loaded, so showComment never runs and the
        // post and add-link buttons get no listeners.
        if (getIntent().getParcelableExtra("TOPIC") != null) {
            // requestCode defaults to 0 when the extra is absent, which makes a post on a loaded
            // comment a reply rather than an edit.
            presenter.loadComment((Topic) Parcels.unwrap(getIntent().getParcelableExtra("TOPIC")), (Comment) Parcels.unwrap(getIntent().getParcelableExtra("COMMENT")),
                    getIntent().getIntExtra("requestCode", 0));
        }
    }

    private void setupToolbar() {
        toolbarTitle.setText(getResources().getText(R.string.compose_comment));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar's action bar only after the setSupportActionBar
        // call above, so this order matters.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> {
            presenter.onBackClicked();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the slide-down transition replaces the default one for
        // the closing activity.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down);
    }

    @Override
    public void showComment(int userId, Topic topic, Comment comment, int requestCode) {
        // With no comment this is a new comment on the topic: the topic headline is shown and the
        // quoted-comment area is hidden.
        if(comment == null) {
            topicTitleTextView.setText(topic.getHeadline());
            commentHeader.setVisibility(View.GONE);
            commentText.setVisibility(View.GONE);
        } else {
            String timeSince = AppUtils.toLocalDigits(AppUtils.formatTimeSince(comment.getCreatedAtISO()));

            String userName = String.format("%s - %s", comment.getUserName(), timeSince);
            Spannable span = new SpannableString(userName);
            // Bolds only the name part: indexOf("-") finds the separator added by the format
            // above. For example, "abc - 5m" gives index 4, so the span covers "abc ". If the user
            // name itself contains a hyphen, the span ends at that earlier hyphen.
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, userName.indexOf("-"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // getUserId() is a String, so the int user id is converted before comparing. A match
            // colours the author's own name with the primary colour.
            if (comment.getUserId().equals((String.valueOf(userId)))) {
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, userName.indexOf("-"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            commentHeader.setText(span);
            commentText.setLinkableText(String.format("'%s'", comment.getComment()));
            topicTitleTextView.setVisibility(View.GONE);
        }

        // The listeners are attached here rather than in onCreate, so the lambda captures the
        // loaded requestCode; the text is read at click time.
        postButton.setOnClickListener(view -> presenter.postComment(commentEditText.getText().toString(), requestCode));
        addLink.setOnClickListener(view -> presenter.onAddLinkClicked());
    }

    @Override
    public void showPostFailed() {
        // Undoes showPosting so the user can retry.
        postButton.setEnabled(true);
        postingIndicator.setVisibility(View.GONE);
        Snackbar.make(activityContainer, getResources().getText(R.string.default_service_error), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showPosting() {
        // Disabling the button blocks a second submission while the request is in flight;
        // showPostFailed or finishWithResult ends this state.
        postButton.setEnabled(false);
        postingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishWithResult() {
        // RESULT_OK lets the caller tell a successful post from a back press, which leaves the
        // default result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void trackCommentEdit(Topic topic, Comment comment, String commentText, String language) {
        analytics.trackCommentEdited(commentText, topic.getAnalyticsName(), topic.getPillarAnalyticsName(),
                topic.getId(), language, comment.getId(), comment.getComment(), comment.getUserId(), comment.getUserName());
    }

    @Override
    public void showUsernameInvalid() {
        Snackbar.make(activityContainer, getResources().getText(R.string.username_invalid), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showUserNameDialog() {
        SetUserNameDialog dialog = SetUserNameDialog.newInstance();
        // The dialog closes as soon as a name is submitted. The update result arrives later
        // through ProfileLoadCallback, and the comment is not posted automatically afterwards.
        dialog.setListener(username -> {
            presenter.setUserName(username);
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), "SET_USERNAME_DIALOG");
    }

    @Override
    public void showUsernameExists() {
        Snackbar snackbar = Snackbar.make(activityContainer, getResources().getText(R.string.username_already_exists), Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public void goBack() {
        // Routes the toolbar up action through onBackPressed, so both ways out use the same exit
        // transition.
        onBackPressed();
    }

    @Override
    public void trackCommentAdd(Topic topic, String commentText, String language) {
        analytics.trackCommentAdded(commentText, topic.getAnalyticsName(), topic.getPillarAnalyticsName(),
                topic.getId(), language);
    }

    @Override
    public void showLinkDialog() {
        CommentLinkDialog editLinkDialog = CommentLinkDialog.newInstance();
        // The link is appended to the end of the text, not inserted at the cursor.
        editLinkDialog.setLinkListener(link -> {
            commentEditText.append(link);
            editLinkDialog.dismiss();
        });
        editLinkDialog.show(getSupportFragmentManager(), "COMMENT_LINK_DIALOG");
    }

    @Override
    public void showServiceError() {
        Snackbar.make(activityContainer, getResources().getText(R.string.default_service_error), Snackbar.LENGTH_LONG).show();
    }
}
