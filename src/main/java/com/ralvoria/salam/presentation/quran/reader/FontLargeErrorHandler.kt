/*
 * Save callback for switching to LARGE in toggleFontLarge: on error it runs the base handling,
 * then shows it through the presenter's logger.
 */
package com.ralvoria.salam.presentation.quran.reader

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class FontLargeErrorHandler constructor(private val presenter: QuranReaderPresenter)
    : EmptyCallback() {
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        presenter.logger.showError(throwable)
    }
}
