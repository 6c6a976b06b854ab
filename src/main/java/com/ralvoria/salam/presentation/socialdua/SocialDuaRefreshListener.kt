/*
 * Turns a swipe-to-refresh pull into a presenter refresh; it is skipped while no presenter is
 * injected.
 */
package com.ralvoria.salam.presentation.socialdua

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class SocialDuaRefreshListener(private val fragment: SocialDuaFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.presenter?.onRefresh()
    }
}
