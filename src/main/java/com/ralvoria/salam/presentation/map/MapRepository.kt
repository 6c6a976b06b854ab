/*
 * Defines the data access the map screen needs. It offers synchronous reads of locations, areas
 * and categories, with nullable single lookups by id. The user location and map settings arrive
 * asynchronously through RxJava DisposableSingleObserver instances. updateSettings and
 * saveSettings report completion through an EmptyCallback.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationArea
import com.ralvoria.salam.framework.data.LocationCategory
import com.ralvoria.salam.framework.data.local.MapSettings
import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import io.reactivex.observers.DisposableSingleObserver

interface MapRepository {

    fun getLocations(): List<Location>

    fun getLocation(id: Long): Location?

    fun getLocationArea(id: Long): LocationArea?

    fun getLocationCategories(): List<LocationCategory>

    fun getLocationCategory(id: Long): LocationCategory?

    fun isLocationEnabled(): Boolean

    fun subscribeUserLocation(listener: DisposableSingleObserver<UserLocation>)

    fun getLocationAreas(): List<LocationArea>

    fun updateSettings(settings: MapSettings, callback: EmptyCallback)

    fun saveSettings(settings: MapSettings, callback: EmptyCallback)

    fun subscribeSettings(listener: DisposableSingleObserver<MapSettings>)
}
