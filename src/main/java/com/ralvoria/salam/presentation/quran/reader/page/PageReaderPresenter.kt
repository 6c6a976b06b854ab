/*
 * Presents one Quran page. refresh hides the titles and loads the page's suras in Arabic, then
 * subscribes to reader settings, whose first result styles the view and shows the titles. It then
 * either subscribes to planner data or renders right away, and in planner mode the first planner
 * emission or page change does the render. pageLoaded stops a second render until
 * unsubscribePlanner resets it. onPageChanged tracks the page, checks the current day's ruba range
 * and saves the plan day; the save, copy and share actions strip special marks from the text and
 * log against the first sura on the page.
 */
package com.ralvoria.salam.presentation.quran.reader.page

import app.prayer.api.MessageCallback
import app.repository.ReaderStyleOptions
import app.repository.ReaderStyleOptions.HighlightColor
import app.repository.ReaderStyleOptions.QuranFont
import app.repository.ReaderStyleOptions.TextAlignment
import app.repository.ReaderStyleOptions.TextSize
import app.repository.ReaderStyleOptions.ThemeColor
import com.google.gson.Gson
import com.ralvoria.salam.framework.data.local.MyDua
import com.ralvoria.salam.framework.data.local.Planner
import com.ralvoria.salam.framework.data.local.PlannerData
import com.ralvoria.salam.framework.data.local.Quote
import com.ralvoria.salam.framework.data.local.QuranSettings
import com.ralvoria.salam.framework.data.quran.Page
import com.ralvoria.salam.framework.data.quran.SuraOnPage
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import com.ralvoria.salam.presentation.common.utils.AppUtils
import com.ralvoria.salam.presentation.quran.reader.QuranReaderInteractor
import com.ralvoria.salam.presentation.recycler.presenter.BasePresenter
import common.async.callback.DbCallback
import rx.core.observers.DbListCallback
import java.util.Date

