/*
 * Forwards every click on the attached view to the holder's full-screen listener as a tap,
 * whichever view was clicked.
 */
package com.ralvoria.salam.presentation.quran.reader.page

import android.view.View

internal class DelegateClickListenerAlt(private val action: QuranPageViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        action.quranFullScreenListener.onTap()
    }
}
