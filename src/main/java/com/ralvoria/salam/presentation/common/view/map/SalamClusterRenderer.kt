/*
 * Customises how clustered markers are drawn: a single item shows its own bitmap, and a group of
 * two or more shows its size drawn from a ClusterCountView. The clustering library calls these
 * hooks before it adds each marker.
 */
package com.ralvoria.salam.presentation.common.view.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.ralvoria.salam.presentation.common.utils.ImageLoader

class SalamClusterRenderer<SalamClusterItem : ClusterItem>(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<SalamClusterItem>
) : DefaultClusterRenderer<SalamClusterItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: SalamClusterItem, markerOptions: MarkerOptions) {
        // The cast requires every rendered item to be a LocationClusterItem whatever the type
        // parameter; any other item type throws ClassCastException.
        markerOptions?.icon(BitmapDescriptorFactory.fromBitmap((item as LocationClusterItem).resource))
    }

    /**
     * A cluster of one is drawn as an ordinary item marker, so only groups of two or more get the
     * count icon.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<SalamClusterItem>) = cluster != null && cluster.size > 1

    override fun onBeforeClusterRendered(
        cluster: Cluster<SalamClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // A new view is built for each cluster and handed to ImageLoader for a bitmap; for
        // example, a cluster of 7 gets an icon reading 7.
        val numberView = ClusterCountView(context)
        numberView.setNumber(cluster?.size.toString())

        ImageLoader.getInstance().viewToBitmap(numberView).let {
            markerOptions?.icon(
                BitmapDescriptorFactory.fromBitmap(
                    it
                )
            )
        }
    }
}
