/*
 * Watches the manasik pager, disabling pull-to-refresh during any scroll and reporting tab
 * selections to the presenter for tracking.
 */
package com.ralvoria.salam.presentation.manasik

import androidx.viewpager.widget.ViewPager
import com.ralvoria.salam.presentation.constants.AppConstants

class ManasikPageListener(private val fragment: ManasikFragment) : ViewPager.SimpleOnPageChangeListener() {

    private var userScrolled: Boolean = false

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        // Set on the first scroll state change and never cleared, so page selections before any
        // scroll are not reported.
        userScrolled = true

        // pull-to-refresh is only allowed while the pager is idle
        fragment.setRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (userScrolled) {
            // Positions match PilgrimageType ordinals because the adapter builds page i from
            // PilgrimageType.values()[i].
            if(position == AppConstants.PilgrimageType.UMRAH.ordinal) {
                fragment.presenter.onUmrahSelected()
            } else if(position == AppConstants.PilgrimageType.HAJJ.ordinal) {
                fragment.presenter.onHajjSelected()
            }
        }
    }
}
