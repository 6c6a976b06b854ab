/*
 * A single shared click listener object that ignores every click.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.view.View

internal object SettingsNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
