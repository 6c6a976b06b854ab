/*
 * Decides how the splash continues once the minimum-version request returns. A passing version, or
 * an UnknownHostException, leads to a location-permission request when permission is missing and
 * otherwise to openWhenReady. A failing version shows the force-update dialog. Every error is
 * logged, and other error types start no navigation.
 */
package com.ralvoria.salam.presentation.splash

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.MinVerResponse
import java.net.UnknownHostException

class MinVersionObserver(private val presenter: SplashPresenterImpl) :
    BaseObserver<MinVerResponse>() {

    override fun onError(e: Throwable) {
        if (e is UnknownHostException) {
            if (!presenter.locationManager.hasLocationPermission()) {
                presenter.view.checkLocationPermission()
            } else {
                SplashPresenterImpl.proceed(presenter)
            }
        }
        presenter.logger.showError(e)
    }

    override fun onNext(t: MinVerResponse) {
        // The comparison is strict: a reported 422 continues, while 423 or more shows the
        // force-update dialog.
        if (t.androidMinVersion < 423) {
            if (!presenter.locationManager.hasLocationPermission()) {
                presenter.view.checkLocationPermission()
            } else {
                SplashPresenterImpl.proceed(presenter)
            }
        } else {
            presenter.view.showForceUpdateDialog()
        }
    }

}
