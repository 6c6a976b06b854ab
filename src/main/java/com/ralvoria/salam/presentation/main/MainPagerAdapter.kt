/*
 * Supplies the main pager with one fragment per HomeTab, picking the tab whose ordinal equals the
 * position and creating the fragment with that tab. The page count is the number of HomeTab
 * values, so a new tab needs a branch here too.
 */
package com.ralvoria.salam.presentation.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralvoria.salam.presentation.manasik.ManasikFragment
import com.ralvoria.salam.presentation.constants.AppConstants.HomeTab
import com.ralvoria.salam.presentation.dua.DuaFragment
import com.ralvoria.salam.presentation.quran.QuranFragment
import com.ralvoria.salam.presentation.time.TimeFragment

class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (HomeTab.values()[position]) {
            HomeTab.MANASIK -> ManasikFragment.newInstance(HomeTab.MANASIK)
            // Only the Quran fragment also receives a string argument.
            HomeTab.QURAN -> QuranFragment.newInstance(HomeTab.QURAN, "QuranTab")
            HomeTab.DUA -> DuaFragment.newInstance(HomeTab.DUA)
            HomeTab.TIME -> TimeFragment.newInstance(HomeTab.TIME)
        }
    }

    override fun getCount(): Int {
        return HomeTab.values().size
    }

    companion object MainPagerAdapterFactory {

        fun create(fragmentManager: FragmentManager): MainPagerAdapter {
            return MainPagerAdapter(fragmentManager)
        }
    }
}
