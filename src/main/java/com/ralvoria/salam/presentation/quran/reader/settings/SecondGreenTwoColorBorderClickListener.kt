/*
 * Forwards a click to onGreenTwoColorBorder, the same callback as
 * GreenTwoColorBorderClickListener, if a listener is set.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.view.View

internal class SecondGreenTwoColorBorderClickListener(
    private val settingsView: QuranReaderSettingsView
) : View.OnClickListener {
    override fun onClick(view: View) {
        settingsView.listener?.onGreenTwoColorBorder()
    }
}
