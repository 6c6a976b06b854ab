package com.ralvoria.salam.presentation.socialdua

import app.core.common.data.bus.events.LoginEvent
import d.b.c.d_2

/**
 * The bus carries values of any type, so only LoginEvent instances are handled.
 */
internal class RxLoginEventConsumer(private val fragment: SocialDuaFragment) : d_2<Any> {
    override fun accept(event: Any) {
        if (event is LoginEvent) {
            fragment.presenter?.onRefresh()
        }
    }

}
