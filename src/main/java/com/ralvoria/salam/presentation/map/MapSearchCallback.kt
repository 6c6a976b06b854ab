/*
 * Forwards a String result to the presenter's showUrl, passing it through unchanged.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.presentation.callback.ResultCallback

class MapSearchCallback(private val activity: MapActivity) : ResultCallback<String> {
    override fun onResult(item: String) = activity.presenter.showUrl(item)
}
