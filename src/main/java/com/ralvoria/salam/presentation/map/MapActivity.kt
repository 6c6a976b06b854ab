/*
 * Hosts the map screen: a SalamMapView, a toolbar whose title shows the current area, a horizontal
 * category strip and a bottom sheet that lists locations. As the MapView implementation it only
 * renders what MapPresenter asks for, and it turns clicks into presenter calls or into callback
 * objects that wrap this activity. Every activity lifecycle event is forwarded to the map view,
 * and the location permission result comes back under request code 200. The list, category and
 * area-picker methods build a fresh adapter or sheet on each call, which replaces whatever was
 * shown.
 */
package com.ralvoria.salam.presentation.map

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.framework.data.LocationArea
import com.ralvoria.salam.framework.data.LocationCategory
import com.ralvoria.salam.presentation.BaseActivity
import com.ralvoria.salam.presentation.common.view.map.SalamMapView
import javax.inject.Inject

/**
 * Activity for the Map screen, displays a map and a Bottom Sheet
 * with a list of locations
 */
class MapActivity : BaseActivity(), MapView {

    companion object {

        /**
         * A plain explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MapActivity::class.java)
        }

        /**
         * Only fine location is requested, so onRequestPermissionsResult reads just the first
         * grant result.
         */
        private val LOCATION_PERMISSIONS = arrayOf(ACCESS_FINE_LOCATION)
    }

