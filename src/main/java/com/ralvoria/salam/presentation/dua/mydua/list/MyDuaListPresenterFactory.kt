/*
 * Builds the list presenter; @JvmStatic exposes create as a static method to Java callers.
 */
package com.ralvoria.salam.presentation.dua.mydua.list

import app.prayer.api.MessageCallback

abstract class MyDuaListPresenterFactory {
    companion object {
        @JvmStatic
        fun create(view: MyDuaListView, logger: MessageCallback): MyDuaListPresenter =
            MyDuaListPresenterImpl(view, logger)
    }
}
