/*
 * Save callback used by colorGold: on any error it runs the base handling first, then shows the
 * error through the presenter's logger.
 */
package com.ralvoria.salam.presentation.quran.reader

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class ColorGoldErrorHandler constructor(private val presenter: QuranReaderPresenter)
    : EmptyCallback() {
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            presenter.logger.showError(throwable)
        }
    }
