package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationCategory

/**
 * Matches locations of the given location category or of its parent category
 */
internal class CategoryOrParentFilter(private val category: LocationCategory) : (Location) -> Boolean {
    /**
     * && binds tighter than ||, so the parent branch has no null guard. An uncategorised location
     * matches whenever parentCategory is null.
     */
    override fun invoke(location: Location): Boolean {
        return location.category != null && location.category == category.id
                || location.category == category.parentCategory
    }
}
