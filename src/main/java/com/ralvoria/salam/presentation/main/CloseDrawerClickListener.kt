/*
 * Each click finds the activity's DrawerLayout by id and closes its start-side drawer. The !!
 * throws if the layout has no such view.
 */
package com.ralvoria.salam.presentation.main

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.resources.ResourceIds

class CloseDrawerClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val drawer = activity.findViewById<DrawerLayout>(ResourceIds.drawer)!!
        drawer.closeDrawer(GravityCompat.START)
    }
}
