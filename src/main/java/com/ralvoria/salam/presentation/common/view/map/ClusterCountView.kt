/*
 * Inflates a small layout into a frame and shows a text count in it; the cluster renderer turns it
 * into a marker icon.
 */
package com.ralvoria.salam.presentation.common.view.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvoria.salam.R

class ClusterCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Nullable because the lookup finds nothing if the layout lacks that id, and setNumber then
     * does nothing.
     */
    private val numberView: TextView?

    init {
        // Passing this as root attaches the inflated views to the frame before the lookup below.
        LayoutInflater.from(context).inflate(R.layout.view_map_collection, this)
        numberView = findViewById(R.id.collection_number)
    }

    fun setNumber(value: String) {
        numberView?.text = value
    }
}
