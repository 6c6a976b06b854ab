/*
 * Tells the view to clear its bookmark each time an Int is emitted, whatever its value, and passes
 * any error to the presenter's logger.
 */
package com.ralvoria.salam.presentation.quran.reader

import app.network.rx.BaseObserver

class ClearBookmarkObserver internal constructor(
    private val presenter: QuranReaderPresenter,
    private val needUpdate: Boolean,
    private val position: Int
) : BaseObserver<Int>() {

    override fun onNext(integer: Int) {
        presenter.view.clearBookmark()
    }

    override fun onError(t: Throwable) {
        presenter.logger.showError(t)
    }

    override fun onComplete() {}
}
