package com.ralvoria.salam.presentation.quran.reader.page

import android.graphics.Typeface

/**
 * Page callbacks driven by PageReaderPresenter.
 */
interface PageView {
    fun onPageReady()
    fun onPageRefresh()
    fun onPageClosed()

    fun setSurahTitle(title: String)


    fun setPageNumber(number: Int)
    fun setSurahName(surahNames: String)
    fun clearSurahs()
    fun showBookmark()
    fun setSelectedRuba(rubaId: Int)

    /**
     * The presenter always passes the first verse id of the page's first sura as verseShareId.
     */
    fun logEvent(event: String, surahName: String, pageNumber: Int, verseShareId: Int)
    fun setFontSize(size: Int)
    fun setFontStyle(selectedColor: Int, selectedTextColor: Int, highlightColor: Int, isEnabled: Boolean, hasBorder: Boolean)
    fun setTypeface(typeface: Typeface?)
    fun setJuzTitle(juzTitle: String)
    /**
     * textSize is the resolved size from ReaderStyleOptions, not a TextSize index.
     */
    fun setHasBorder(textSize: Int, justified: Boolean)
    fun hideFontPanel()
    fun showMessage(msg: String)
    fun showPageNumber(surahName: String, pageNumber: Int)
    fun showLoading()
    fun hideLoading()

    fun setSwipeEnabled(enabled: Boolean)
    fun setFullScreen(isFullScreen: Boolean)
    fun onPageDone()
    fun onPageStop()
    fun onPageStart()
    fun shareText(verseShareId: Int, text: String)
    fun copyToClipboard(text: String)
}
