/*
 * When a result-less operation completes, marks the view as bookmarked and logs the surah change
 * with the first ayah's surah name and the number of the page at position.
 */
package com.ralvoria.salam.presentation.quran.reader

import com.ralvoria.salam.framework.data.quran.Ayah
import com.ralvoria.salam.framework.data.quran.Page
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class ShowSurahObserver internal constructor(
    private val firstAyah: Ayah,
    private val list: List<Page>,
    private val presenter: QuranReaderPresenter,
    private val needNewPlanner: Boolean,
    private val position: Int
) : EmptyCallback() {

    override fun onComplete() {
        presenter.view.showBookmarked()
        // position must be a valid index into list, or list[position] throws
        // IndexOutOfBoundsException here on completion.
        presenter.view.logSurahChange(firstAyah.surahName, list[position].number)
    }

    override fun onError(e: Throwable) {
        presenter.logger.showError(e)
    }
}
