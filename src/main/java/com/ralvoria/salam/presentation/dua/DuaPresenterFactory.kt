/*
 * Builds a dua presenter by wrapping the given view in DuaPresenterImpl.
 */
package com.ralvoria.salam.presentation.dua

abstract class DuaPresenterFactory {
    companion object {
        @JvmStatic
        fun createPresenter(view: DuaView): DuaPresenter =
                DuaPresenterImpl(view)
    }
}
