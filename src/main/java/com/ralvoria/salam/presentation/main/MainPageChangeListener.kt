/*
 * Keeps the main screen's chrome in step with the pager. For each selected page it checks the
 * matching bottom item, sets the toolbar title and records the item on the activity. It shows the
 * map button only on MANASIK. A flag on the activity decides whether onPageSelected reports the
 * change to the presenter. The flag is raised by dragging and cleared on idle and after every
 * selection.
 */
package com.ralvoria.salam.presentation.main

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.resources.ResourceIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.constants.AppConstants.HomeTab

class MainPageChangeListener(private val activity: MainActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {
        // The flag is set when the user starts dragging and cleared when the pager is idle, so
        // programmatic page changes are not reported.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            activity.setFlag(true)
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.setFlag(false)
        }
    }

    override fun onPageSelected(position: Int) {
        // Holds the item stored at the end of the previous onPageSelected. If nothing is stored
        // yet, the first bottom item is unchecked instead.
        val menuItem = activity.getMenuItem()
        if (menuItem != null) {
            menuItem.isChecked = true
        } else {
            val bottomNavigationView = activity.findViewById<BottomNavigationView>(ResourceIds.bottomNavigation)!!
            bottomNavigationView.menu.getItem(0).isChecked = false
        }

        // Only report the page change when it was started by a user swipe
        if (activity.getFlag()) {
            activity.presenter.onPageChanged(position)
        }
        // Cleared after each selection, so a later programmatic change is not reported even if the
        // pager has not reached idle.
        activity.setFlag(false)
        // The same position indexes the titles array, the bottom menu and HomeTab.values(). For
        // example, position 2 takes titles[2], menu item 2 and HomeTab.values()[2], so each needs
        // at least as many entries as there are pages.
        val titles = activity.resources.getStringArray(R.array.navigation_screen_names)
        activity.findViewById<TextView>(ResourceIds.toolbarTitle)!!.text = titles[position]

        val bottomNavigationView = activity.findViewById<BottomNavigationView>(ResourceIds.bottomNavigation)!!
        bottomNavigationView.menu.getItem(position).isChecked = true
        activity.setMenuItem(activity.findViewById<BottomNavigationView>(ResourceIds.bottomNavigation)!!.menu.getItem(position))
        when (HomeTab.values()[position]) {
            HomeTab.MANASIK -> activity.findViewById<FloatingActionButton>(ResourceIds.mapButton)!!.show()
            else -> activity.findViewById<FloatingActionButton>(ResourceIds.mapButton)!!.hide()
        }
    }
}
