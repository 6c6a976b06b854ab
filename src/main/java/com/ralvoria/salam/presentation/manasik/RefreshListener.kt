/*
 * Starts a sync on each swipe and dismisses the refresh snackbar if it is currently shown.
 */
package com.ralvoria.salam.presentation.manasik

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val fragment: ManasikFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.presenter.sync()

        if (fragment.snackbar!=null && fragment.snackbar!!.isShown) {
            fragment.snackbar?.dismiss()
        }
    }
}
