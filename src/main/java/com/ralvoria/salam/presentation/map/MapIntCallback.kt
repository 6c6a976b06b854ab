/*
 * Forwards an Int result to the presenter's showCategory without converting or checking it.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.presentation.callback.ResultCallback

class MapIntCallback(
    private val activity: MapActivity
) : ResultCallback<Int> {
    override fun onResult(item: Int) = activity.presenter.showCategory(item)
}
