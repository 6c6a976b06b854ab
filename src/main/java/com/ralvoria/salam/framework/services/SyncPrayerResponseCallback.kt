/*
 * Handles the prayer-times response: a result is saved through the service together with the
 * location it was fetched for, and error code 1009 starts a retry through the repository.
 */
package com.ralvoria.salam.framework.services

import app.network.rx.ErrorHandlingObserver
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse
import com.ralvoria.salam.framework.data.local.UserLocation

class SyncPrayerResponseCallback(
    internal val parent: LocationCallback,
    private val location: UserLocation)
    : ErrorHandlingObserver<RemotePrayerResponse>() {

    override fun onNext(remotePrayerResponse: RemotePrayerResponse) {
        parent.service.savePrayers(remotePrayerResponse,location)
    }

    override fun handleErrorCode(i: Int) {
        if(i == 1009)
            parent.service.contentManager.retryFetchPrayers(SyncRetryCallback(this))
    }
}
