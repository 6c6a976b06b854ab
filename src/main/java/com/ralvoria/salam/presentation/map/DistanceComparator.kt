/*
 * Orders items by ascending Location distance, after casting each item to a non-null Location.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location

class DistanceComparator<T> : Comparator<T> {

    override fun compare(location1: T, location2: T): Int {
        return compareValues((location1 as Location?)!!.distance, (location2 as Location?)!!.distance)
    }
}
