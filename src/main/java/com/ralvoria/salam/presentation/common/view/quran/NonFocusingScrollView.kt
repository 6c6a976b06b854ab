/*
 * A ScrollView that keeps focus changes from moving it: descendants neither take initial focus nor
 * trigger a scroll when they gain it.
 */
package com.ralvoria.salam.presentation.common.view.quran

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

open class NonFocusingScrollView : ScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Reports focus as taken without passing it on, so no child receives focus from this request.
     */
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return true
    }

    // Ignore focus changes of children so the view does not scroll to them
    override fun requestChildFocus(child: View, focused: View) = Unit
}
