/*
 * Once the drawer has fully opened, reads the current page index from the RtlViewPager found by id
 * and passes it to the presenter's trackPage.
 */
package com.ralvoria.salam.presentation.main

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.resources.ResourceIds
import com.duolingo.open.rtlviewpager.RtlViewPager

class DrawerOpenedListener(private val activity: MainActivity) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        val presenter = activity.presenter
        val pager = activity.findViewById<RtlViewPager>(ResourceIds.mainPager)!!
        presenter.trackPage(pager.currentItem)
    }
}
