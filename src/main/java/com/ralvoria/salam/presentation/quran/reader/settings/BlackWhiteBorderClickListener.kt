/*
 * Forwards a click to onBlackWhiteBorder on the settings view's listener, if one is set.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.view.View

internal class BlackWhiteBorderClickListener(
    private val settingsView: QuranReaderSettingsView
) : View.OnClickListener {
    override fun onClick(view: View) {
        settingsView.listener?.onBlackWhiteBorder()
    }
}
