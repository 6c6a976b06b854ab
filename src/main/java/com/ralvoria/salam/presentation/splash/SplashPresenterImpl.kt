/*
 * Runs the splash flow. onCreate resets data, seeds default duas for registered users, loads
 * default ringtones and offline events, then requests the minimum version, whose observer leads
 * either to a permission check or straight on. A denied permission, an enabled location and a
 * received location each reach openWhenReady, which opens the next screen only after three seconds
 * have passed since construction. The observer and callback classes in this package hold the
 * presenter and use its view, interactor and logger.
 */
package com.ralvoria.salam.presentation.splash

import app.network.rx.BaseObserver
import app.prayer.api.LocationSource
import app.prayer.api.MessageCallback
import com.ralvoria.salam.framework.data.local.MyDua
import io.reactivex.Observable
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class SplashPresenterImpl(
    val view: SplashView,
    val interactor: SplashInteractor,
    val logger: MessageCallback,
    val locationManager: LocationSource
) : SplashPresenter {

    /**
     * Set when the presenter is constructed, so the three-second minimum counts from construction
     * rather than from onCreate.
     */
    private var startTime: Long = System.currentTimeMillis()

    override fun onCreate() {
        interactor.resetData()
        if (interactor.isRegistered()) {
            view.insertDefaultDuas()
        }
        interactor.loadDefaultRingtones(LogErrorHandler(this))
        interactor.fetchOfflineEvents(OfflineEventsObserver(this))
        interactor.fetchMinVersion(MinVersionObserver(this))
    }

    override fun onStart() {
        view.restartApp()
    }

    override fun registerDevice(token: String, adsId: String, appVersion: String) {
        interactor.registerDevice(token, adsId, appVersion)
    }

    override fun onPermissionGranted() {
        interactor.setFlag(true)
        locationManager.resolveLocation(
            LocationObserver(this),
            SplashGpsDialogListener(this)
        )
    }

    override fun onPermissionDenied() {
        interactor.setFlag(false)
        openWhenReady()
    }

    override fun saveDuas(duas: List<MyDua>) {
        interactor.saveDuas(duas, DuaIdsObserver(this))
    }

    override fun fetchAdId(callable: Callable<String?>, listener: BaseObserver<String>) {
        interactor.fetchAdId(callable, listener)
    }

    override fun onLocationEnabled() {
        openWhenReady()
    }

    override fun onContentReady() {
        interactor.clearCache()
    }

    private fun openWhenReady() {
        val timePassed = System.currentTimeMillis() - startTime
        val delay = 3000.toLong()
        // For example, 1200 ms elapsed starts an 1800 ms timer. Exactly 3000 ms is not greater, so
        // a zero-length timer still runs.
        if (timePassed > delay) {
            view.openNextScreen(true)
        } else {
            // Wait out the rest of the minimum splash duration
            Observable
                .timer(delay - timePassed, TimeUnit.MILLISECONDS)
                .subscribe(DelayObserver(this))
        }
    }

    companion object {

        /**
         * Lets the observers in this package reach the private openWhenReady.
         */
        fun proceed(splashPresenter: SplashPresenterImpl) {
            splashPresenter.openWhenReady()
        }
    }
}
