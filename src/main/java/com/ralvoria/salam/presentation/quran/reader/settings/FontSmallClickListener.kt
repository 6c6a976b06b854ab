/*
 * Each click becomes onFontSmall on the settings view's listener, read at click time; a null
 * listener drops it.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.view.View

internal class FontSmallClickListener(
    private val settingsView: QuranReaderSettingsView
) : View.OnClickListener {
    override fun onClick(view: View) {
        settingsView.listener?.onFontSmall()
    }
}
