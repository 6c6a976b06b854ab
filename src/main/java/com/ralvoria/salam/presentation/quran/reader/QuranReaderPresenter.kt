/*
 * Presents the Quran reader: it opens pages, keeps bookmarks and changes the look of the reader.
 * start records the opening page, loads the page list and registers observers for bookmarks and
 * stored settings. After that, user actions arrive as calls on this presenter. Each style action
 * changes the shared settings object in place, logs the change on the view and saves the whole
 * object through interactor.updateSettings, with a callback for that action that reports failures
 * through logger. onDestroy disposes both observers and should be the last call.
 */
package com.ralvoria.salam.presentation.quran.reader

import app.prayer.api.MessageCallback
import app.repository.ReaderStyleOptions
import com.ralvoria.salam.framework.data.local.Bookmark
import com.ralvoria.salam.framework.data.local.QuranSettings
import com.ralvoria.salam.framework.data.quran.Ayah
import com.ralvoria.salam.framework.data.quran.Page
import com.ralvoria.salam.presentation.common.utils.AppUtils
import rx.core.observers.DbListCallback

class QuranReaderPresenter constructor(internal val view: ReaderView,
                                       internal val interactor: QuranReaderInteractor,
                                       internal val logger: MessageCallback,
                                       internal val utils: ReaderStyleOptions) : ReaderPresenter {

    /**
     * Index of the page last selected. Only start and selectPage assign it, and other code in the
     * module can read it.
     */
    internal var currentPage: Int = 0
        private set
    /**
     * Page list taken from the interactor in start. It is null until then, and selectPage and
     * toggleBookmark skip their interactor work while it is null.
     */
    internal var pages: List<Page>? = null
        private set
    /**
     * Positions that selectPage checks to choose between showBookmarked and clearBookmark. Other
     * code in the module can set it, and a null value is treated as having no bookmarks.
     */
    internal var bookmarks: List<Int>? = null
    private var startedFromBookmarks: Boolean = false
    /**
     * Last mode and value received through setSystemBrightness or updateSystemBrightness, and
     * written back to the view by restoreSystemBrightness. Both are 0 until one of those methods
     * is called.
     */
    private var systemBrightnessMode: Int = 0
    private var systemBrightness: Int = 0
    /**
     * Shared, mutable reader settings. Every style method does nothing while this is null. Changes
     * are made on this object before it is saved, so it keeps the new values even if the save
     * later reports an error.
     */
    internal var settings: QuranSettings? = null
    /**
     * Kept so that onDestroy can dispose the observers that start registers.
     */
    private var settingsSubscription: DbListCallback<List<QuranSettings>>?=null
    private var bookmarksSubscription: BookmarksObserver? = null

    /**
     * Must run before the other methods. It sets currentPage and pages first, and only then
     * registers the bookmark observer and then the settings observer with the interactor.
     */
    override fun start(page:Int, startFromBookmark:Boolean, origin:String) {
        startedFromBookmarks = startFromBookmark
        with(view){
            setupClickListeners()
            logScreenOpened(origin)
        }
        currentPage = page
        pages = interactor.pages
        bookmarksSubscription = BookmarksObserver(this)
        bookmarksSubscription?.let { interactor.observeBookmarks(it) }

        settingsSubscription = SettingsLoadObserver(this, startFromBookmark)
        settingsSubscription?.let { interactor.observeSettings(it) }
    }

    override fun onPageTapped() {
        view.toggleFullscreen()
    }

    override fun openSettings() {
        with(view){
            showSettings()
            logBrightnessClick()
        }
    }

    override fun pause() {
        view.logClose()
    }

    override fun onBack() {
        view.closeReader()
    }

    /**
     * Only the value goes to the view now. The mode is kept for restoreSystemBrightness.
     */
    override fun setSystemBrightness(mode: Int, value: Int) {
        systemBrightnessMode = mode
        systemBrightness = value
        view.updateBrightnessBar(systemBrightness)
    }

    /**
     * Does the same as setSystemBrightness: it stores the mode and the value, and sends only the
     * value to the brightness bar.
     */
    override fun updateSystemBrightness(mode: Int, value: Int) {
        systemBrightnessMode = mode
        systemBrightness = value
        view.updateBrightnessBar(systemBrightness)
    }

    /**
     * Gives the view the values last stored by setSystemBrightness or updateSystemBrightness.
     */
    override fun restoreSystemBrightness() {
        view.writeBrightnessSettings(systemBrightnessMode, systemBrightness)
    }

    /**
     * With the settings panel open this hides the panel; otherwise it closes the reader.
     */
    override fun closeSettingsOrReader(settingsShown: Boolean) {
        if (settingsShown) {
            view.hideSettingsView()
        } else {
            view.closeReader()
        }
    }

    /**
     * Scrolls and renumbers the view, then records position as currentPage. position is used as an
     * index into pages, so it must be in 0 until pages.size. When pages is loaded, this also saves
     * a bookmark whose first argument is true, built from the first ayah on that page. The
     * bookmark icon then follows whether bookmarks contains position.
     */
    override fun selectPage(position: Int) {
        view.scrollToPage(position)
        view.updatePageNumber(position)
        currentPage = position
        val page = pages
        if (page != null) {
            // Index 0 is read and cast to Ayah, so the list returned for a page must be non-empty
            // and must start with an Ayah.
            val quranText = interactor.getAyahsOnPage(page[position])
            val firstAyah = quranText[0] as Ayah
            // The label is the juz prefix text plus firstAyah.juzId, passed through
            // AppUtils.toArabicDigits. The page number comes from the Page object, not from
            // position.
            var bookmark = Bookmark(true, firstAyah.juzId,
                    AppUtils.toArabicDigits("جزء "+firstAyah.juzId),
                    page[position].number, firstAyah.surahName, firstAyah.verseId)
            interactor.saveBookmark(bookmark, PageBookmarkObserver(this, position))
        }
        val bookmarkedPages = bookmarks
        // This reads the cached bookmarks list, not the result of the save above, so the icon
        // shows bookmarks as they were when this line runs.
        if (bookmarkedPages != null && bookmarkedPages.contains(position)) {
            view.showBookmarked()
        } else {
            view.clearBookmark()
        }
    }

    /**
     * With added true, it asks the interactor for a count for this page's number, and
     * ClearBookmarkObserver handles the result. With added false, it saves a bookmark for the
     * page's first ayah with the first argument set to false, and ShowSurahObserver handles the
     * outcome. It does nothing while pages is null.
     */
    override fun toggleBookmark(position: Int, added: Boolean) {
        val page = pages
        if (page != null) {
            if (added) {
                interactor.fetchCount(page[position].number,
                        ClearBookmarkObserver(this, added, position))
            } else {
                val quranText = interactor.getAyahsOnPage(page[position])
                val firstAyah = quranText[0] as Ayah
                val bookmark = Bookmark(false, firstAyah.juzId,
                        AppUtils.toArabicDigits("جزء "+firstAyah.juzId),
                        page[position].number, firstAyah.surahName, firstAyah.verseId)
                interactor.saveBookmark(bookmark, ShowSurahObserver(firstAyah, page, this, added, position))
            }
        }
    }

    /**
     * Each border method does nothing when settings is null or the border already has that color,
     * so repeated taps neither log nor save. Otherwise it turns the border on, stores the color's
     * ordinal, logs the change and saves.
     */
    override fun borderGold() {
        if (settings != null
                && settings!!.borderColor != ReaderStyleOptions.HighlightColor.GOLD.ordinal) {
            // Setting isHasBorder here means that choosing a color also undoes an earlier
            // removeBorder.
            settings!!.isHasBorder = true
            settings!!.borderColor = ReaderStyleOptions.HighlightColor.GOLD.ordinal
            view.logBorderChange(ReaderStyleOptions.HighlightColor.GOLD)
            interactor.updateSettings(settings!!, BorderGoldErrorHandler(this))
        }
    }

    override fun borderGreen() {
        if (settings != null
                && settings!!.borderColor != ReaderStyleOptions.HighlightColor.GREEN.ordinal) {
            settings!!.isHasBorder = true
            settings!!.borderColor = ReaderStyleOptions.HighlightColor.GREEN.ordinal
            view.logBorderChange(ReaderStyleOptions.HighlightColor.GREEN)
            interactor.updateSettings(settings!!, BorderGreenErrorHandler(this))
        }
    }

    override fun borderBlue() {
        if (settings != null
                && settings!!.borderColor != ReaderStyleOptions.HighlightColor.BLUE.ordinal) {
            settings!!.isHasBorder = true
            settings!!.borderColor = ReaderStyleOptions.HighlightColor.BLUE.ordinal
            view.logBorderChange(ReaderStyleOptions.HighlightColor.BLUE)
            interactor.updateSettings(settings!!, BorderBlueErrorHandler(this))
        }
    }

    override fun borderWhite() {
        if (settings != null
                && settings!!.borderColor != ReaderStyleOptions.HighlightColor.WHITE.ordinal) {
            settings!!.isHasBorder = true
            settings!!.borderColor = ReaderStyleOptions.HighlightColor.WHITE.ordinal
            view.logBorderChange(ReaderStyleOptions.HighlightColor.WHITE)
            interactor.updateSettings(settings!!, BorderWhiteErrorHandler(this))
        }
    }

    /**
     * Runs only while a border is on. It switches the border off and stores TRANSPARENT as its
     * color; colorGold and colorGreen later replace TRANSPARENT with GOLD.
     */
    override fun removeBorder() {
        if (settings != null
                && settings!!.isHasBorder) {
            settings!!.isHasBorder = false
            settings!!.borderColor = ReaderStyleOptions.HighlightColor.TRANSPARENT.ordinal
            view.logBorderChange(ReaderStyleOptions.HighlightColor.TRANSPARENT)
            interactor.updateSettings(settings!!, RemoveBorderErrorHandler(this))
        }
    }

    /**
     * Each theme method runs only when the color differs, and each one also sets isHasBorder to
     * true. Gold keeps a GOLD or GREEN border and changes BLUE, WHITE or TRANSPARENT to GOLD. For
     * example, after removeBorder (no border, TRANSPARENT), colorGold leaves the border on and
     * GOLD.
     */
    override fun colorGold() {
        if (settings != null
                && settings!!.color != ReaderStyleOptions.ThemeColor.GOLD.ordinal) {
            settings!!.isHasBorder = true
            settings!!.color = ReaderStyleOptions.ThemeColor.GOLD.ordinal
            view.logBackgroundChange(ReaderStyleOptions.ThemeColor.GOLD)
            if (settings!!.borderColor == ReaderStyleOptions.HighlightColor.BLUE.ordinal
                    || settings!!.borderColor == ReaderStyleOptions.HighlightColor.WHITE.ordinal
                    || settings!!.borderColor == ReaderStyleOptions.HighlightColor.TRANSPARENT.ordinal) {
                settings!!.borderColor = ReaderStyleOptions.HighlightColor.GOLD.ordinal
            }
            interactor.updateSettings(settings!!, ColorGoldErrorHandler(this))
        }
    }

    /**
     * Same border rule as colorGold: a BLUE, WHITE or TRANSPARENT border becomes GOLD, and GOLD or
     * GREEN stays.
     */
    override fun colorGreen() {
        if (settings != null
                && settings!!.color != ReaderStyleOptions.ThemeColor.GREEN.ordinal) {
            settings!!.isHasBorder = true
            settings!!.color = ReaderStyleOptions.ThemeColor.GREEN.ordinal
            view.logBackgroundChange(ReaderStyleOptions.ThemeColor.GREEN)
            if (settings!!.borderColor == ReaderStyleOptions.HighlightColor.BLUE.ordinal
                    || settings!!.borderColor == ReaderStyleOptions.HighlightColor.WHITE.ordinal
                    || settings!!.borderColor == ReaderStyleOptions.HighlightColor.TRANSPARENT.ordinal) {
                settings!!.borderColor = ReaderStyleOptions.HighlightColor.GOLD.ordinal
            }
            interactor.updateSettings(settings!!, ColorGreenErrorHandler(this))
        }
    }

    /**
     * Unlike the other theme methods, black always sets the border to WHITE, whatever it was
     * before.
     */
    override fun colorBlack() {
        if (settings != null
                && settings!!.color != ReaderStyleOptions.ThemeColor.BLACK.ordinal) {
            settings!!.isHasBorder = true
            settings!!.color = ReaderStyleOptions.ThemeColor.BLACK.ordinal
            view.logBackgroundChange(ReaderStyleOptions.ThemeColor.BLACK)
            settings!!.borderColor = ReaderStyleOptions.HighlightColor.WHITE.ordinal
            interactor.updateSettings(settings!!, FontErrorObserver(this))
        }
    }

    /**
     * White replaces only a WHITE border, turning it BLUE. After removeBorder, the result is
     * isHasBorder true with the border color still TRANSPARENT.
     */
    override fun colorWhite() {
        if (settings != null
                && settings!!.color != ReaderStyleOptions.ThemeColor.WHITE.ordinal) {
            settings!!.isHasBorder = true
            settings!!.color = ReaderStyleOptions.ThemeColor.WHITE.ordinal
            view.logBackgroundChange(ReaderStyleOptions.ThemeColor.WHITE)
            if (settings!!.borderColor == ReaderStyleOptions.HighlightColor.WHITE.ordinal) {
                settings!!.borderColor = ReaderStyleOptions.HighlightColor.BLUE.ordinal
            }
            interactor.updateSettings(settings!!, ColorWhiteErrorHandler(this))
        }
    }

    /**
     * Switches between SMALL and DEFAULT. From DEFAULT or LARGE it sets SMALL, and from SMALL it
     * goes back to DEFAULT, with a different save callback for each branch. The only guard is the
     * null check, so every call logs and saves.
     */
    override fun toggleFontSmall() {
        if (settings != null) {
            if (settings!!.fontSize != ReaderStyleOptions.TextSize.SMALL.ordinal) {
                settings!!.fontSize = ReaderStyleOptions.TextSize.SMALL.ordinal
                view.logFontClick()
                interactor.updateSettings(settings!!, FontSmallErrorHandler(this))
            } else {
                settings!!.fontSize = ReaderStyleOptions.TextSize.DEFAULT.ordinal
                view.logFontClick()
                interactor.updateSettings(settings!!, FontSmallResetErrorHandler(this))
            }
        }
    }

    /**
     * Works like toggleFontSmall, but for LARGE: SMALL or DEFAULT become LARGE, and LARGE becomes
     * DEFAULT.
     */
    override fun toggleFontLarge() {
        if (settings != null) {
            if (settings!!.fontSize != ReaderStyleOptions.TextSize.LARGE.ordinal) {
                settings!!.fontSize = ReaderStyleOptions.TextSize.LARGE.ordinal
                view.logFontClick()
                interactor.updateSettings(settings!!, FontLargeErrorHandler(this))
            } else {
                settings!!.fontSize = ReaderStyleOptions.TextSize.DEFAULT.ordinal
                view.logFontClick()
                interactor.updateSettings(settings!!, FontLargeResetErrorHandler(this))
            }
        }
    }

    /**
     * Each alignment method skips the change when that alignment is already set. Both share
     * AlignmentErrorObserver for the save.
     */
    override fun alignRight() {
        if (settings != null
                && settings!!.alignmentType != ReaderStyleOptions.TextAlignment.right.ordinal) {
            settings!!.alignmentType = ReaderStyleOptions.TextAlignment.right.ordinal
            view.logAlignmentChange(ReaderStyleOptions.TextAlignment.right)
            interactor.updateSettings(settings!!, AlignmentErrorObserver(this))
        }
    }

    override fun alignJustify() {
        if (settings != null
                && settings!!.alignmentType != ReaderStyleOptions.TextAlignment.justify.ordinal) {
            settings!!.alignmentType = ReaderStyleOptions.TextAlignment.justify.ordinal
            view.logAlignmentChange(ReaderStyleOptions.TextAlignment.justify)
            interactor.updateSettings(settings!!, AlignmentErrorObserver(this))
        }
    }

    /**
     * Stores the chosen font's ordinal only when it differs from the current one. FontTypeObserver
     * receives the font as well as the presenter.
     */
    override fun setFontType(fontType: ReaderStyleOptions.QuranFont) {
        if(settings != null && settings!!.fontType != fontType.ordinal){
            settings!!.fontType = fontType.ordinal
            view.logFontTypeChange(fontType)
            interactor.updateSettings(settings!!, FontTypeObserver(this, fontType))
        }
    }

    /**
     * Passes the call straight to the view; this presenter stores no brightness state for it.
     */
    override fun setBrightness(brightness: Int, canWriteSettings: Boolean) {
        view.applyBrightnessMode(brightness, canWriteSettings)
    }

    /**
     * Lets other code in the module run loadSettings.
     */
    internal fun reloadSettings() {
        loadSettings()
    }

    /**
     * Replaces settings with a newly built QuranSettings, which drops every earlier change held in
     * memory, and saves it with SettingsErrorObserver. settings is non-null after this, whatever
     * the outcome of the save.
     */
    private fun loadSettings() {
        settings = QuranSettings()
        settings?.let { interactor.saveSettings(it, SettingsErrorObserver(this)) }
    }

    /**
     * Disposes both observers and clears them, so a second call finds both null and does nothing.
     * settings, pages and bookmarks are left as they are.
     */
    override fun onDestroy() {
        if (settingsSubscription != null) {
            settingsSubscription!!.dispose()
        }
        settingsSubscription = null
        bookmarksSubscription?.dispose()
        bookmarksSubscription = null
    }
}
