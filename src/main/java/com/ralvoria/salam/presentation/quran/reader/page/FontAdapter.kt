/*
 * Feeds a spinner one row per string in fonts, with a header layout for the closed spinner and an
 * item layout for the open list. getView keeps each row's text view in a FontViewHolder stored in
 * the row's tag, so it can reuse passed-in rows. getDropDownView ignores convertView. getItem
 * returns null and getItemId returns 0 for every position, so callers must work from the position.
 */
package com.ralvoria.salam.presentation.quran.reader.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.ralvoria.salam.R

class FontAdapter(context: Context, private val fonts: Array<String>) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private inner class FontViewHolder {
        var fontValueView: TextView? = null
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val fontValue = fonts[position]
        // Inflating with a null parent builds a new row on each call and drops the layout root's
        // XML layout params.
        val dropDownView = inflater.inflate(R.layout.spinner_custom_items_layout, null)
        val fontText = dropDownView.findViewById<TextView>(R.id.font)
        fontText.text = fontValue
        return dropDownView
    }

    override fun getCount(): Int {
        return fonts.size
    }

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, contentView: View?, viewGroup: ViewGroup): View? {
        var convertView = contentView
        val fontValue = fonts[position]
        val holder: FontViewHolder
        // The header text is set on every call, for a new row and for a passed-in convertView.
        if (convertView == null) {
            holder = FontViewHolder()
            convertView = inflater.inflate(R.layout.spinner_custom_item_header_layout, null)
            holder.fontValueView = convertView?.findViewById(R.id.fontValue)
            convertView?.tag = holder
        } else {
            // The tag is cast without a check, so a passed-in row must have been built by this
            // method.
            holder = convertView.tag as FontViewHolder
        }
        holder.fontValueView?.text = fontValue
        return convertView
    }
}
