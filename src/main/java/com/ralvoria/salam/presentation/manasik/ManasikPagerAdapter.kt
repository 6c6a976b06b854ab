/*
 * Supplies one TimelineFragment per PilgrimageType value, ordered by ordinal, with tab titles from
 * a string array. create loads that array into a shared companion field before building the
 * adapter, and getPageTitle indexes into it by position, so titles exist only after create has
 * run.
 */
package com.ralvoria.salam.presentation.manasik

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.constants.AppConstants
import com.ralvoria.salam.presentation.timeline.TimelineFragment

class ManasikPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Position must lie from 0 up to, but not including, the count of PilgrimageType values
        // that getCount returns.
        val type = AppConstants.PilgrimageType.values()[position]
        return when(type) {
            AppConstants.PilgrimageType.HAJJ -> TimelineFragment.newInstance(AppConstants.PilgrimageType.HAJJ)
            AppConstants.PilgrimageType.UMRAH -> TimelineFragment.newInstance(AppConstants.PilgrimageType.UMRAH)
        }
    }

    override fun getCount(): Int {
        return AppConstants.PilgrimageType.values().size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    companion object Factory {

        /**
         * Shared by all adapter instances, and each create call overwrites it.
         */
        var titles: Array<String> = arrayOf()

        fun create(fm: FragmentManager, context: Context): ManasikPagerAdapter? {
            val titles = context.resources.getStringArray(R.array.timeline_titles)
            ManasikPagerAdapter.titles = titles

            return ManasikPagerAdapter(fm)
        }
    }

}
