/*
 * Any tap on the attached view opens the presenter's filters through showFilters.
 */
package com.ralvoria.salam.presentation.map

import android.view.View

internal class MapFilterClickListener(private val activity: MapActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.presenter.showFilters()
}
