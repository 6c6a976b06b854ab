/*
 * Forwards a click to onGreenColor on the settings view's listener, if one is set.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.view.View

internal class GreenColorClickListener(
    private val settingsView: QuranReaderSettingsView
) : View.OnClickListener {
    override fun onClick(view: View) {
        settingsView.listener?.onGreenColor()
    }
}
