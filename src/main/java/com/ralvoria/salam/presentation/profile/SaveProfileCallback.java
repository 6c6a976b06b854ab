/*
 * Applies the server's reply to a profile save. The returned profile becomes the presenter's
 * current one, a new Profile built from it becomes savedProfile, and the screen is redrawn.
 */
package com.ralvoria.salam.presentation.profile;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.Profile;

class SaveProfileCallback extends ErrorHandlingObserver<Profile> {

    final ProfilePresenterImpl presenter;

    SaveProfileCallback(ProfilePresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Profile profile) {
        super.onNext(profile);
        presenter.profile = profile;
        presenter.savedProfile = new Profile(profile);
        presenter.showProfile();
    }

    /**
     * Code 1000 shows the service error and 1100 shows not-connected. Any other code shows nothing
     * from this callback.
     */
    @Override
    protected void handleErrorCode(int code) {
        if (code == 1000) {
            presenter.view.showServiceError();
        }
        if (code == 1100) {
            presenter.view.showNotConnected();
        }
    }
}