class PageReaderPresenter(
    private val utils: ReaderStyleOptions,
    private val logger: MessageCallback,
    private val usesPlanner:Boolean
) :
    BasePresenter<Page?, PageView?, QuranReaderInteractor?>(),
    PageContract {
    /**
     * Sura slices on this page in order; null until refresh. Index 0 drives the header titles and
     * every logged event.
     */
    var suras: List<SuraOnPage>? = null
        private set
    /**
     * Parsed from the planner's JSON on each emission; stays null until the planner first emits.
     */
    private var plannerData: PlannerData? = null
    private var subscribePlanner: DbCallback<Planner>? = null
    private var quranSettings: QuranSettings? = null
    /**
     * True once renderPage has run; it stops planner emissions and page changes from rebuilding
     * the page, and only unsubscribePlanner sets it back to false.
     */
    private var pageLoaded = false
    private var lastRubaRead = false


    private var quranSettingsCallback: DbListCallback<List<QuranSettings>>? = null

    override fun refresh() {
        view!!.hideTitles()
        suras = input!!.getSurasOnPage(model!!.number, "ar")
        // The previous settings subscription is disposed so that repeated refreshes do not leave
        // several of them applying settings.
        quranSettingsCallback?.dispose()
        quranSettingsCallback = (object: DbListCallback<List<QuranSettings>>(){
            override fun onSuccess(dbResults: List<QuranSettings>) {
               // An empty result keeps the previous settings and does not call showTitles.
               if(dbResults.isNotEmpty()){
                   quranSettings=dbResults[0]
                   applyQuranSettings()
                   view!!.showTitles()
               }
            }

            override fun onError(ex: Throwable) {
                logger.showError(ex)
            }

            override fun onComplete() {
                logger.showWarning("complete")
            }

        })


       quranSettingsCallback?.let { input?.observeSettings(it) }
// In planner mode, rendering waits for planner data so the end-of-day state is known; otherwise
// the page is built now.
if(usesPlanner) {
    subscribePlanner()
} else {
    renderPage()
}
    }

    /**
     * The tracked number is this presenter's own model page, not the item passed in.
     */
    fun onPageChanged(item: Page) {
        suras?.get(0)?.let { view!!.trackPageNumber(it.surahName, model!!.number) }
        plannerData?.rubasDistributions?.get(if (plannerData != null) plannerData!!.currentDayIndex else 0)
            ?.let {
                // The day ends on this page when it runs from the ruba just before endRuba into
                // endRuba: with endRuba 8, a page spanning rubas 7 to 8 triggers, but a page
                // spanning 8 to 8 does not. Swiping stays off until onPageStart turns it back on.
                if (it.endRuba - 1 == item.firstVerseRubaId && it.endRuba == item.lastVerseRubaId) {
                    view!!.showEndOfDayDialog()
                    view!!.setSwipeEnabled(false)
                }
            }
        if(usesPlanner) {
            // trackRuba runs only after the save completes, so a failed save is logged and not
            // tracked.
            input?.savePlanDay(
                item.firstVerseRubaId, object : EmptyCallback() {
                    override fun onComplete() {
                        super.onComplete()
                        view!!.trackRuba(item.firstVerseRubaId)
                        logger.showWarning("Ruba read successfully")
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        logger.showError(e)
                    }
                })
        }

        // This covers planner mode when no planner data has arrived yet, so the page still gets
        // built when it is shown.
        if (!pageLoaded){
            renderPage()
        }

    }

    fun saveDua(dua: String) {
        val todayDate = Date().time
        // The same millisecond timestamp is passed for both time fields. The event is logged only
        // when the suras are known.
        input!!.saveDua(
            MyDua(dua, "", "", todayDate, todayDate),
            object : EmptyCallback() {
                override fun onComplete() {
                    view!!.showDuaSaved()
                    suras?.get(0)?.let {
                        view!!.logEvent("SaveToMyDua", it.surahName, model!!.number,
                            it.firstVerseId)
                    }

                }

                override fun onError(e: Throwable) {
                    logger.showError(e)
                    view!!.showDuaSaveFailed()
                }
            })
    }

    fun saveQuote(text: String, color: Int) {
        // When the suras have not loaded, the quote is neither built nor saved and no feedback is
        // shown.
        suras?.get(0)?.let { sura ->
            val quote = Quote(sura.firstVerseId,
                input!!.getSurah(sura.SuraID).name,
                AppUtils.removeSpecialMark(text), color,
                sura.juzId,
                AppUtils.toArabicDigits("جزء " + sura.juzId),
                Date().toString())
            input!!.saveQuote(quote, object : EmptyCallback() {
                override fun onComplete() {
                    view!!.showQuoteSaved()
                    view!!.logEvent("Quote", sura.surahName, model!!.number,
                        sura.firstVerseId)
                }

                override fun onError(e: Throwable) {
                    logger.showError(e)
                    view!!.showQuoteSaveFailed()
                }
            })
        }
    }

    fun copyAyah(text: String) {
        view!!.copyToClipboard(AppUtils.removeSpecialMark(text))
        // The event carries the first sura's first verse id, not the id of the copied text.
        suras?.get(0)?.let { verse ->
            view!!.logEvent("Copy", verse.surahName, model!!.number,
                verse.firstVerseId)
        }
    }

    fun shareAyah(verseShareId: Int, text: String) {
        // verseShareId goes to the view, but the logged event still uses the first sura's first
        // verse id.
        view!!.shareText(verseShareId, AppUtils.removeSpecialMark(text))
        suras?.get(0)?.let { verse ->
            view!!.logEvent("Share", verse.surahName, model!!.number,
                verse.firstVerseId)
        }
    }

    fun onPageHidden() {
        view!!.clearSelection()
    }

    fun onPageVisible() {
        // isReady is consumed once. The first page to become visible calls showSwipeHint and clears
        // the flag, so other pages skip it.
        if (input!!.isScrollOverlayDisplayed()) {
            view!!.showSwipeHint()
            input!!.setScrollOverlayDisplayed(false)
        }
    }

    fun onPageStop() {
        view!!.closeScreen()
    }

    fun onPageStart() {
        // This re-enables swiping that onPageChanged may have disabled when showing the end-of-day
        // dialog.
        view!!.setSwipeEnabled(true)
    }

    /**
     * This does nothing when no planner subscription is active. Resetting pageLoaded makes the
     * next planner emission or page change rebuild the page.
     */
    fun unsubscribePlanner() {
        val planner = subscribePlanner
        if (planner != null) {
            pageLoaded = false
            planner.dispose()
            subscribePlanner = null
        }
    }

    private fun subscribePlanner() {
        subscribePlanner?.dispose()
        subscribePlanner = object : DbCallback<Planner>() {
            override fun onSuccess(planner: Planner) {
                val gson = Gson()
                plannerData = gson.fromJson(planner.plannerData, PlannerData::class.java)
                if (plannerData != null) {
                    // lastRubaRead becomes true once the last ruba read reaches the day's end:
                    // with lastReadRubaId 12 and endRuba 12, it is true. The currentDayIndex must
                    // be a valid index into rubasDistributions.
                    val readRubaId = plannerData!!.lastReadRubaId
                    val currentDayIndex = plannerData!!.rubasDistributions[plannerData!!.currentDayIndex]
                    lastRubaRead = readRubaId >= currentDayIndex.endRuba
                }

                if (!pageLoaded){
                    renderPage()
                }

            }

            override fun onError(e: Throwable) {
                logger.showError(e)
            }

            override fun onComplete() {
                logger.showMessage("onComplete")
            }
        }
        // A local copy lets the nullable property be passed without !!.
        val planner = subscribePlanner
        if (planner != null) {
            input!!.observePlanner(planner)
        }
    }

    /**
     * Settings store enum positions as ints, which are mapped through values(); an index out of
     * range throws. The font-size value is used for both the text size and the verse size. Until
     * settings arrive, this does nothing.
     */
    private fun applyQuranSettings() {
        if (quranSettings != null) {
            view!!.setTypeface(utils.getTypeface(QuranFont.values()[quranSettings!!.fontType]))
            view!!.setFontSize(utils.getTextSizeValue(TextSize.values()[quranSettings!!.fontSize]))
            view!!.setVerseSizeAndAlignment(utils.getTextSizeValue(TextSize.values()[quranSettings!!.fontSize]),
                utils.isJustified(TextAlignment.values()[quranSettings!!.alignmentType]))
            view!!.setColors(utils.getThemeColorValue(ThemeColor.values()[quranSettings!!.color]),
                utils.getThemeTextColor(ThemeColor.values()[quranSettings!!.color]),
                utils.getHighlightColorValue(HighlightColor.values()[quranSettings!!.borderColor]),
                utils.isThemeEnabled(ThemeColor.values()[quranSettings!!.color]),
                quranSettings!!.isHasBorder)
        }
    }

    private fun renderPage() {
        // A page that starts a sura (first verse 1) hides the top titles, because the inline sura
        // header will show instead. Otherwise the surah and juz titles are set.
        val verse = if (suras == null) null else suras!![0]
        if (verse != null) {
            if (verse.firstVerseId == 1) {
                view!!.setTitlesVisible(false)
            } else {
                view!!.setTitlesVisible(true)
                //show surah name and juz title
                view!!.setSurahTitle(verse.surahName)
                view!!.setJuzTitle(AppUtils.toArabicDigits("جزء " + verse.juzId))
            }
        }

        if (suras != null) {
            // The old content is cleared first so that a repeated render does not append the suras
            // twice.
            view!!.clearSurahs()
            for (quranVerse in suras!!) {
                val surahName = quranVerse.surahName
                val firstVerseId = quranVerse.firstVerseId
                val message = quranVerse.ayahText
                // Only suras that begin on this page show their header text and basmala.
                if (firstVerseId == 1) {
                    view!!.addSurahTitle(surahName)
                    view!!.addBasmala(quranVerse.SuraID)
                }
                view!!.addVerses(message)
            }
        }
        // Settings are applied again after the content is rebuilt, and the page is then marked as
        // loaded.
        applyQuranSettings()
        pageLoaded = true
    }



}
