/*
 * Handles each emitted list of stored reader settings. Once the presenter has pages, it shows them
 * at the current page and either applies the first settings row or, for an empty list, asks the
 * presenter to reload settings. Errors are logged, and an EmptyResultSetException also triggers a
 * reload.
 */
package com.ralvoria.salam.presentation.quran.reader

import androidx.room.EmptyResultSetException
import com.ralvoria.salam.framework.data.local.QuranSettings
import rx.core.observers.DbListCallback

class SettingsLoadObserver internal constructor(
    private val presenter: QuranReaderPresenter,
    private val loadTranslation: Boolean
) : DbListCallback<List<QuranSettings>>() {

    override fun onNext(quranSettings: List<QuranSettings>) {
        // If the presenter has no pages yet, the emission is dropped entirely, so settings are
        // neither stored nor shown.
        presenter.pages?.let {
            if (quranSettings.isNotEmpty()) {
                // Only the first row is used; with two stored rows the second is ignored.
                presenter.settings = quranSettings[0]
                presenter.view.showPages(
                    it,
                    presenter.currentPage,
                    loadTranslation,
                    presenter.interactor,
                    presenter.utils,
                    presenter.logger,
                    true
                )
                presenter.settings?.let {
                    presenter.view.applySettings(it)
                }
            } else {
                // For an empty list, reloadSettings runs before the pages are shown, and
                // applySettings is skipped in this branch.
                presenter.reloadSettings()
                presenter.view.showPages(
                    it,
                    presenter.currentPage,
                    loadTranslation,
                    presenter.interactor,
                    presenter.utils,
                    presenter.logger,
                    true
                )
            }
        }
    }

    override fun onError(e: Throwable) {
        // Room raises EmptyResultSetException when a query expecting a row finds none, so this is
        // treated like an empty list. The error is still logged in both cases.
        if (e is EmptyResultSetException) {
            presenter.reloadSettings()
        }
        presenter.logger.showError(e)
    }

    override fun onComplete() {}
}
