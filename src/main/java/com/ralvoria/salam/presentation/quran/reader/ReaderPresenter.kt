package com.ralvoria.salam.presentation.quran.reader

import app.repository.ReaderStyleOptions

/**
 * What the reader screen and its settings panel ask of the presenter. The names are those of
 * QuranReaderPresenter; the comments say which user action reaches each one.
 */
interface ReaderPresenter {

    fun start(page:Int, startFromBookmark:Boolean, origin:String)

    /** A tap on a page: shows or hides the toolbar and bottom bar. */
    fun onPageTapped()

    /** The settings button: opens the settings panel. */
    fun openSettings()

    fun pause()

    /** The toolbar's up button: closes the reader. */
    fun onBack()

    /** The system brightness mode and value, read when the screen resumes. */
    fun setSystemBrightness(mode: Int, value: Int)

    fun updateSystemBrightness(mode: Int, value: Int)

    /** Writes the stored brightness mode and value back to the system settings. */
    fun restoreSystemBrightness()

    /** Back: true closes the open settings panel, false closes the reader. */
    fun closeSettingsOrReader(settingsShown: Boolean)

    fun selectPage(position: Int)

    fun toggleBookmark(position: Int, added: Boolean)

    fun borderGold()

    fun borderGreen()

    fun borderBlue()

    fun borderWhite()

    fun removeBorder()

    fun colorGold()

    fun colorGreen()

    fun colorBlack()

    fun colorWhite()

    fun toggleFontSmall()

    fun toggleFontLarge()

    fun alignRight()

    fun alignJustify()

    fun setFontType(fontType: ReaderStyleOptions.QuranFont)

    /** The brightness bar: the new value and whether the app may write system settings. */
    fun setBrightness(brightness: Int, canWriteSettings: Boolean)

    fun onDestroy()
}
