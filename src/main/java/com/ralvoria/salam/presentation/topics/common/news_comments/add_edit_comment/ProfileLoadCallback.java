/*
 * Observer for a username update. A returned profile is saved through the repository with a
 * ProfileSaveCallback, and error codes delivered by ErrorHandlingObserver are mapped to view
 * messages.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.Profile;

class ProfileLoadCallback extends ErrorHandlingObserver<Profile> {

    final ComposeCommentPresenterImpl presenter;

    ProfileLoadCallback(ComposeCommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Profile profile) {
        presenter.repository.saveProfile(profile, new ProfileSaveCallback(this));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    protected void handleErrorCode(int code) {
        // Only 1007 and 1008 show a message; any other code is ignored here.
        switch (code) {
            case 1007:
                presenter.view.showUsernameExists();
                break;
            case 1008:
                presenter.view.showUsernameInvalid();
                break;
        }
    }
}
