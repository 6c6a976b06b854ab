/*
 * Operations the compose-comment presenter and its callbacks call on the screen: showing the topic
 * or comment, toggling the posting state, showing errors and dialogs, finishing with a result and
 * sending analytics events.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

interface ComposeCommentView {

    void showComment(int userId, Topic topic, Comment comment, int requestCode);

    void showServiceError();

    void showPostFailed();

    void showPosting();

    void finishWithResult();

    void trackCommentEdit(Topic topic, Comment comment, String commentText, String language);

    void showUsernameInvalid();

    void showUsernameExists();

    void showUserNameDialog();

    void goBack();

    void trackCommentAdd(Topic topic, String commentText, String language);

    void showLinkDialog();
}
