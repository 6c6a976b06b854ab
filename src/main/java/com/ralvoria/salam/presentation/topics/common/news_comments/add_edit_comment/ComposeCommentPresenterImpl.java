/*
 * Presenter for the compose-comment screen. It keeps the topic and optional comment from
 * loadComment and, on posting, chooses between creating a comment, replying and editing.
 * postComment first fetches the profile; UsernameCheckCallback then either asks for a username or
 * calls one of the submit methods, each of which shows the posting state before sending. The
 * callbacks read view, repository, errorHandler, topic and comment directly, so loadComment must
 * run before postComment.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

class ComposeCommentPresenterImpl implements ComposeCommentPresenter {

    ComposeCommentView view;
    ProfileRepository repository;
    MessageCallback errorHandler;
    /**
     * Set by loadComment and read by UsernameCheckCallback; null until loadComment runs.
     */
    Topic topic;
    Comment comment;

    public ComposeCommentPresenterImpl(ComposeCommentView view, ProfileRepository repository, MessageCallback messages) {
        this.view = view;
        this.repository = repository;
        this.errorHandler = messages;
    }

    @Override
    public void onAddLinkClicked() {
        view.showLinkDialog();
    }

    @Override
    public void loadComment(Topic topic, Comment comment, int requestCode) {
        this.topic = topic;
        this.comment = comment;

        view.showComment(repository.getCurrentUserId(), topic, comment, requestCode);
    }

    @Override
    public void setUserName(String username) {
        // Leading and trailing spaces are trimmed before sending, so "  abc " is sent as "abc".
        repository.updateUsername(username.trim(), new ProfileLoadCallback(this));
    }

    @Override
    public void onBackClicked() {
        view.goBack();
    }

    @Override
    public void postComment(String commentText, int requestCode) {
        // Posting waits on the profile fetch: the text is sent only once the callback confirms
        // that a username is set.
        repository.fetchProfile(new UsernameCheckCallback(this, commentText, requestCode));
    }

    public void submitComment(Topic topic, String commentText) {
        view.showPosting();

        repository.createComment(topic.getId(), commentText, new CommentCreatedCallback(this, topic, commentText));
    }

    public void submitReply(Topic topic, String commentId, String commentText) {
        view.showPosting();

        repository.createReply(topic.getId(), commentId, commentText, new CommentCreatedWithLinkCallback(this, topic, commentText));
    }

    public void submitEdit(Topic topic, Comment comment, String commentText) {
        view.showPosting();

        repository.editComment(comment.getId(), commentText, new CommentEditedCallback(this, topic, comment, commentText));
    }
}
