/*
 * Builds the compose presenter; @JvmStatic lets Java callers use create without naming Companion.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose

import app.prayer.api.MessageCallback

abstract class ComposeMyDuaPresenterFactory {
    companion object {
        @JvmStatic
        fun create(view: ComposeMyDuaView, logger: MessageCallback): ComposeMyDuaPresenter =
            ComposeMyDuaPresenterImpl(view, logger)
    }
}
