/*
 * Handles the stored UserProfile when the edit screen loads. On success it converts the profile
 * onto the presenter, starts a server fetch whose result ProfileUpdateCallback applies, and shows
 * the converted copy. On failure it reports the error, ends editing unsaved and clears the
 * logged-in flag.
 */
package com.ralvoria.salam.presentation.profile;

import com.ralvoria.salam.framework.data.local.UserProfile;

import io.reactivex.observers.DisposableSingleObserver;

class LoadProfileCallback extends DisposableSingleObserver<UserProfile> {

    final ProfilePresenterImpl presenter;

    LoadProfileCallback(ProfilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserProfile result) {
        presenter.profile = presenter.toProfile(result);
        // The ProfileUpdateCallback keeps this object as its parent and reaches the presenter
        // through it.
        presenter.repository.fetchProfile(new ProfileUpdateCallback(this));
        presenter.showProfile();
    }

    @Override
    public void onError(Throwable t) {
        presenter.errorHandler.showError(t);
        presenter.view.finishEditing(false);
        presenter.repository.setLoggedOut();
    }
}
