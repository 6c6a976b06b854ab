/*
 * Maps each drawer menu item id to one presenter action. Unknown ids do nothing.
 */
package com.ralvoria.salam.presentation.main

import android.view.MenuItem
import com.google.android.material.navigation.NavigationView
import com.ralvoria.salam.R

class NavigationDrawerItemListener(private val activity: MainActivity) : NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.drawer_settings_button -> activity.presenter.openSettings()
            R.id.drawer_live_button -> activity.presenter.openLive()
            R.id.my_dua_button -> activity.presenter.openDua()
            R.id.quran_favorites_button -> activity.presenter.openQuranFavorites()
            R.id.quran_reading_plan_button -> activity.presenter.openQuranReadingPlan()
        }
        // Returning false means the tapped drawer item is not shown as selected, so the drawer
        // keeps no highlighted entry.
        return false
    }
}
