package com.ralvoria.salam.presentation.quran.reader.page

import com.ralvoria.salam.presentation.callback.ListCallbacks
import com.ralvoria.salam.presentation.common.view.quran.ArabicDigitTextView

/**
 * Carries out the selection menu's actions on the selected text. Each one reads the current
 * selection at call time.
 */
class QuranSelectionActions(private val parent: QuranPageViewHolder, private val textView: ArabicDigitTextView) :
    ListCallbacks {

    override fun onSaveToDua() {
        parent.pagePresenter.saveDua(parent.getSelectedText(textView))
    }

    override fun onQuote() {
        parent.pagePresenter.saveQuote(parent.getSelectedText(textView), parent.adapterPosition)
    }

    override fun onCopy() {
        parent.pagePresenter.copyAyah(parent.getSelectedText(textView))
    }

    override fun onShare() {
        parent.pagePresenter.shareAyah(parent.adapterPosition, parent.getSelectedText(textView))
    }

}
