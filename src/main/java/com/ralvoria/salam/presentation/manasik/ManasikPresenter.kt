package com.ralvoria.salam.presentation.manasik

/**
 * Actions the manasik view forwards: view readiness, retry, sync and tab selections.
 */
interface ManasikPresenter {

    fun onViewReady()

    fun onRetry()

    fun sync()

    fun onUmrahSelected()

    fun onHajjSelected()
}
