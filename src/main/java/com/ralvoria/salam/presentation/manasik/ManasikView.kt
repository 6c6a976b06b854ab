package com.ralvoria.salam.presentation.manasik

/**
 * Operations the presenter calls on the screen, implemented by ManasikFragment.
 */
interface ManasikView {

    fun showLoading()

    fun refreshChildFragments()

    fun setupPager()

    fun showRefreshSnackbar()

    fun hideRefreshing()

    fun hideLoading()
}
