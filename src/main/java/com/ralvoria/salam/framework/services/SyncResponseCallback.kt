/*
 * Ends a sync run: on success it starts the location and prayer step, broadcasts the result, then
 * stops the service; on error it logs and stops.
 */
package com.ralvoria.salam.framework.services

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SyncResponse

class SyncResponseCallback(private val service: SyncService)
    : BaseObserver<SyncResponse>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        service.logger.showError(e)
        service.stopSelf()
    }

    override fun onNext(t: SyncResponse) {
        super.onNext(t)
        service.apply {
            fetchLocation()
            broadcastSyncSuccess(t)
            stopSelf()
        }
    }
}
