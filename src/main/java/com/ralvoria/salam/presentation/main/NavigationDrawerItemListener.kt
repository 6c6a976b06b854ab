package com.ralvoria.salam.presentation.main

import android.view.MenuItem
import com.google.android.material.navigation.NavigationView
import com.ralvoria.salam.R

class NavigationDrawerItemListener(private val activity: MainActivity) : NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.drawer_settings_button -> activity.getBroadcastReceiver2().openSettings()
            R.id.drawer_live_button -> activity.getBroadcastReceiver2().openLive()
            R.id.my_dua_button -> activity.getBroadcastReceiver2().openDua()
            R.id.quran_favorites_button -> activity.getBroadcastReceiver2().openQuranFavorites()
            R.id.quran_reading_plan_button -> activity.getBroadcastReceiver2().openQuranReadingPlan()
        }
        // Returning false tells NavigationView not to show the tapped item as selected; ids not
        // listed here do nothing.
        return false
    }
}
