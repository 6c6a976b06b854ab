/*
 * Wraps a Google map view that shows locations as clustered pins, reports pin, cluster and
 * user-gesture events through the public callbacks, and moves the camera on request. The map
 * arrives asynchronously: the constructor requests it, and until then any work given to
 * runWhenMapReady is queued. When it arrives, MapReadyCallback configures the map, builds the
 * cluster manager, stores the map and drains the queue in order. setLocationMarkers keeps the
 * locations in the locations list, and marker loading is handed to PinLoadCallback through the
 * same queue.
 */
package com.ralvoria.salam.presentation.common.view.map

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.Location
import com.ralvoria.salam.presentation.callback.ResultCallback
import com.ralvoria.salam.presentation.callback.VoidCallback
import com.ralvoria.salam.presentation.common.utils.ImageLoader

class SalamMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapView(context, attrs, defStyle) {

    /**
     * Null until the map is ready; runWhenMapReady and centerOnLocation treat null as not ready.
     */
    private var map: GoogleMap? = null
    /**
     * Null until initializeMap runs, so clearing items before then does nothing.
     */
    internal var clusterManager: ClusterManager<LocationClusterItem>? = null
    internal val locations = ArrayList<Location>()
    /**
     * Holds queued work; MapReadyCallback runs it once in insertion order and then clears it.
     */
    private val pendingMapCallbacks = ArrayList<OnMapReadyCallback>()

