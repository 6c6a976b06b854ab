/*
 * Shows any error reported to this bookmark callback through the presenter's logger, after
 * EmptyCallback's own onError has run.
 */
package com.ralvoria.salam.presentation.quran.reader

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class BookmarkErrorObserver internal constructor(
    private val presenter: QuranReaderPresenter
) : EmptyCallback() {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.logger.showError(e)
    }
}
