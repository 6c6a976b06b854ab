/*
 * Forwards a click to onPaleColor on the settings view's listener, if one is set.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.view.View

internal class PaleColorClickListener(
    private val settingsView: QuranReaderSettingsView
) : View.OnClickListener {
    override fun onClick(view: View) {
        settingsView.listener?.onPaleColor()
    }
}
