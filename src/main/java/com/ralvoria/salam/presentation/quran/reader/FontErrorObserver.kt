/*
 * Lets the EmptyCallback base handle a font-related error first, then has the presenter's logger
 * show it.
 */
package com.ralvoria.salam.presentation.quran.reader

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class FontErrorObserver internal constructor(
    private val presenter: QuranReaderPresenter
) : EmptyCallback() {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.logger.showError(e)
    }
}