    /**
     * onCreate already calls the presenter, so it must be injected before then; reading an unset
     * lateinit throws.
     */
    @Inject
    lateinit var presenter: MapPresenter
    /**
     * Stays null until onCreate builds it from the bottom sheet wrapper, and sheet state changes
     * made through ?. before then are skipped.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        initToolbar()
        // The map view receives the saved state before any other map call or listener assignment.
        findViewById<SalamMapView>(R.id.mapView)?.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.toolbarTitle).setOnClickListener { presenter.showFilters() }
        // The presenter starts before the map listeners and bottomSheetBehavior are set, so any
        // sheet state it requests synchronously here is skipped.
        presenter.onCreate()
        findViewById<SalamMapView>(R.id.mapView)?.markerClickListener = MapLocationDirectionsCallback(this)
        findViewById<SalamMapView>(R.id.mapView)?.clusterClickListener = MapLocationListCallback(this)
        findViewById<SalamMapView>(R.id.mapView)?.mapGestureListener = MapActionCallback(this)
        findViewById<FloatingActionButton>(R.id.locationButton).setOnClickListener { presenter.onLocationButtonClick() }
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.bottomSheetWrapper))
        // Turning off fit-to-contents enables the half-expanded state, and the 0.5 ratio places
        // that state at half the parent's height.
        bottomSheetBehavior?.setFitToContents(false)
        bottomSheetBehavior?.setHalfExpandedRatio(0.5f)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 200 is the code passed in requestLocationPermission. An empty grantResults, as when the
        // request is cancelled, counts as denied.
        if (requestCode == 200) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onLocationPermissionGranted()
            } else {
                presenter.onLocationPermissionDenied()
            }
        }
    }

    /**
     * Initialises the toolbar and the listener of its navigation icon
     */
    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // setSupportActionBar has just installed the toolbar, so the action bar exists for these
        // !! calls.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Up navigation is routed to the presenter instead of finishing here; only closeScreen
        // calls finish.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { presenter.closeScreen() }
    }

    override fun requestLocationPermission() {
        // Below API 23 nothing is requested and no result callback arrives, because runtime
        // permissions begin at Marshmallow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(LOCATION_PERMISSIONS, 200)
        }
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * From here to onDestroy, each lifecycle callback runs the activity's super call first and
     * then passes the event to the map view.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<SalamMapView>(R.id.mapView)?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        findViewById<SalamMapView>(R.id.mapView)?.onStart()
    }

    override fun onResume() {
        super.onResume()
        findViewById<SalamMapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<SalamMapView>(R.id.mapView)?.onPause()
    }

    override fun onStop() {
        super.onStop()
        findViewById<SalamMapView>(R.id.mapView)?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        findViewById<SalamMapView>(R.id.mapView)?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<SalamMapView>(R.id.mapView)?.onDestroy()
    }

    /**
     * The tracking methods pass the given names to analytics unchanged.
     */
    override fun trackAreaSelect(areaName: String) {
        analytics.trackAreaSelect(areaName)
    }

    override fun trackLocationPinClick(locationName: String) {
        analytics.trackLocationPinClick(locationName)
    }

    override fun trackDirectionsClick(locationName: String) {
        analytics.trackDirectionsClick(locationName)
    }

    override fun trackMapCategorySelect(categoryName: String) {
        analytics.trackMapCategorySelect(categoryName)
    }

    override fun openUrl(url: String) {
        navigator.openUrlInCustomTab(this, url)
    }

    /**
     * Only the latitude and longitude are handed to the navigator.
     */
    override fun navigateToLocation(location: Location) {
        navigator.openNavigation(this, location.latitude, location.longitude)
    }

    override fun showLocationMarkers(locations: List<Location>) {
        findViewById<SalamMapView>(R.id.mapView)
                .setLocationMarkers(locations)
    }

    override fun showAreaPicker(locationAreas: List<LocationArea>, selectedAreaId: Long) {
        // Each call creates a new sheet tagged LocationAreas, and the chosen area comes back
        // through MapAreaCallback.
        val dialog = MapAreasSheet.newInstance(locationAreas, selectedAreaId)
        dialog.setListener(MapAreaCallback(this))
        dialog.show(supportFragmentManager, "LocationAreas")
    }

    override fun showLocationList(locations: List<Location>, expandBottomSheet: Boolean) {
        // Each call builds a new adapter that replaces the previous list, and all four listeners
        // are set before the adapter is attached below.
        val adapter = MapLocationAdapter(this, locations)
        adapter.showOnMapListener = MapLocationDetailCallback(this)
        adapter.directionsListener = MapLocationCallback(this)
        adapter.authorListener = MapSearchCallback(this)
        findViewById<RecyclerView>(R.id.locationsList).layoutManager = LinearLayoutManager(this)
        adapter.cardListener = MapIdCallback(this)
        findViewById<RecyclerView>(R.id.locationsList).adapter = adapter

        // Only expand if requested
        if (expandBottomSheet) {
            // When expandBottomSheet is false, the sheet keeps whatever state it already had.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun hideBottomSheet() {
        // Moves the sheet to half-expanded, which onCreate set to half the parent height; the
        // sheet is not hidden.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun collapseBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun showLocationOnMap(location: Location) {
        findViewById<SalamMapView>(R.id.mapView)?.focusOnLocation(location)

        // Collapse the bottom sheet
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun showLocationById(locationId: Long) {
        // Opens a separate details screen for the id instead of showing the details in this
        // activity.
        navigator.openLocationDetails(this, locationId)
    }

    override fun clearMapView() {
        // Clearing is done by refreshing the markers, and no location list is passed.
        findViewById<SalamMapView>(R.id.mapView)?.refreshMarkers()
    }

    override fun showCategories(categories: List<LocationCategory>) {
        val adapter = CategoryAdapter(this, categories)
        adapter.categoryListener = MapIntCallback(this)
        // Categories scroll horizontally, and taps are reported through MapIntCallback, which
        // wraps this activity.
        findViewById<RecyclerView>(R.id.categoriesList).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.categoriesList).adapter = adapter
    }

    override fun showArea(area: LocationArea?) {
        // A null area passes null coordinates and a null city flag to the camera move and leaves
        // the title text empty.
        findViewById<SalamMapView>(R.id.mapView)
                .moveCameraTo(area?.latitude, area?.longitude, area?.isCity)
        findViewById<TextView>(R.id.toolbarTitle).text = area?.label
    }
}
