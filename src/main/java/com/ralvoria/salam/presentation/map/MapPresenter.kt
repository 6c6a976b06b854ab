/*
 * Drives the map screen by reading areas, locations, categories and saved settings from
 * MapRepository and telling MapView what to show and track. onCreate subscribes to settings, and
 * loadMapSettings fills the shared state: the selected area id inside mapSettingsData, and
 * selectedFilter, where 0 means all places and n means categories[n-1]. The gesture, area and
 * category handlers combine these two filters over the loaded locations. Every resulting list goes
 * through the private showLocations, which hands it to a UserLocationSubscriber together with a
 * flag saying whether to show the first entry. Until loadMapSettings runs, locations and
 * categories are empty lists, so these handlers show empty lists.
 */
package com.ralvoria.salam.presentation.map

import app.prayer.api.MessageCallback
import com.google.gson.Gson
import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationArea
import com.ralvoria.salam.framework.data.LocationCategory
import com.ralvoria.salam.framework.data.local.MapSettings
import com.ralvoria.salam.framework.data.local.MapSettingsData

class MapPresenter(val view: MapView, private val interactor: MapRepository, val logger: MessageCallback) : MapPresenterContract {
    
    /**
     * Null until loadMapSettings runs, and it stays null when there are no saved settings and no
     * areas.
     */
    internal var mapSettingsData: MapSettingsData? = null
    /**
     * The stored row; its mapSettingsData string holds mapSettingsData serialized as JSON.
     */
    private var mapSettings: MapSettings? = null
    /**
     * Index into the category bar: 0 means all places, and a value n > 0 selects categories[n -
     * 1].
     */
    private var selectedFilter = 0
    private var areas: List<LocationArea> = emptyList()
    private var locations: List<Location>? = emptyList()
    private var categories: List<LocationCategory>? = emptyList()

    override fun onMarkerClick(location: Location) {
        // Narrows the list to locations whose id equals the clicked one, without moving to the
        // first entry.
        locations?.filter { it.id == location.id }?.let { showLocations(it, false) }
        view.hideBottomSheet()

        // The return only skips tracking, which needs a parent location with a name; the list and
        // the sheet are already updated.
        view.trackLocationPinClick(location.parentLocation?.let { interactor.getLocation(it) }?.name ?: return)
    }

    override fun showOnMap(location: Location) {
        view.showLocationOnMap(location)
    }

    /**
     * Collapses the sheet and shows the current area's locations again, with the active category
     * applied. For example, selectedFilter 2 uses categories[1].
     */
    override fun onMapGesture() {
        view.collapseBottomSheet()

        locations?.let { allLocations ->
            if (selectedFilter == 0) {
                val locations = allLocations.filter { it.parentArea ==  mapSettingsData?.selectedAreaId }
                showLocations(locations, false)
            } else {
                categories?.let {
                    it[selectedFilter - 1]?.let {
                        val locations: List<Location> = allLocations.filter { it.parentArea ==  mapSettingsData?.selectedAreaId }
                        showLocations(locations.asSequence().filter(CategoryOrParentFilter(it)).toList(), false)
                    }
                }
            }
        }
    }

    override fun showFilters() {
        // Falls back to the first area when nothing is selected, and shows no picker when there
        // is no area either.
        view.showAreaPicker(areas, mapSettingsData?.selectedAreaId ?: areas.firstOrNull()?.id ?: return)
    }

    override fun onLocationButtonClick() {
        // With location enabled, the map is cleared and the sheet collapsed; otherwise permission
        // is requested, and a later grant clears the map through onLocationPermissionGranted.
        if (interactor.isLocationEnabled()) {
            view.clearMapView()
            view.collapseBottomSheet()
        } else {
            view.requestLocationPermission()
        }
    }

    override fun onCreate() {
        interactor.subscribeSettings(MapSettingsSubscriber(this))
    }

    override fun onLocationPermissionGranted() {
        view.clearMapView()
    }

