/*
 * Sends taps on the toolbar navigation icon to the presenter's back handling.
 */
package com.ralvoria.salam.presentation.quran.reader

import android.view.View

class NavigationClickListener(private val activity: QuranReaderActivity) : View.OnClickListener {
	override fun onClick(view: View?) {
		activity.getPresenter()?.onBack()
	}
}
