/*
 * When a result-less settings operation reports an error, runs the base EmptyCallback handling and
 * then shows the error through the presenter's logger.
 */
package com.ralvoria.salam.presentation.quran.reader

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class SettingsErrorObserver internal constructor(
    private val presenter: QuranReaderPresenter
) : EmptyCallback() {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.logger.showError(e)
    }
}
