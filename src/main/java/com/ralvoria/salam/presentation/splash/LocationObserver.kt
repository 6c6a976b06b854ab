/*
 * Handles a resolved user location on the splash screen. It stores the country code and starts an
 * asynchronous save, whose outcome LocationSaveHandler handles, then continues the splash flow.
 */
package com.ralvoria.salam.presentation.splash

import com.ralvoria.salam.framework.data.local.UserLocation
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LocationObserver(val presenter: SplashPresenterImpl) : Observer<UserLocation> {

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    override fun onNext(userLocation: UserLocation) {
        presenter.interactor.setCountryCode(userLocation.countryIso)
        presenter.interactor.saveLocationWithCallback(userLocation, LocationSaveHandler(this, userLocation))
        // This runs right after the save is started, not when it finishes, so the next screen can
        // open before the save callback arrives.
        SplashPresenterImpl.proceed(presenter)
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }

}
