/*
 * Observer for the profile fetch started by postComment that decides what posting does next. A
 * missing username opens the username dialog; otherwise non-empty text is submitted as a new
 * comment, an edit or a reply, depending on the loaded comment and the request code.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Profile;

class UsernameCheckCallback extends BaseObserver<Profile> {

    final ComposeCommentPresenterImpl presenter;
    final String text;
    final int requestCode;

    UsernameCheckCallback(ComposeCommentPresenterImpl presenter, String text, int requestCode) {
        this.presenter = presenter;
        this.text = text;
        this.requestCode = requestCode;
    }

    @Override
    public void onNext(Profile profile) {
        String name = profile.getUserName();

        // A null or empty name stops posting; the typed text stays in the field and is not sent
        // again after the name is set.
        if (name == null || name.length() <= 0) {
            presenter.view.showUserNameDialog();
        } else {
            // Empty text does nothing and gives no feedback. The text is not trimmed, so a single
            // space counts as non-empty.
            if (text.length() > 0) {

                if (presenter.comment == null) {
                    presenter.submitComment(presenter.topic, text);
                } else {
                    // 236 edits the loaded comment. Any other code, including the default 0, goes
                    // to submitReply.
                    if (requestCode == 236) {
                        presenter.submitEdit(presenter.topic, presenter.comment, text);
                    } else {
                        presenter.submitReply(presenter.topic, presenter.comment.getId(), text);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Both a snackbar and the shared error handler report the failure; the posting state was
        // never entered on this path, so there is nothing to undo.
        presenter.view.showServiceError();
        presenter.errorHandler.showError(e);
    }
}
