package com.ralvoria.salam.presentation.main

import app.presentation.dua.DuaScreenPresenter
import app.resources.ResourceIds
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.ralvoria.salam.presentation.constants.AppConstants.HomeTab
import io.reactivex.functions.Consumer

class DuaEventConsumer(private val activity: MainActivity) : Consumer<Any> {

    // Switches the pager to the Dua tab when the matching event arrives
    override fun accept(`object`: Any?) {
        // Other event types are ignored; the pager change that follows is treated as programmatic,
        // not a swipe.
        if (`object` is DuaScreenPresenter) {
            activity.findViewById<RtlViewPager>(ResourceIds.mainPager)!!.currentItem = HomeTab.DUA.ordinal
        }
    }
}
