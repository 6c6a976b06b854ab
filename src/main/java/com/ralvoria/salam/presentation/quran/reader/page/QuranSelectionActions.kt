package com.ralvoria.salam.presentation.quran.reader.page

import com.ralvoria.salam.presentation.callback.ListCallbacks
import com.ralvoria.salam.presentation.common.view.quran.ArabicDigitTextView

/**
 * Maps ListCallbacks events to selection actions: retry saves a dua, failed saves a quote,
 * succeeded copies and started shares. Each one reads the current selection at call time.
 */
class QuranSelectionActions(private val parent: QuranPageViewHolder, private val textView: ArabicDigitTextView) :
    ListCallbacks {

    override fun onLoadRetry() {
        parent.pagePresenter.saveDua(parent.getSelectedText(textView))
    }

    override fun onLoadFailed() {
        parent.pagePresenter.saveQuote(parent.getSelectedText(textView), parent.adapterPosition)
    }

    override fun onLoadSucceeded() {
        parent.pagePresenter.copyAyah(parent.getSelectedText(textView))
    }

    override fun onLoadStarted() {
        parent.pagePresenter.shareAyah(parent.adapterPosition, parent.getSelectedText(textView))
    }

}
