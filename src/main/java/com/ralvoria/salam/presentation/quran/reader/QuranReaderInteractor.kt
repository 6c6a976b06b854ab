/*
 * Declares the data operations the reader presenter needs: page, sura, ayah and surah lookups that
 * return their result directly, plus saving, deleting, fetching and observing of settings,
 * bookmarks, quotes, duas and planner data. Callers pass the callback type each call expects. That
 * is an EmptyCallback for writes, a BaseObserver<Int> for fetchCount, and DbCallback or
 * DbListCallback for the observe calls.
 */
package com.ralvoria.salam.presentation.quran.reader

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.data.local.Bookmark
import com.ralvoria.salam.framework.data.local.MyDua
import com.ralvoria.salam.framework.data.local.Planner
import com.ralvoria.salam.framework.data.local.Quote
import com.ralvoria.salam.framework.data.local.QuranSettings
import com.ralvoria.salam.framework.data.quran.Ayah
import com.ralvoria.salam.framework.data.quran.Page
import com.ralvoria.salam.framework.data.quran.SuraOnPage
import com.ralvoria.salam.framework.data.quran.Surah
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import common.async.callback.DbCallback
import rx.core.observers.DbListCallback

/**
 * Provides interface for the presenter to interact with
 */

interface QuranReaderInteractor {

    val pages: List<Page>

    /**
     * Returns a MutableList, so callers can change the result they receive.
     */
    fun getSurasOnPage(page: Int, language: String): MutableList<SuraOnPage>

    fun getAyahsOnPage(page: Page): List<Ayah>

    fun fetchCount(id: Int, observer: BaseObserver<Int>)

    fun savePlanDay(id: Int, observer: EmptyCallback)

    fun saveDua(myDua: MyDua, observer: EmptyCallback)

    fun saveSettings(settings: QuranSettings, observer: EmptyCallback)

    /**
     * This call and isScrollOverlayDisplayed are synchronous. The save, observe and fetch calls report
     * through their callbacks instead.
     */
    fun setScrollOverlayDisplayed(displayed: Boolean)

    fun saveQuote(quote: Quote, observer: EmptyCallback)

    /**
     * Bookmarks flagged isLastRead take a different repository path in
     * QuranReaderInteractorImpl.saveBookmark.
     */
    fun saveBookmark(bookmark: Bookmark, observer: EmptyCallback)

    fun deleteBookmark(bookmark: Bookmark, observer: EmptyCallback)

    fun updateSettings(settings: QuranSettings, observer: EmptyCallback)

    /**
     * observePlanners and observePlanner take the same callback type, but the implementation sends
     * the first to PlannerSource and the second to DataRepository.
     */
    fun observePlanners(subscription: DbCallback<Planner>)

    fun observePlanner(observer: DbCallback<Planner>)

    fun isScrollOverlayDisplayed(): Boolean

    fun getSurah(id: Int): Surah

    fun observeSettings(observer: DbListCallback<List<QuranSettings>>)

    /**
     * Delivers lists of Int that BookmarksObserver compares against the presenter's currentPage,
     * so they are treated as page numbers.
     */
    fun observeBookmarks(observer: DbListCallback<List<Int>>)
}
