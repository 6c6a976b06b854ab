/*
 * Binds a list of locations into map cards showing the name, opening hours, category, distance,
 * rating, photo and author credit. Taps on the card, show-on-map, directions and author views go
 * to small listener classes. Those look the row up in locations by the position captured at bind
 * time and forward to the matching nullable listener field here. Optional views are set in both
 * branches, so recycled holders never keep an earlier row's content.
 */
package com.ralvoria.salam.presentation.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.presentation.callback.ResultCallback
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils
import com.ralvoria.salam.presentation.common.utils.AppUtils
import com.ralvoria.salam.presentation.common.utils.ImageLoader
import com.ralvoria.salam.presentation.common.view.CacheImageView

/**
 * locations is public because the click listener classes read rows from it by position.
 */
class MapLocationAdapter(
    private val context: Context,
    val locations: List<Location>
) : RecyclerView.Adapter<MapLocationAdapter.LocationViewHolder>() {

    /**
     * Each listener stays null until assigned, and a tap then does nothing. Show-on-map and
     * directions get the whole Location, the card gets its id, and the author credit gets its
     * profile URL.
     */
    var showOnMapListener: ResultCallback<Location>? = null
    var authorListener: ResultCallback<String>? = null
    var cardListener: ResultCallback<Long>? = null
    var directionsListener: ResultCallback<Location>? = null

    override fun getItemCount() = locations.size

    class LocationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardLayout: ConstraintLayout = view.findViewById(ResourceIds.locationCard)
        val nameText: TextView = view.findViewById(ResourceIds.locationName)
        val imageView: CacheImageView = view.findViewById(ResourceIds.locationImage)
        val directionsButton: Button = view.findViewById(ResourceIds.locationDirections)
        val showOnMapButton: Button = view.findViewById(ResourceIds.showOnMap)
        val categoryIconView: CacheImageView = view.findViewById(ResourceIds.locationCategoryIcon)
        val categoryText: TextView = view.findViewById(ResourceIds.locationCategory)
        val distanceText: TextView = view.findViewById(ResourceIds.locationDistance)
        val workingHoursText: TextView = view.findViewById(ResourceIds.locationWorkingHours)
        val ratingBar: RatingBar = view.findViewById(ResourceIds.locationRating)
        val ratingText: TextView = view.findViewById(ResourceIds.locationRatingText)
        val authorNameText: TextView = view.findViewById(ResourceIds.authorName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_map_location, parent, false)
        return LocationViewHolder(view)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.nameText.text = locations[position].name
        // Hidden first so that a recycled holder stays hidden when openingHours is null and the
        // let block is skipped.
        holder.workingHoursText.visibility = View.GONE
        locations[position].openingHours?.let {
            // Only strings longer than two characters are formatted by
            // AlarmAndDateUtils.getWorkingHoursText and shown. Shorter ones stay hidden.
            if (it.isNotEmpty() && it.length > 2) {
                holder.workingHoursText.text =
                    AlarmAndDateUtils.getWorkingHoursText(context, it)
                holder.workingHoursText.visibility = View.VISIBLE
            } else
                holder.workingHoursText.visibility = View.GONE
        }
        holder.categoryText.text = locations[position].categoryLabel
        holder.categoryIconView.setImageDrawable(locations[position].categoryIcon)

        // Very large distances are hidden instead of shown
        if (locations[position].distance < 1000000) {
            holder.distanceText.visibility = View.VISIBLE
            // Under 1000 the distance is truncated to whole meters, so 850.7 gives 850m. Otherwise
            // it is divided by 1000 and truncated, so 2500 gives 2km. The result then goes through
            // AppUtils.toLocalDigits.
            holder.distanceText.text = (AppUtils.toLocalDigits(
                when (locations[position].distance < 1000) {
                    true -> "${locations[position].distance.toInt()}m"
                    false ->
                        "${(locations[position].distance / 1000).toInt()}km"
                }
            ))
        } else
            holder.distanceText.visibility = View.GONE

        // A null rating clears both the bar and the number text.
        locations[position].rating?.let {
            // The text shows the rating's own toString, while the bar takes it as a Float.
            holder.ratingText.text = it.toString()
            holder.ratingBar.rating = it.toFloat()
        } ?: run {
            holder.ratingText.text = ""
            holder.ratingBar.rating = 0f
        }

        // The loader gets the location's own image. The view is then set to googleImage when the
        // own image is null or empty, and to the own image otherwise.
        ImageLoader.getInstance().loadImageWithLog(
            context,
            locations?.get(position)?.image,
            holder.imageView,
            false
        )
        holder.imageView.setImageDrawable(
            if (locations[position].image.isNullOrEmpty()) locations[position].googleImage
            else locations[position].image
        )

        // The author credit belongs to the fallback Google image
        if (locations[position].image.isNullOrEmpty()) {
            holder.authorNameText.text = locations[position].authorName
            holder.authorNameText.setOnClickListener(AuthorClickListener(this, position))
        } else {
            // Clearing the text and removing the listener keeps a recycled holder from showing or
            // acting on another row's credit.
            holder.authorNameText.text = ""
            holder.authorNameText.setOnClickListener(null)
        }

        // New listeners are made on each bind and carry this position. They resolve the Location
        // from locations when tapped.
        holder.showOnMapButton.setOnClickListener(ShowOnMapClickListener(this, position))
        holder.directionsButton.setOnClickListener(DirectionsClickListener(this, position))
        holder.cardLayout.setOnClickListener(CardClickListener(this, position))
    }
}
