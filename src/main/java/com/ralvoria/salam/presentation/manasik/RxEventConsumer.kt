/*
 * Starts a sync for each RefreshEvent from the bus, and every other event is ignored.
 */
package com.ralvoria.salam.presentation.manasik

import app.main.core.domain.bus.event.RefreshEvent
import io.reactivex.functions.Consumer

internal class RxEventConsumer<T>(private val fragment: ManasikFragment) : Consumer<Any> {

    override fun accept(event: Any) {
        if (event is RefreshEvent) {
            fragment.presenter.sync()
        }

    }
}
