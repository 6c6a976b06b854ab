/*
 * Reports errors straight to the presenter's logger without calling the base EmptyCallback
 * onError, unlike the other error observers in this package.
 */
package com.ralvoria.salam.presentation.quran.reader

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class PageBookmarkObserver internal constructor(
    private val presenter: QuranReaderPresenter,
    private val pageBookmark: Int
) : EmptyCallback() {

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }
}
