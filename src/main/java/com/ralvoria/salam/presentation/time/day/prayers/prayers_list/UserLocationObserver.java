/*
 * Saves each location the stream emits through the interactor, and SaveLocationCallback carries on
 * once that save completes. Stream errors go to the presenter's error handler, and subscription
 * and completion do nothing.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class UserLocationObserver implements Observer<UserLocation> {
    final PrayersListPresenterImpl presenter;

    UserLocationObserver(PrayersListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {

    }

    @Override
    public void onNext(final UserLocation userLocation) {
        presenter.interactor.saveLocationWithCallback(userLocation, new SaveLocationCallback(this, userLocation));
    }

    @Override
    public void onError(final Throwable throwable) {
        presenter.errorHandler.showError(throwable);
    }

    @Override
    public void onComplete() {

    }
}
