/*
 * Starts a sync whose result is delivered to the given observer.
 */
package com.ralvoria.salam.presentation.manasik

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SyncResponse

interface SyncInteractor {

    fun sync(listener: BaseObserver<SyncResponse>)
}
