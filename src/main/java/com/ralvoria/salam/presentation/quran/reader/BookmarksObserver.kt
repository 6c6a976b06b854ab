/*
 * Receives each emitted list of bookmarked page numbers, stores it on the presenter, and marks the
 * view as bookmarked when the current page is in that list.
 */
package com.ralvoria.salam.presentation.quran.reader

import rx.core.observers.DbListCallback

class BookmarksObserver internal constructor(private val presenter: QuranReaderPresenter) :
    DbListCallback<List<Int>>() {

    override fun onNext(integers: List<Int>) {
        presenter.bookmarks = integers
        // For bookmarks [3, 7] and currentPage 7 the view is marked; for currentPage 5 nothing
        // happens, and this method never unmarks.
        if (presenter.bookmarks?.contains(presenter.currentPage) == true) {
            presenter.view.showBookmarked()
        }
    }

    override fun onError(t: Throwable) {
        presenter.logger.showError(t)
    }

    override fun onComplete() {}
}
