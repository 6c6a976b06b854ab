/*
 * Lists the splash presenter's entry points: lifecycle calls, the user's permission and location
 * results, and requests the activity makes to save duas, fetch the ad id and register the device.
 */
package com.ralvoria.salam.presentation.splash

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.data.local.MyDua
import java.util.concurrent.Callable

interface SplashPresenter {
    fun onStart()
    fun fetchAdId(callable: Callable<String?>, observer: BaseObserver<String>)
    fun saveDuas(list: List<MyDua>)
    fun registerDevice(fcmToken: String, adsId: String, appVersion: String)
    fun onPermissionDenied()
    fun onPermissionGranted()
    fun onContentReady()
    fun onLocationEnabled()

    fun onCreate()
}
