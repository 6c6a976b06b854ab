/*
 * Forwards a click to onFontLarge, the same callback FontLargeClickListener uses, if a listener is
 * set.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.view.View

internal class SecondFontLargeClickListener(
    private val settingsView: QuranReaderSettingsView
) : View.OnClickListener {
    override fun onClick(view: View) {
        settingsView.listener?.onFontLarge()
    }
}
