/*
 * Reports ViewPager2 events to the activity: a scroll settling to idle ends horizontal scrolling,
 * and each newly selected page goes to the presenter and to the page adapter.
 */
package com.ralvoria.salam.presentation.quran.reader

import androidx.viewpager2.widget.ViewPager2
import app.resources.ResourceIds

class PageChangeCallback(private val activity: QuranReaderActivity) : ViewPager2.OnPageChangeCallback() {
	override fun onPageScrollStateChanged(state: Int) {
		super.onPageScrollStateChanged(state)
		if (state == 0) {
			activity.onHorizontalScroll(false)
		}
	}
	
	override fun onPageSelected(position: Int) {
		super.onPageSelected(position)
		activity.findViewById<ViewPager2>(ResourceIds.pagesView).requestFocus()
		activity.getPresenter()?.selectPage(position)
		activity.pageAdapter?.setCurrentPosition(position)
	}
}
