package com.ralvoria.salam.presentation.quran.reader.settings

import android.view.View
import android.widget.AdapterView

class SettingsItemSelectedListener internal constructor(
    private val settingsView: QuranReaderSettingsView
) : AdapterView.OnItemSelectedListener {
    /**
     * The adapter position is passed on unchanged, and a Spinner may also call this for its
     * initial selection, with no item view while the list is not laid out.
     */
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
        settingsView.listener?.onFontTypeSelected(position)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
    }
}
