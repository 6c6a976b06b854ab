/*
 * Sends a tap on the settings button to the presenter's openSettings.
 */
package com.ralvoria.salam.presentation.quran.reader

import android.view.View

class SettingsClickListener(private val activity: QuranReaderActivity) : View.OnClickListener {
	override fun onClick(view: View?) {
		activity.getPresenter()?.openSettings()
	}
}
