/*
 * Shows a selectable row of location categories headed by a fixed all-places entry, so adapter
 * positions are offset by one from the category list. The adapter holds the selected position.
 * Binding highlights that item and tints its icon white, while the other items get the primary
 * text color. Each bound item gets a CategoryClickListener, which moves the selection, redraws the
 * old and new items, and reports the tapped position to categoryListener.
 */
package com.ralvoria.salam.presentation.map

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.LocationCategory
import com.ralvoria.salam.presentation.callback.ResultCallback
import com.ralvoria.salam.presentation.common.view.CacheImageView

class CategoryAdapter(
    private val context: Context,
    private val categories: List<LocationCategory>
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Adapter position of the highlighted item, counting the all-places slot. It starts at 0, so
     * all places is selected until a tap changes it.
     */
    var selectedPosition = 0
    /**
     * Receives the tapped adapter position, not a category index: 0 means all places and n means
     * categories[n - 1].
     */
    var categoryListener: ResultCallback<Int>? = null

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootLayout: LinearLayout = view.findViewById(ResourceIds.rootLayout)
        val iconView: CacheImageView = view.findViewById(ResourceIds.locationCategoryIcon)
        val nameText: TextView = view.findViewById(ResourceIds.locationCategoryName)
    }

    // Position 0 is the extra "all places" entry
    override fun getItemCount() = categories.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_location_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Category items read categories[position - 1]. With three categories the count is 4, and
        // position 2 shows categories[1].
        if (position == 0) {
            holder.nameText.text = context.getString(R.string.map_all_places)
            holder.iconView.setImageResource(R.drawable.map_inactive)
        } else {
            holder.iconView.setImageDrawable(categories[position - 1].icon)
            holder.nameText.text = categories[position - 1].label
        }
        // Both branches set every selection property, so a recycled holder never keeps the
        // previous item's highlight or tint.
        if (position == selectedPosition) {
            holder.nameText.isSelected = true
            holder.rootLayout.isSelected = true
            ImageViewCompat.setImageTintList(
                holder.iconView,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
            )
        } else {
            holder.nameText.isSelected = false
            holder.rootLayout.isSelected = false
            ImageViewCompat.setImageTintList(
                holder.iconView,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textColorPrimary))
            )
        }
        // The listener captures this bind's position and is replaced on each rebind.
        holder.rootLayout.setOnClickListener(CategoryClickListener(this, position))
    }
}
