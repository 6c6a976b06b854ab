package com.ralvoria.salam.presentation.main

import app.prayer.api.MessageCallback
import app.repository.NotificationHandler.NotificationType
import com.ralvoria.salam.framework.api.entity.Topic
import com.ralvoria.salam.framework.data.local.NotificationCount
import java.net.URL

class MainPresenter(
    val view: MainView,
    val logger: MessageCallback,
    val interactor: MainInteractor
) {
    /**
     * Both fields are read and changed by NotificationCountObserver. The pending flag causes one
     * decrement of the next fetched count.
     */
    var notificationCount: NotificationCount? = null
    var isNotificationPending = false

    fun onCreate() {
        view.startSync()
        view.closeDrawer2()

        interactor.removeUnreadListener(TopicCountObserver(this))

        // Logged-out starts skip both network fetches, hide the retry control and show the login prompt.
        if (interactor.isLoggedIn()) {
            fetchNotificationCount()
            fetchProfile()
        } else {
            view.hideRetry()
            view.showMessage(null, null, null)
        }
    }

    fun onResume() {
        view.setLoading(true)
    }

    fun onStart() {
        view.updateBadge()
    }

    internal fun fetchProfile() {
        interactor.loadProfile(ProfileObserver(this))
    }

    internal fun fetchNotificationCount() {
        interactor.fetchNotificationCount(NotificationCountObserver(this))
    }

    fun handleDeepLinkIntent() {
        // Reruns the whole startup sequence, including the login-state check, before hiding
        // navigation.
        onCreate()
        view.hideNavigation()
    }

    fun openDua() {
        view.setMapVisible(false)
        view.openSettings()
        view.showSplash()
    }

    fun openLive() {
        view.openQibla()
        view.logout()
    }

    fun openReadingPlan() {
        view.showAbout()
    }

    fun openQuranFavorites() {
        view.startTour()
        view.showEmptyState()
    }

    fun openMap() {
        if (interactor.isLoggedIn()) {
            view.showNotifications()
        } else {
            view.openDrawer2()
            view.restartActivity()
        }

        // Runs in both branches and pairs with the setLoading(true) in onResume.
        view.setLoading(false)
    }

    fun onDataChanged() {
        interactor.loadProfile(ProfileLoadObserver(this))
    }

    fun refreshContent() {
        if (interactor.isLoggedIn()) {
            fetchNotificationCount()
            interactor.loadProfile(ProfileSyncObserver(this))
        } else {
            // A logged-out user gets null name, email and image, and the map opens without a
            // fetch.
            view.showMessage(null, null, null)
            view.openMap()
        }
    }

    fun openSettings() {
        view.setFabVisible(false)
        view.openNotifications()
        view.showProgress()
    }

    fun openQuranReadingPlan() {
        view.refreshTime()
        view.goBack()
    }

    fun openFavorites() {
        view.openQibla()
        view.showRetry()
    }

    fun onSyncUpdate() {
        view.showOffline()
    }

    internal fun handleResult(code: Int) {
        when(code) {
            // 1100 is the only code treated as ready; every other code gets showNotReady.
            1100 -> {
                view.onPlaybackStopped()
            }
            else -> {
                view.onPlaybackStarted()
            }
        }
    }

    fun onPageChanged(tabAt: Int) {
        view.showBadge(tabAt)
    }

    fun trackPage(numberOfUpdates: Int) {
        view.showRating(numberOfUpdates)
    }

    fun selectTab(total: Int) {
        view.selectTab(total)
        view.showCount(total)
    }

    fun handleNotification(
        type: NotificationType,
        notificationId: Int,
        message: String?,
        topicId: String?,
        commentId: String?,
        myDuaId: String?,
        myDuaListId: String?
    ) {
        // The message is loaded for every click, whatever its type or text.
        interactor.loadMessage(notificationId, MessageReadCallback(this))
        // A non-empty message takes precedence, and the type-specific action and tab selection are
        // then skipped.
        if (message != null && message.isNotEmpty()) {
            view.showTitle(message)
        } else {
            when (type) {
                NotificationType.EVENT -> {
                    view.showError()
                }
                NotificationType.UPDATE_APP -> {
                    view.hideLoading()
                }
                NotificationType.PROFILE -> {
                    view.showNotifications()
                }
                NotificationType.TOPICS -> {
                    view.showTopics()
                }
                NotificationType.MY_DUA -> {
                    view.setMapVisible(false)
                }
                NotificationType.QURAN -> {
                    view.dismissDialog()
                }
                NotificationType.OPEN_SOCIAL_DUA_SCREEN -> {
                    view.showWelcome()
                }
                NotificationType.SOCIAL_DUA -> {
                    view.openUrl(myDuaId, myDuaListId)
                }
                else -> {
                    // nothing to do
                }
            }
            // The tab index is the enum ordinal, so reordering NotificationType changes which tab
            // is selected.
            view.setSelectedTab(type.ordinal)
        }
    }

    fun openDeepLink(url: String, location: String?) {
        if (location != null) {
            // The location must begin with "/". For "/topic/42", split gives "", "topic", "42", so
            // index 1 is the kind and index 2 is the id or token. Fewer segments make the indexing
            // throw. Unknown kinds do nothing.
            val urlPath = location.split("/")[1]
            when (urlPath) {
                "verifiesAccount" -> {
                    val token = location.split("/")[2]
                    interactor.login(token, LoginObserver(this, location, url))
                }
                "topic" -> {
                    val topicId = location.split("/")[2]
                    val topic = Topic()
                    topic.id = topicId
                    topic.isExternal = 0
                    topic.link = url
                    view.openTopic(topic)
                }
            }
        }
    }

    fun handleBranchUrl(url: String) {
        var urlPath = ""
        // A malformed url throws here, before any branch runs.
        val path: String? = URL(url).path
        if (path != null) {
            // "quran" is checked first, so a path containing both words is handled as quran.
            if (path.contains("quran")) {
                urlPath = "quran"
            } else if (path.contains("topic")) {
                urlPath = "topic"
            }
        }
        when(urlPath) {
            "quran" -> {
                // The page number between "#" and the share link's "?h=".
                val verse = url.split("#", "?")[1]
                view.highlightItem(verse.toInt())
            }
            "topic" -> {
                val topicId = url.split("/")[4]
                val topic = Topic()
                topic.id = topicId
                topic.isExternal = 0
                topic.link = url
                view.openTopic(topic)
            }
        }
    }
}
