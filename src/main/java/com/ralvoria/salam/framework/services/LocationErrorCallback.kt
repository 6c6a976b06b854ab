/*
 * Passes any error from updating the stored location to the service's logger.
 */
package com.ralvoria.salam.framework.services

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class LocationErrorCallback(private val service: SyncService)
    : EmptyCallback() {
    override fun onError(e: Throwable) {
        service.logger.showError(e)
    }
}
