/*
 * Presenter for the topic-and-comments screen. It keeps the current topic and comment list and
 * forwards user actions to the view or to CommentsRepository. Each request gets its own observer,
 * which reads and writes this presenter's package-private fields. The topic is set by
 * onTopicLoaded, by onTopicUpdated or, when only an id is known, by TopicLoadObserver, and
 * handlers that read topic.getId() need one of these to have run first. Most write actions check
 * model.isLoggedIn() and show the login dialog otherwise.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.List;

class NewsCommentsPresenter implements NewsCommentsPresenterContract {
    NewsCommentsView view;
    Topic topic;
    /**
     * Written by the Initial, Refresh and Reload comment observers. The first-load and thread
     * observers show comments without storing them here.
     */
    List<Comment> comments;
    CommentsRepository model;
    MessageCallback logger;

    public NewsCommentsPresenter(NewsCommentsView view, CommentsRepository model, MessageCallback logger) {
        this.view = view;
        this.model = model;
        this.logger = logger;
    }

    @Override
    public void onTopicLoaded(Topic topic) {
        this.topic = topic;
        view.trackTopicView(
                this.topic,
                model.getTopicsLanguage()
        );
        view.showTopic(this.topic);
        model.loadComments(
                this.topic.getId(),
                new CommentListObserver(NewsCommentsPresenter.this)
        );
    }

    @Override
    public void onCommentEdited() {
        // Result code 238 is set before the reload, so it stays even if loading fails.
        view.setResultCode(238);
        model.loadComments(
                topic.getId(),
                new RefreshCommentsObserver(NewsCommentsPresenter.this)
        );
    }

    @Override
    public void onCommentReplied() {
        view.setResultCode(238);
        model.loadComments(
                topic.getId(),
                new ReloadCommentsObserver(NewsCommentsPresenter.this)
        );
    }

    @Override
    public void onAddCommentClicked() {
        if (model.isLoggedIn()) {
            view.openCommentScreen(
                    topic,
                    null,
                    false
            );
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void onHideClicked() {
        // On success, ReplyStatusObserver sets result code 238 and closes this screen.
        if (model.isLoggedIn()) {
            model.hideTopic(
                    topic.getId(),
                    new ReplyStatusObserver(NewsCommentsPresenter.this)
            );
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void onHideCommentClicked(Comment comment, int position) {
        if (model.isLoggedIn()) {
            // CommentDeleteObserver handles the hide result; position is not used.
            model.hideComment(
                    topic.getId(),
                    comment.getId(),
                    new CommentDeleteObserver(NewsCommentsPresenter.this, comment)
            );
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void onShareClicked() {
        view.shareTopic(topic);
        view.trackTopicAction(topic, model.getTopicsLanguage());
    }

    @Override
    public void onCommentCreated() {
        // Unlike the reloads after an edit or a reply, this one also scrolls to the comments.
        view.setResultCode(238);
        model.loadComments(
                topic.getId(),
                new InitialCommentsObserver(NewsCommentsPresenter.this)
        );
    }

    @Override
    public void onMenuClicked() {
        view.showOptionMenu(topic);
    }

    @Override
    public void onImageClicked() {
        view.openTopicDetail(topic);
    }

    @Override
    public void onLoginSucceeded() {
        // Uses 239, a different code from the 238 set after comment and topic changes.
        view.setResultCode(239);
    }

    @Override
    public void onReportClicked() {
        if (model.isLoggedIn()) {
            view.showReportTopicDialog(topic);
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void onOpenInBrowserClicked() {
        view.openInBrowser(topic.getLink());
    }

    @Override
    public void onDeleteCommentConfirmed(Comment comment, int position) {
        // There is no login check here, unlike hiding. CommentHideObserver handles the delete
        // result.
        model.deleteComment(
                topic.getId(),
                comment.getId(),
                new CommentHideObserver(NewsCommentsPresenter.this, comment)
        );
    }

    @Override
    public void onCommentVoted(Comment comment, int vote) {
        if (model.isLoggedIn()) {
            model.voteComment(
                    comment.getId(),
                    vote,
                    new CommentVoteActionObserver(NewsCommentsPresenter.this, vote)
            );
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void onReportCommentClicked(Comment comment, int position) {
        if (model.isLoggedIn()) {
            view.showReportCommentDialog(topic, comment);
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void onDeleteCommentClicked(Comment comment, int position) {
        view.showDeleteCommentDialog(comment, position);
    }

    @Override
    public void onCancelResult() {
        view.setResultCode(238);
        view.closeScreen();
    }

    @Override
    public void onTopicIdLoaded(String topicId, String commentId) {
        // commentId may be null; ThreadCommentsObserver then shows the list without scrolling.
        model.loadTopic(
                topicId,
                new TopicLoadObserver(
                        NewsCommentsPresenter.this,
                        commentId
                )
        );
    }

    @Override
    public void onCopyCommentClicked(Comment comment, int position) {
        view.copyToClipboard(comment.getComment());
    }

    @Override
    public void onNavigateUp() {
        view.closeScreen();
    }

    @Override
    public void onFavoriteClicked() {
        // This is not gated on login, and the observer only tracks an event on success.
        model.addFavorite(
                topic.getId(),
                new ReplyCountObserver(NewsCommentsPresenter.this)
        );
    }

    @Override
    public void onTopicVoted(Topic topic, int vote) {
        if (model.isLoggedIn()) {
            // Votes on the passed topic, which need not be the stored field.
            model.voteTopic(
                    topic.getId(),
                    vote,
                    new TopicVoteObserver(NewsCommentsPresenter.this, vote)
            );
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void onTopicReportSubmitted(Topic topic, int reason) {
        // The observer keeps the topic and the reason for tracking.
        model.reportTopic(
                topic.getId(),
                reason,
                new CommentVoteObserver(NewsCommentsPresenter.this, topic, reason)
        );
    }

    @Override
    public void onReplyCommentClicked(Comment comment) {

        if (model.isLoggedIn()) {
            view.openCommentScreen(
                    topic,
                    comment,
                    false
            );
        } else {
            view.showLoginDialog();
        }
    }

    @Override
    public void onEditCommentClicked(Comment comment, int position) {
        // Editing passes true. Adding and replying pass false, and adding passes no comment.
        view.openCommentScreen(
                topic,
                comment,
                true
        );
    }

    @Override
    public void onCommentReportSubmitted(Topic topic, Comment comment, int reason) {
        model.reportComment(
                comment.getId(),
                reason,
                new CommentSubmitCallback(
                        NewsCommentsPresenter.this,
                        reason,
                        topic,
                        comment
                )
        );
    }

    @Override
    public void onTopicUpdated(Topic topic) {
        // Replaces the topic without reloading the comments.
        this.topic = topic;
        view.showTopic(this.topic);
    }

    // Index of the top-level comment that is, or directly contains, the given comment; 0 if none matches.
    int indexOfCommentParent(List<Comment> comments, String commentId) {
        // Example: for [A with children B and C, D], id "C" gives 0, "D" gives 1 and an unknown id
        // also gives 0. Only direct children are searched, so a grandchild is never matched.
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).getId().equals(commentId)) {
                return i;
            } else if (comments.get(i).getChildrenComments().size() > 0) {
                for (int j = 0; j < comments.get(i).getChildrenComments().size(); j++) {
                    if (((Comment) comments.get(i).getChildrenComments().get(j)).getId().equals(commentId)) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }
}
