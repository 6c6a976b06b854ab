/*
 * Receives the country looked up for the profile's stored location and writes its name into the
 * residence field of the presenter's view. A failure goes to the presenter's error handler
 * instead.
 */
package com.ralvoria.salam.presentation.profile;

import com.ralvoria.salam.framework.data.location.LocationCountry;

import io.reactivex.disposables.Disposable;

class CountryListCallback implements io.reactivex.Observer<LocationCountry> {

    final ProfilePresenterImpl presenter;

    CountryListCallback(ProfilePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Do nothing
    }

    @Override
    public void onNext(LocationCountry value) {
        presenter.view.setResidence(value.getCountry());
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
    }

    @Override
    public void onComplete() {
    }
}
