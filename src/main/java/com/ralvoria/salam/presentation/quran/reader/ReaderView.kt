/*
 * Lists what the reader presenter and its callbacks can ask of the screen. This covers scrolling
 * and page display, bookmark marks, brightness, fullscreen and settings panels, and log calls
 * recording user changes such as alignment, colours and font.
 */
package com.ralvoria.salam.presentation.quran.reader

import app.prayer.api.MessageCallback
import app.repository.ReaderStyleOptions
import app.repository.ReaderStyleOptions.HighlightColor
import app.repository.ReaderStyleOptions.QuranFont
import app.repository.ReaderStyleOptions.TextAlignment
import app.repository.ReaderStyleOptions.ThemeColor
import com.ralvoria.salam.framework.data.local.QuranSettings
import com.ralvoria.salam.framework.data.quran.Page

/**
 * Provides interface for view to interact with
 */
interface ReaderView {

    fun scrollToPage(position:Int)

    fun logBrightnessClick()

    fun updateBrightnessBar(brightness: Int)

    fun showBookmarked()

    fun hideSettingsView()

    fun toggleFullscreen()

    fun closeReader()

    fun logAlignmentChange(alignment: TextAlignment)

    fun logBorderChange(color: HighlightColor)

    fun logBackgroundChange(color: ThemeColor)

    fun logFontTypeChange(font: QuranFont)

    fun applySettings(settings: QuranSettings)

    fun logSurahChange(suraName:String, page:Int)

    /**
     * SettingsLoadObserver calls this with needClear true and the presenter's currentPage as
     * bookmark, handing the view the interactor, style options and logger along with the pages.
     */
    fun showPages(
        pages: List<Page>,
        bookmark: Int,
        loadTranslation: Boolean,
        presenter: QuranReaderInteractor,
        utils: ReaderStyleOptions,
        logger: MessageCallback,
        needClear: Boolean
    )

    /**
     * CancelDialogListener calls a method of this name on QuranReaderActivity, passing -1 for any
     * system value it could not read.
     */
    fun writeBrightnessSettings(systemBrightnessMode: Int, value: Int)

    fun applyBrightnessMode(brightness: Int, canWriteSettings: Boolean)

    fun logFontClick()

    fun clearBookmark()

    fun setupClickListeners()

    fun logScreenOpened(sessionId: String)

    fun logClose()

    fun updatePageNumber(page: Int)

    fun showSettings()

}
