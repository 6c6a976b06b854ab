/*
 * Applies the server profile fetched from LoadProfileCallback. It replaces the presenter's
 * profile, stores a new Profile built from it as savedProfile, and redraws. Only error code 1000
 * shows a message here, the service error. Other codes are silent.
 */
package com.ralvoria.salam.presentation.profile;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.Profile;

class ProfileUpdateCallback extends ErrorHandlingObserver<Profile> {

    final LoadProfileCallback parent;

    ProfileUpdateCallback(LoadProfileCallback loadCallback) {
        super();
        this.parent = loadCallback;
    }

    @Override
    public void onNext(Profile profile) {
        super.onNext(profile);
        parent.presenter.profile = profile;
        parent.presenter.savedProfile = new Profile(profile);
        parent.presenter.showProfile();
    }

    @Override
    protected void handleErrorCode(int code) {
        if (code == 1000) {
            parent.presenter.view.showServiceError();
        }
    }
}
