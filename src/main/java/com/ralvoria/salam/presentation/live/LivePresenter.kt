/*
 * Actions that the live screen's click handlers and activity call on its presenter.
 */
package com.ralvoria.salam.presentation.live

interface LivePresenter {
    fun onCreate()
    fun shareContent()
    fun close()
}
