/*
 * Second step of NewsCommentsPresenter.onTopicIdLoaded: it shows the loaded comments and, when a
 * comment id was given, scrolls to the top-level row that holds it. The list is not stored in
 * presenter.comments.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;

import java.util.List;

class ThreadCommentsObserver extends BaseObserver<List<Comment>> {
    final TopicLoadObserver observer;

    ThreadCommentsObserver(TopicLoadObserver host) {
        observer = host;
    }

    @Override
    public void onNext(List<Comment> comments) {
        observer.presenter.view.showComments(
                comments,
                observer.presenter.model.getLoggedUserId()
        );
        if (observer.commentId != null) {
            // An id that matches nothing yields index 0, so the view scrolls to the first row.
            observer.presenter.view.scrollToCommentPosition(
                    observer.presenter.indexOfCommentParent(comments, observer.commentId)
            );
        }
    }

    @Override
    public void onError(Throwable e) {
        observer.presenter.logger.showError(e);
    }
}
