/*
 * Predicate that accepts a location only when its category equals the given category's id.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationCategory

/**
 * Matches locations of the given location category
 */
internal class CategoryFilter(private val category: LocationCategory) : (Location) -> Boolean {
    override fun invoke(location: Location): Boolean {
        // The null check means an uncategorised location never matches.
        return location.category != null && location.category == category.id
    }
}
