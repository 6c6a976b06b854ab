/*
 * Sends a bookmark-button tap to the presenter with the pager's current page index and whether the
 * button is currently selected as bookmarked.
 */
package com.ralvoria.salam.presentation.quran.reader

import android.view.View
import android.widget.ImageButton
import androidx.viewpager2.widget.ViewPager2
import app.resources.ResourceIds

class BookmarkClickListener(private val activity: QuranReaderActivity) : View.OnClickListener {
	override fun onClick(view: View?) {
		activity.getPresenter()?.toggleBookmark(activity.findViewById<ViewPager2>(ResourceIds.pagesView).currentItem, activity.findViewById<ImageButton>(ResourceIds.bookmarkButton).isSelected)
	}
}
