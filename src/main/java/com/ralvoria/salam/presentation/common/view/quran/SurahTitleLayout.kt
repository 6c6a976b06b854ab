/*
 * Inflates a surah title layout into this LinearLayout and keeps references to its text view and
 * four decorative images, which the two theme methods repaint with black or gold drawables. The
 * fields stay null until bindViews runs, which the constructor does first.
 */
package com.ralvoria.salam.presentation.common.view.quran

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvoria.salam.R

class SurahTitleLayout : LinearLayout {

    var surahTextView: TextView? = null
    var leftImage: ImageView? = null
    var rightImage: ImageView? = null
    var upperImage: ImageView? = null
    var lowerImage: ImageView? = null


    /**
     * Left and right share one element drawable, and upper and lower share one background; a null
     * field is skipped silently.
     */
    fun applyBlackTheme() {
        leftImage?.setImageDrawable(
            context.resources.getDrawable(R.drawable.surah_graphical_element_black)
        )
        rightImage?.setImageDrawable(
            context.resources.getDrawable(R.drawable.surah_graphical_element_black)
        )
        upperImage?.setImageDrawable(context.resources.getDrawable(R.drawable.surah_background_black))
        lowerImage?.setImageDrawable(context.resources.getDrawable(R.drawable.surah_background_black))
    }

    fun applyGoldTheme() {
        leftImage?.setImageDrawable(
            context.resources.getDrawable(R.drawable.surah_graphical_element_gold)
        )
        rightImage?.setImageDrawable(
            context.resources.getDrawable(R.drawable.surah_graphical_element_gold)
        )
        upperImage?.setImageDrawable(context.resources.getDrawable(R.drawable.surah_background_gold))
        lowerImage?.setImageDrawable(context.resources.getDrawable(R.drawable.surah_background_gold))
    }

    constructor(context: Context) : super(context) {
        bindViews()
    }

    fun bindViews() {
        // Inflating with this as root attaches the views here and returns this, so the lookups
        // search the whole title layout; a second call would inflate another copy.
        val v: View = LayoutInflater.from(context).inflate(R.layout.surah_title_layout, this)
        surahTextView = v.findViewById<View>(R.id.surahTextView) as TextView?
        leftImage = v.findViewById<View>(R.id.leftImage) as ImageView?
        rightImage = v.findViewById<View>(R.id.rightImage) as ImageView?
        upperImage = v.findViewById<View>(R.id.upperImage) as ImageView?
        lowerImage = v.findViewById<View>(R.id.lowerImage) as ImageView?
    }
}
