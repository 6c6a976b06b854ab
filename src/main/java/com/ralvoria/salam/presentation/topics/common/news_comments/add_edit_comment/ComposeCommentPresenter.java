package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

/**
 * Actions the compose-comment screen forwards to its presenter.
 */
public interface ComposeCommentPresenter {

    void loadComment(Topic topic, Comment comment, int requestCode);

    void setUserName(String username);

    void onBackClicked();

    /**
     * When a comment is loaded, requestCode decides between editing it and replying to it.
     */
    void postComment(String text, int requestCode);

    void onAddLinkClicked();
}
