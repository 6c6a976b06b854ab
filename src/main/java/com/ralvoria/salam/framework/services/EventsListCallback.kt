/*
 * Observer for the event list fetch that passes any error to the service's logger.
 */
package com.ralvoria.salam.framework.services

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.data.local.Event

class EventsListCallback(private val service: SyncService)
    : BaseObserver<List<Event>>() {
    override fun onError(e: Throwable) {
        service.logger.showError(e)
    }
}
