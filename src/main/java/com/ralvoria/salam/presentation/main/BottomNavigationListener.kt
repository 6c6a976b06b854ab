/*
 * Sends each bottom navigation tap to the presenter as the ordinal of the matching HomeTab. Items
 * with other ids do nothing.
 */
package com.ralvoria.salam.presentation.main

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.constants.AppConstants.HomeTab

class BottomNavigationListener(private val activity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId){
            R.id.item_manasik -> activity.presenter.selectTab(HomeTab.MANASIK.ordinal)
            R.id.item_quran -> activity.presenter.selectTab(HomeTab.QURAN.ordinal)
            R.id.item_dua -> activity.presenter.selectTab(HomeTab.DUA.ordinal)
            R.id.item_time -> activity.presenter.selectTab(HomeTab.TIME.ordinal)
        }
        // Returning false means the tapped item is not marked as selected here.
        // MainPageChangeListener.onPageSelected sets the checked item instead.
        return false
    }
}
