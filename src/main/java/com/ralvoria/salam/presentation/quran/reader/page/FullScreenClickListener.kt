/*
 * Forwards a click on any view to the holder's full-screen listener as a tap.
 */
package com.ralvoria.salam.presentation.quran.reader.page

import android.view.View

class FullScreenClickListener(private val parent: QuranPageViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        parent.quranFullScreenListener.onTap()
    }

}
