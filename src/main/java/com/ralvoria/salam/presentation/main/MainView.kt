package com.ralvoria.salam.presentation.main

import com.ralvoria.salam.framework.api.entity.Topic
import com.ralvoria.salam.presentation.common.view.PlaybackListener

/**
 * Screen contract driven by MainPresenter; it also receives playback callbacks through
 * PlaybackListener.
 */
interface MainView : PlaybackListener {

    fun hideLoading()

    fun showEmptyState()

    fun showError()

    fun showOffline()

    fun dismissDialog()

    fun openMap()

    fun openQibla()

    fun openSettings()

    fun showProgress()

    fun showTopics()

    fun refreshTime()

    fun updateBadge()

    fun showRetry()

    fun hideRetry()

    /**
     * homeTab is a HomeTab ordinal, the same index as the pager position.
     */
    fun selectTab(homeTab: Int)

    fun updateTabColors(itemIconTint: Int, itemTextColor: Int)

    fun showMessage(title: String?, message: String?, button2: String?)

    fun openTopic(topic: Topic)

    fun openUrl(url: String?, title: String?)

    fun showNotifications()

    fun setMapVisible(showMapButton: Boolean)

    fun showBadge(count: Int)

    fun hideNavigation()

    fun showTitle(title: String)

    fun setLoading(showGPS: Boolean)

    fun highlightItem(position: Int)

    fun setFabVisible(fabVisible: Boolean)

    fun openDrawer2()

    fun closeDrawer2()

    fun setSelectedTab(position: Int)

    fun showAbout()

    fun showCount(count: Int)

    fun showRating(ratingToShow: Int)

    fun setOffscreenLimit(count: Int)

    fun goBack()

    fun openNotifications()

    fun startTour()

    fun restartActivity()

    fun showSplash()

    fun showWelcome()

    fun startSync()

    fun logout()
}
