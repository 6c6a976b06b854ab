/*
 * The methods fall into groups: opening other screens, updating drawer, header and badge state,
 * analytics tracking, and starting sync and deep-link handling. The presenter decides when each is
 * called, and the implementing screen does the UI work.
 */
package com.ralvoria.salam.presentation.main

import com.ralvoria.salam.framework.api.entity.Topic
import com.ralvoria.salam.presentation.common.view.PlaybackListener

/**
 * Screen contract driven by MainPresenter; it also receives error callbacks through
 * PlaybackListener.
 */
interface MainView : PlaybackListener {

    fun openPlayStoreListing()

    fun trackQuranFavorites()

    fun openEventNotification()

    fun showSyncUpdateMessage()

    fun openQuranFromNotification()

    fun postDuaState()

    fun openLiveStreaming()

    fun trackMyDua()

    fun trackSettingsClick()

    fun openTopicsNotification()

    fun showQuranPlanner()

    fun initBranchSession()

    fun trackMekkahLive()

    fun hideNotificationsButton()

    /**
     * Takes a tab index. The listeners in this package pass HomeTab ordinals.
     */
    fun selectTab(homeTab: Int)

    fun showDrawerCounts(quranFavoritesCount: Int, myDuaCount: Int)

    /**
     * Any of the three values may be null, so the implementation must handle missing fields.
     */
    fun showProfile(name: String?, email: String?, url: String?)

    fun openTopic(topic: Topic)

    /**
     * Either id may be null.
     */
    fun openSocialDua(socialDuaListId: String?, socialDuaId: String?)

    fun openEditProfile()

    fun closeDrawerAndShowMyDua(visible: Boolean)

    fun trackBadge(tab: Int)

    fun handleDeepLink()

    fun openUrlInCustomTab(url: String)

    fun setHeaderEnabled(enabled: Boolean)

    fun openQuranPage(page: Int)

    fun openSettings(finish: Boolean)

    fun trackLoginClick()

    fun setupPager()

    fun trackNotificationOpened(notificationType: Int)

    fun openNotificationList()

    fun trackTab(tab: Int)

    fun trackRating(tab: Int)

    /**
     * NotificationCountCallback calls this with the local unread count after storing that count on
     * the presenter.
     */
    fun showNotificationCount(count: Int)

    fun trackQuranReadingPlan()

    fun trackSettings()

    fun showQuranFavorites()

    fun openLogin()

    fun trackLeftMenu()

    fun showMyDuaList()

    fun startSync()

    fun trackLiveButtonClick()
}
