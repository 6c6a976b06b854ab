/*
 * Keeps the page-number label in step with the list while it scrolls.
 */
package com.ralvoria.salam.presentation.quran.reader

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds
import com.ralvoria.salam.R

class PageScrollListener(private val activity: QuranReaderActivity, private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(recyclerView, dx, dy)
		// Positions are zero-based, so a first visible item at 9 shows page 10 out of the page
		// adapter's item count.
		activity.findViewById<TextView>(ResourceIds.pageNumber).text = activity.getString(R.string.quran_current_page, layoutManager.findFirstVisibleItemPosition() + 1, activity.pageAdapter?.itemCount)
	}
}