    private val paddingTop = resources.getDimensionPixelSize(R.dimen.map_padding_top)
    private val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.map_padding_horizontal)
    private var paddingBottom = resources.getDimensionPixelSize(R.dimen.map_padding_bottom_default)

    /**
     * The listener objects are created lazily, and each holds this view as its owner.
     */
    private val onMapReadyCallback by lazy {
        MapReadyCallback(this)
    }
    private val onClusterItemClickListener by lazy {
        ClusterItemClickListenerAdapter(this)
    }
    private val onClusterClickListener by lazy {
        ClusterClickListenerAdapter(this)
    }
    private val onCameraMoveStartedListener by lazy {
        CameraMoveStartedListener(this)
    }

    var markerClickListener: ResultCallback<Location>? = null
    var clusterClickListener: ResultCallback<List<Location>>? = null
    var mapGestureListener: VoidCallback? = null

    init {
        // The map is requested at construction, so callbacks queued before it arrives run as soon
        // as it is delivered.
        getMapAsync(onMapReadyCallback)
    }

    private fun configureMap(map: GoogleMap) {
        map.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.isBuildingsEnabled = false
        map.setIndoorEnabled(false)
        map.isTrafficEnabled = false
        map.uiSettings?.apply {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isRotateGesturesEnabled = false
            // With scroll gestures off, only code pans the camera; zoom gestures keep the map's
            // default setting.
            isScrollGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
        }
        // User-driven camera moves are reported through mapGestureListener.
        map.setOnCameraMoveStartedListener(onCameraMoveStartedListener)
    }

    private fun initializeMap(map: GoogleMap) {
        // The manager reclusters when the camera settles and receives marker clicks, which it
        // routes to the item and cluster adapters below.
        clusterManager = ClusterManager<LocationClusterItem>(context, map).also { clusterManager ->
            map.setOnCameraIdleListener(clusterManager)
            clusterManager.setRenderer(SalamClusterRenderer(context, map, clusterManager))
            clusterManager.setOnClusterItemClickListener(onClusterItemClickListener)
            clusterManager.setOnClusterClickListener(onClusterClickListener)
            map.setOnMarkerClickListener(clusterManager)
        }
    }

    fun refreshMarkers() {
        // Each loaded pin adds its item and reclusters at once.
        clusterManager?.clearItems()
        // If this is called before the map is ready, clusterManager is null, so nothing is cleared
        // and the load is queued.
        runWhenMapReady(PinLoadCallback(this))
    }

    private fun clearMarkers() {
        clusterManager?.clearItems()
        locations.clear()
    }

    /**
     * An empty list clears the markers and reclusters at once so old pins vanish. A null list is
     * also cleared, but it takes the else branch and queues a load with no locations added.
     */
    fun setLocationMarkers(locations: List<Location>?) {
        clearMarkers()
        when {
            locations != null && locations.isEmpty() -> {
                clusterManager?.cluster()
            }
            else -> {
                locations?.forEach { location ->
                    this.locations.add(location)
                }
                runWhenMapReady(PinLoadCallback(this))
            }
        }
    }

    /**
     * A null closeZoom counts as false: true gives zoom 12, and null or false give zoom 8.
     */
    fun moveCameraTo(latitude: Double?, longitude: Double?, closeZoom: Boolean?) {
        runWhenMapReady {
            animateCameraTo(
                it,
                latitude,
                longitude,
                if (closeZoom == true) 12f else 8f
            )
        }
    }

    internal fun animateCameraTo(map: GoogleMap, latitude: Double?, longitude: Double?, zoom: Float?) {
        // Any missing value skips the move without notice.
        if (latitude == null || longitude == null || zoom == null) return

        map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom))
    }

    // Scrolls the camera so that the location ends up centred in the area above the details peek
    fun centerOnLocation(location: Location): Boolean {
        val position = LatLng(location.latitude, location.longitude)
        // The pin's pixel point is moved to the horizontal centre and to the vertical middle of
        // the height above the peek. Example: width 1000, height 2000, peek 400 and a pin at (700,
        // 900) scroll by (200, 100).
        val center = map?.projection?.toScreenLocation(position)
        center?.let {
            map?.moveCamera(
                CameraUpdateFactory.scrollBy(
                    center.x.toFloat() - (width.toFloat() / 2f),
                    center.y.toFloat() - (height.toFloat() - resources.getDimensionPixelSize(R.dimen.details_peek_height)) * 1.toFloat() / 2f
                )
            )
        }
        // Returns false when the map is not ready, and the move is not queued; moveCamera jumps
        // without animating.
        return center != null
    }

    fun focusOnLocation(location: Location) {
        runWhenMapReady {
            animateCameraTo(
                it,
                location.latitude,
                location.longitude,
                15f
            )
        }
    }

    // Runs the callback now, or queues it until the map is ready
    internal fun runWhenMapReady(callback: OnMapReadyCallback) {
        // The local copy lets the null check smart-cast the mutable property.
        val map = map
        if (map == null) {
            pendingMapCallbacks.add(callback)
        } else {
            callback.onMapReady(map)
        }
    }

    private class ClusterItemClickListenerAdapter(private val owner: SalamMapView) :
        ClusterManager.OnClusterItemClickListener<LocationClusterItem> {

        /**
         * Returning true consumes the click, so the map's default marker handling is skipped and
         * centerOnLocation moves the camera instead.
         */
        override fun onClusterItemClick(item: LocationClusterItem?): Boolean {
            item?.run {
                owner.markerClickListener?.onResult(location)
                owner.centerOnLocation(location)
            }
            return true
        }
    }

    private class ClusterClickListenerAdapter(private val owner: SalamMapView) :
        ClusterManager.OnClusterClickListener<LocationClusterItem> {

        override fun onClusterClick(cluster: Cluster<LocationClusterItem>): Boolean {
            owner.clusterClickListener?.onResult(cluster.items.map { it.location })
            // Returning false leaves the cluster marker click to the map's default handling after
            // the listener is told.
            return false
        }
    }

    private class CameraMoveStartedListener(private val owner: SalamMapView) :
        GoogleMap.OnCameraMoveStartedListener {

        override fun onCameraMoveStarted(reason: Int) {
            // Only user gestures count; camera moves made by code report other reasons.
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                owner.mapGestureListener?.call()
            }
        }
    }

    internal class MapReadyCallback(private val owner: SalamMapView) : OnMapReadyCallback {

        override fun onMapReady(map: GoogleMap) {
            owner.apply {
                configureMap(map)
                initializeMap(map)

                // The map is stored only after setup, so queued callbacks see a configured map
                // with its cluster manager, and calls made until now stay queued.
                this.map = map

                pendingMapCallbacks.forEach {
                    it.onMapReady(map)
                }
                // Clearing the queue keeps the same callbacks from running twice.
                pendingMapCallbacks.clear()
            }
        }

    }
}
