/*
 * Callback for saving the profile after a username change. It overrides only onError, reaching the
 * presenter through its parent ProfileLoadCallback to report the error.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class ProfileSaveCallback extends EmptyCallback {

    final ProfileLoadCallback parent;

    ProfileSaveCallback(ProfileLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Throwable error) {
        this.parent.presenter.errorHandler.showError(error);
    }
}
