package com.ralvoria.salam.presentation.manasik

/**
 * Operations the presenter and sync callback drive on the manasik screen.
 */
interface ManasikView {

    fun trackHajjClick()

    fun refreshChildFragments()

    fun setupPager()

    fun showRefreshSnackbar()

    fun hideRefreshing()

    fun trackUmrahClick()
}
