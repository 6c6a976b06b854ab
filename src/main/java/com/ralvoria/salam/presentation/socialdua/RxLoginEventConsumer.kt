/*
 * Receives every bus event, ignores all but LoginEvent, and on a login asks the presenter to
 * reload the list.
 */
package com.ralvoria.salam.presentation.socialdua

import app.core.common.data.bus.events.LoginEvent
import io.reactivex.functions.Consumer

internal class RxLoginEventConsumer(private val fragment: SocialDuaFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        if (event is LoginEvent) {
            fragment.presenter?.onRefresh()
        }
    }

}
