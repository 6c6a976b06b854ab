/*
 * When a result-less operation tied to a QuranFont fails, runs EmptyCallback's own error handling
 * and then reports the error through the presenter's logger.
 */
package com.ralvoria.salam.presentation.quran.reader

import app.repository.ReaderStyleOptions.QuranFont
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class FontTypeObserver internal constructor(
    private val presenter: QuranReaderPresenter,
    private val font: QuranFont
) : EmptyCallback() {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.logger.showError(e)
    }
}