    override fun showArea(area: LocationArea?) {
        // The data is changed before it is serialized, so the stored JSON holds the new area. If
        // settings never loaded, both properties are null and nothing is saved. The stored row is
        // replaced, as settings first made on this visit have no id for an update to match.
        mapSettingsData?.selectedAreaId = area?.parentArea
        mapSettings?.mapSettingsData = Gson().toJson(mapSettingsData)
        mapSettings?.let { interactor.saveSettings(it, EmptyDatabaseCallback()) }
        view.showArea(area)
        locations?.let { allLocations ->
            if (selectedFilter == 0) {
                // Filters by the new area's parentArea rather than the stored value, and moves to
                // the first entry.
                val locations: List<Location> = allLocations.filter { it.parentArea ==  area?.parentArea }
                showLocations(locations, true)
            } else {
                categories?.let {
                    it[selectedFilter - 1]?.let { category ->
                        showLocations(allLocations.asSequence().filter(LocationAreaFilter(allLocations, this, area)).filter(CategoryOrParentFilter(category)).toList(), true)
                    }
                }
            }
        }

        area?.let {
            // The label for tracking is looked up in the repository by the area's parentArea.
            interactor.getLocationArea(it.parentArea)?.label?.let {
                view.trackAreaSelect(it)
            }
        }
    }

    private fun showLocations(list: List<Location>?, showFirst: Boolean) {
        // A null list becomes an empty one before being handed to the user-location subscription.
        interactor.subscribeUserLocation(UserLocationSubscriber(this, list ?: emptyList(), showFirst))
    }

    override fun closeScreen() {
        view.closeScreen()
    }

    override fun onLocationPermissionDenied() {
        logger.showWarning("location permission rejected")
    }

    /**
     * Unlike the private overload, this never moves to the first entry, and it also hides the
     * sheet.
     */
    override fun showLocations(locations: List<Location>) {
        showLocations(locations, false)
        view.hideBottomSheet()
    }

    override fun openDirections(location: Location) {
        view.navigateToLocation(location)
        // Directions open before tracking, and tracking happens only when the parent location
        // resolves to a name.
        location.parentLocation?.let { interactor.getLocation(it) }?.name?.let {
            view.trackDirectionsClick(it)
        }
    }

    override fun showLocationById(locationId: Long) {
        view.showLocationById(locationId)
    }

    override fun showUrl(profileUrl: String) {
        view.openUrl(profileUrl)
    }

    /**
     * Updates the markers on the map to show only the locations specific to the category
     */
    override fun showCategory(categoryIndex: Int) {
        // Stored even when locations are null, so later area changes and onMapGesture apply the same
        // category.
        selectedFilter = categoryIndex
        locations?.let { locations ->
            if (categoryIndex == 0) {
                // selected category is All Places
                view.showLocationMarkers(locations)
                // All Places applies no area filter, so every loaded location becomes both a
                // marker and a list entry.
                showLocations(locations, false)
                view.trackMapCategorySelect("All Places")
            } else {
                categories?.let {
                    it[categoryIndex - 1]?.let { category ->
                        val list = locations.asSequence().filter(CategoryOrParentFilter(category)).filter(SelectedAreaIndexFilter(locations, this, categoryIndex)).toList()
                        view.showLocationMarkers(list)
                        showLocations(list, false)

                        // Tracking uses the label of the category's parent category, and is
                        // skipped when there is no parent.
                        category.parentCategory?.let {
                            interactor.getLocationCategory(it)?.label?.let { categoryName ->
                                view.trackMapCategorySelect(categoryName)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads areas first, then settings, then locations and categories, so the area filter below
     * sees the resolved selected area.
     */
    internal fun loadMapSettings(settings: MapSettings?) {
        areas = interactor.getLocationAreas()
        
        // With no saved settings, the first area becomes the default and is saved. With no areas
        // either, both settings fields stay null, and later calls to showArea save nothing.
        if (settings == null) {
            if (areas.isNotEmpty()) {
                val first = areas[0]

                mapSettingsData = MapSettingsData(first.parentArea)
                mapSettings = MapSettings(Gson().toJson(mapSettingsData))

                mapSettings?.let { interactor.saveSettings(it, EmptyDatabaseListener()) }
            }
        } else {
            mapSettings = settings
            // Gson rebuilds the settings object from the stored JSON string.
            mapSettingsData = Gson().fromJson(settings.mapSettingsData, MapSettingsData::class.java)
        }

        locations = interactor.getLocations()
        categories = interactor.getLocationCategories()

        locations?.let {
            view.showLocationMarkers(it)

            // Passes null to the view when no area matches the stored id.
            view.showArea(areas.firstOrNull { it.parentArea == mapSettingsData?.selectedAreaId })

            // Lists the selected area's locations and moves to the first one.
            showLocations(it.filter { it.parentArea == mapSettingsData?.selectedAreaId }, true)
        }

        categories?.let {
            view.showCategories(it)
        }

    }
    
}
