package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationCategory

/**
 * Matches locations of the given location category or of its parent category
 */
internal class CategoryOrParentFilter(private val category: LocationCategory) : (Location) -> Boolean {
    /**
     * The null guard covers both the category and the parent category branch. An uncategorised
     * location never matches.
     */
    override fun invoke(location: Location): Boolean {
        return location.category != null && (location.category == category.id
                || location.category == category.parentCategory)
    }
}
