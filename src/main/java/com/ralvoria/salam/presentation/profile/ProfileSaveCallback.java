/*
 * Receives the result of the profile update. A saved profile reports the changed fields and closes
 * the screen. Service error codes and thrown errors are shown to the user, with the progress
 * layout hidden afterwards for errors.
 */
package com.ralvoria.salam.presentation.profile;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.Profile;

class ProfileSaveCallback extends ErrorHandlingObserver<Profile> {

    final ProfilePresenterImpl presenter;

    ProfileSaveCallback(ProfilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void handleErrorCode(int errorCode) {
        // Error codes returned by the profile update service
        switch (errorCode) {
            // Codes not listed here show nothing from this method. Here 1007 and 1008 are service
            // error codes, unrelated to the activity's request codes of the same value.
            case 1000:
                presenter.view.showServiceError();
                break;

            case 1100:
                presenter.view.onConnectionError();
                break;

            case 1007:
                presenter.view.showUsernameExists();
                break;

            case 1008:
                presenter.view.showUsernameInvalid();
                break;
        }
    }

    @Override
    public void onNext(Profile profile) {
        super.onNext(profile);
        // Changed fields are reported before finishEditing(true) finishes the activity with
        // RESULT_OK.
        presenter.trackChanges();
        presenter.view.finishEditing(true);
        presenter.view.setProgressVisible(false);
    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden after the error is reported, leaving the form ready for another save.
        super.onError(e);
        presenter.errorHandler.showError(e);
        presenter.view.setProgressVisible(false);
    }
}
