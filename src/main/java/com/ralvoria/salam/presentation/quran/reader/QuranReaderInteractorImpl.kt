/*
 * Implements the interactor by forwarding each call, with its arguments and callback unchanged, to
 * one of three sources. QuranRepository serves page, sura, ayah and surah data, PlannerSource
 * serves observePlanners and savePlanDay, and DataRepository serves the rest. Results and errors
 * therefore reach the presenter's observers directly from the repositories. The only branching is
 * in saveBookmark, which picks a repository method by the bookmark's isLastRead flag.
 */
package com.ralvoria.salam.presentation.quran.reader

import app.prayer.api.PlannerSource
import app.network.rx.BaseObserver
import app.repository.DataRepository
import app.repository.QuranRepository
import com.ralvoria.salam.framework.data.local.Bookmark
import com.ralvoria.salam.framework.data.local.MyDua
import com.ralvoria.salam.framework.data.local.Planner
import com.ralvoria.salam.framework.data.local.Quote
import com.ralvoria.salam.framework.data.local.QuranSettings
import com.ralvoria.salam.framework.data.quran.Page
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import common.async.callback.DbCallback
import rx.core.observers.DbListCallback

/**
 * Talks to repositories and model
 */
class QuranReaderInteractorImpl(
    private val manager: QuranRepository,
    private val contentManager: DataRepository,
    private val plannerManager: PlannerSource
) : QuranReaderInteractor {

    /**
     * A getter, so every read asks manager.pages again instead of caching a list here.
     */
    override val pages: List<Page>
        get() = manager.pages

    /**
     * Parameter names here (lang, listener, subscription) differ from the interface's, so named
     * arguments must use the names of whichever type the call is made through.
     */
    override fun getSurasOnPage(page: Int, lang: String) = manager.getSurasOnPage(page, lang)

    /**
     * Ayahs for a page come from the repository's getVersesForPage; only the name differs.
     */
    override fun getAyahsOnPage(page: Page) = manager.getVersesForPage(page)

    override fun getSurah(id: Int) = manager.getSurah(id)

    override fun observeSettings(subscription: DbListCallback<List<QuranSettings>>) =
        contentManager.observeSettings(subscription)

    override fun observeBookmarks(listener: DbListCallback<List<Int>>) =
        contentManager.observeBookmarks(listener)

    override fun saveQuote(quote: Quote, listener: EmptyCallback) =
        contentManager.insertQuote(quote, listener)

    override fun deleteBookmark(bookmark: Bookmark, listener: EmptyCallback) =
        contentManager.deleteBookmark(bookmark, listener)

    /**
     * Uses a block body with return but behaves like the single-expression forwards around it.
     */
    override fun observePlanners(subscription: DbCallback<Planner>) {
        return plannerManager.observePlanners(subscription)
    }

    override fun observePlanner(listener: DbCallback<Planner>) =
        contentManager.observePlanner(listener)

    override fun fetchCount(id: Int, listener: BaseObserver<Int>) =
        contentManager.fetchCount(id, listener)

    /**
     * A bookmark with isLastRead true goes to observeBookmarkById and never reaches
     * contentManager.saveBookmark; any other bookmark is saved normally. Either way the same
     * listener receives the outcome.
     */
    override fun saveBookmark(bookmark: Bookmark, listener: EmptyCallback) = if (bookmark.isLastRead)
        contentManager.observeBookmarkById(bookmark, listener) else contentManager.saveBookmark(bookmark, listener)

    override fun updateSettings(settings: QuranSettings, listener: EmptyCallback) =
        contentManager.updateSettings(settings, listener)

    override fun saveSettings(settings: QuranSettings, listener: EmptyCallback) =
        contentManager.saveSettings(settings, listener)

    override fun saveDua(myDua: MyDua, listener: EmptyCallback) =
        contentManager.saveDua(myDua, listener)

    override fun savePlanDay(id: Int, listener: EmptyCallback) =
        plannerManager.savePlanDay(id, listener)

    /**
     * Synchronous: the repository is called directly and nothing is reported through a callback.
     */
    override fun setScrollOverlayDisplayed(displayed: Boolean) = contentManager.setScrollOverlayDisplayed(displayed)

    /**
     * Answered directly by DataRepository with no callback, like setScrollOverlayDisplayed.
     */
    override fun isScrollOverlayDisplayed() = contentManager.isScrollOverlayDisplayed()
}
