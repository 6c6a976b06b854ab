/*
 * Adapts a list of Quran pages into QuranPageViewHolder items, each backed by a
 * PageReaderPresenter built in createPresenter. The mode chooses one layout, page or list, for
 * every item. currentPosition is handed to each new holder and is checked on bind so the opening
 * page becomes visible and selected. When the pager moves, refreshAdjacentPages hides the
 * neighbouring pages and then marks the new page as changed and visible. Before a view is
 * recycled, its holder notifies its presenter and only then is the base class recycle run.
 */
package com.ralvoria.salam.presentation.quran.reader.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prayer.api.AnalyticsTracker
import app.prayer.api.MessageCallback
import app.repository.ReaderStyleOptions
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.quran.Page
import com.ralvoria.salam.presentation.adapters.BaseSectionAdapter
import com.ralvoria.salam.presentation.callback.FlagListener
import com.ralvoria.salam.presentation.quran.reader.QuranReaderInteractor

class PageAdapter(
    private val interactor: QuranReaderInteractor,
    data: List<Page>, private val isFullScreen: Boolean,
    private var currentPosition: Int,
    private val utils: ReaderStyleOptions,
    private val logger: MessageCallback,
    private val swipeChangeListener: FlagListener,
    private val fullScreenListener: QuranPageViewHolder.FullScreenListener,
    private val analytics: AnalyticsTracker,
    private var mode: ItemType
) :
    BaseSectionAdapter<Page?, PageReaderPresenter?,QuranPageViewHolder?>
         () {
    enum class ItemType {
        Page, List
    }

    private var context: Context? = null


    init {
        setItems(data)
    }

    /**
     * Neighbours are hidden first so that their selection is cleared before the new page reports
     * itself. Neighbours without a bound presenter are skipped by the safe calls, but
     * items[position] must be non-null or the !! throws.
     */
    fun refreshAdjacentPages(position: Int) {
        itemsByPosition[position - 1]?.onPageHidden()
        itemsByPosition[position + 1]?.onPageHidden()
        itemsByPosition[position]?.onPageChanged(items[position]!!)
        itemsByPosition[position]?.onPageVisible()
    }

    /**
     * Only stores the value: holders already created keep the position they were given, while new
     * holders and later binds use this one.
     */
    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
    }

    /**
     * Every position gets the same type, the ordinal of mode; onCreateViewHolder maps Page's
     * ordinal to the page layout and any other value to the list layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mode.ordinal
    }

    override fun createPresenter(model: Page?): PageReaderPresenter {
        // isFullScreen becomes the presenter's usesPlanner flag, so it decides whether refresh
        // waits for planner data or renders at once.
        val presenter = PageReaderPresenter(utils, logger,isFullScreen)
        presenter.setInput(interactor)
        presenter.setModel(model)
        return presenter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranPageViewHolder {
        val itemView =
            if (viewType == ItemType.Page.ordinal) LayoutInflater.from(parent.context)
                .inflate(R.layout.item_quran_reader_page, parent, false) else LayoutInflater.from(
                parent.context
            )
                .inflate(R.layout.item_quran_reader_page_list, parent, false)
        this.context = parent.context
        return QuranPageViewHolder(itemView, currentPosition,fullScreenListener,analytics)
    }

    override fun onBindViewHolder(holder: QuranPageViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This runs on every bind, but the presenter shows the swipe hint only while the overlay
        // flag is set and then clears it, so later binds do not show it again.
        itemsByPosition[currentPosition]?.onPageVisible()
        holder.setSwipeChangeListener(swipeChangeListener)
        // The pager reports no selection of the page it opens on past the first (page 0 it
        // reports on the first layout), so that page is shown here once its presenter is bound.
        if (position == currentPosition && position > 0) itemsByPosition[position]?.onPageChanged(items[position]!!)
    }

    override fun onViewRecycled(holder: QuranPageViewHolder) {
        holder.notifyPresenter()
        super.onViewRecycled(holder)
    }



}
