/*
 * Handles one location's loaded pin bitmap: it schedules adding the bitmap as a map marker, then
 * reclusters.
 */
package com.ralvoria.salam.presentation.common.view.map

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralvoria.salam.framework.data.Location

class PinLoadListener internal constructor(
    internal val location: Location,
    internal val callback: PinLoadCallback
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        bitmap: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        bitmap?.let {
            with(callback.mapView) {
                runWhenMapReady(MarkerAddCallback(this@PinLoadListener, it))
            }
        }
        // Reclusters after every load, even one with a null bitmap.
        callback.mapView.clusterManager?.cluster()
        // True tells Glide the target should not also receive the bitmap; failures return false so
        // the target is still notified.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ) = false

}
