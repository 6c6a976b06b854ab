/*
 * Hands an error from a result-less callback to the base EmptyCallback handling first, then to the
 * presenter's logger to show.
 */
package com.ralvoria.salam.presentation.quran.reader

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class AlignmentErrorObserver internal constructor(
    private val presenter: QuranReaderPresenter
) : EmptyCallback() {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.logger.showError(e)
    }
}
