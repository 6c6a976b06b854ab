/*
 * Hides the settings view whenever the view this listener is attached to is clicked.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.view.View

internal class SettingsViewClickListener(
    private val settingsView: QuranReaderSettingsView
) : View.OnClickListener {
    override fun onClick(view: View) {
        settingsView.hide()
    }
}
