/*
 * Second step of the drawer count load, which pairs the My Dua count with the favorites count
 * carried over from TopicCountObserver.
 */
package com.ralvoria.salam.presentation.main

import rx.core.observers.DbListCallback

internal class CountDetailObserver(private val parent: TopicCountObserver, private val previousCount: Int?) : DbListCallback<Int>() {
    override fun onComplete() {}

    override fun onSuccess(count: Int?) {
        // If either count is null, the drawer is left unchanged.
        if (previousCount == null || count == null)
            return

        parent.presenter.view.showDrawerCounts(previousCount, count)
    }

    override fun onError(e: Throwable) {
        parent.presenter.logger.showError(e)
    }
}
