/*
 * Wraps a Location and its pin bitmap as a clustering item, taking position from the location's
 * coordinates and the title from its name.
 */
package com.ralvoria.salam.presentation.common.view.map

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.ralvoria.salam.framework.data.Location

/**
 * resource is the bitmap the cluster renderer uses as this item's marker icon.
 */
class LocationClusterItem(val location: Location, val resource: Bitmap) :
    ClusterItem {

    override fun getPosition() = LatLng(location.latitude, location.longitude)

    override fun getTitle() = location.name

    override fun getSnippet() = ""
}
