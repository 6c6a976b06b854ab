/*
 * Implements MapRepository by handing every call straight to DataRepository, or to LocationSource
 * for the location-enabled check, with no caching or conversion. The settings reads and writes
 * pass the caller's callback or observer through, so their results arrive through those objects
 * and not as return values. The area, category and location lookups return the repository's value
 * directly.
 */
package com.ralvoria.salam.presentation.map

import app.repository.DataRepository
import app.prayer.api.LocationSource
import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationArea
import com.ralvoria.salam.framework.data.LocationCategory
import com.ralvoria.salam.framework.data.local.MapSettings
import com.ralvoria.salam.framework.data.local.UserLocation
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import io.reactivex.observers.DisposableSingleObserver

class MapInteractorImpl(private val contentManager: DataRepository,
                        private val locationManager: LocationSource) : MapRepository {

    override fun isLocationEnabled(): Boolean {
        return locationManager.isLocationEnabled
    }

    /**
     * updateSettings and saveSettings both forward unchanged, so any difference between them lies
     * in DataRepository.
     */
    override fun updateSettings(settings: MapSettings, listener: EmptyCallback) {
        contentManager.updateSettings(settings, listener)
    }

    override fun saveSettings(settings: MapSettings, listener: EmptyCallback) {
        contentManager.saveSettings(settings, listener)
    }

    override fun subscribeSettings(listener: DisposableSingleObserver<MapSettings>) {
        contentManager.subscribeSettings(listener)
    }

    override fun subscribeUserLocation(listener: DisposableSingleObserver<UserLocation>) {
        contentManager.subscribeUserLocation(listener)
    }

    /**
     * The lookups by id return whatever the repository gives for that id, and no check is made
     * here.
     */
    override fun getLocationArea(id: Long): LocationArea {
        return contentManager.getLocationAreaById(id)
    }

    override fun getLocationAreas(): List<LocationArea> {
        return contentManager.locationAreas
    }

    override fun getLocationCategory(id: Long): LocationCategory {
        return contentManager.getLocationCategoryById(id)
    }

    override fun getLocationCategories(): List<LocationCategory> {
        return contentManager.locationCategories
    }

    override fun getLocation(id: Long): Location {
        return contentManager.getLocationById(id)
    }

    /**
     * Returns the repository's location list.
     */
    override fun getLocations(): List<Location> {
        return contentManager.locations
    }
}
