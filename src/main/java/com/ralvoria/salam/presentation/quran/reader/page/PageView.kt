/*
 * Rendering surface driven by PageReaderPresenter. Page text is built by clearSurahs followed by
 * addSurahTitle, addBasmala and addVerses for each sura. The setters take styling values already
 * resolved through ReaderStyleOptions. The remaining calls toggle titles and swiping, show save
 * feedback and dialogs, and report tracking and analytics events.
 */
package com.ralvoria.salam.presentation.quran.reader.page

import android.graphics.Typeface

interface PageView {
    fun showTitles()
    fun showEndOfDayDialog()
    fun showSwipeHint()

    fun setSurahTitle(title: String)


    fun addBasmala(surahNumber: Int)
    fun addVerses(text: String)
    fun clearSurahs()
    fun showQuoteSaved()
    fun trackRuba(rubaId: Int)

    /**
     * The presenter passes the first verse id of the page's first sura as verseShareId.
     */
    fun logEvent(event: String, surahName: String, pageNumber: Int, verseShareId: Int)
    fun setFontSize(size: Int)
    fun setColors(cardColorRes: Int, textColorRes: Int, borderDrawableId: Int, themeEnabled: Boolean, hasBorder: Boolean)
    fun setTypeface(typeface: Typeface?)
    fun setJuzTitle(juzTitle: String)
    fun setVerseSizeAndAlignment(textSize: Int, justified: Boolean)
    fun clearSelection()
    fun addSurahTitle(title: String)
    fun trackPageNumber(surahName: String, pageNumber: Int)
    fun showDuaSaveFailed()
    fun showDuaSaved()

    fun setSwipeEnabled(enabled: Boolean)
    fun setTitlesVisible(visible: Boolean)
    fun showQuoteSaveFailed()
    fun closeScreen()
    fun hideTitles()
    fun shareText(verseShareId: Int, text: String)
    fun copyToClipboard(text: String)
}
