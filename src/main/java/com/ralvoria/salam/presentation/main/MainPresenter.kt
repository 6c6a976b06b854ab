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
) : MainPresenter2 {
    /**
     * Both fields are read and changed by NotificationCountObserver. The pending flag causes one
     * decrement of the next fetched count.
     */
    var notificationCount: NotificationCount? = null
    var isNotificationPending = false

    override fun onCreate() {
        view.openLogin()
        view.closeDrawer2()

        interactor.removeUnreadListener(TopicCountObserver(this))

        // Logged-out starts skip both network fetches and only hide the retry control.
        if (interactor.isLoggedIn) {
            fetchNotificationCount()
            fetchProfile()
        } else {
            view.hideRetry()
        }
    }

    override fun onResume() {
        view.setLoading(true)
    }

    override fun onStart() {
        view.updateBadge()
    }

    internal fun fetchProfile() {
        interactor.loadProfile(ProfileObserver(this))
    }

    internal fun fetchNotificationCount() {
        interactor.fetchNotificationCount(NotificationCountObserver(this))
    }

    override fun restart() {
        // Reruns the whole startup sequence, including the login-state check, before hiding
        // navigation.
        onCreate()
        view.hideNavigation()
    }

    override fun onLogout() {
        view.setMapVisible(false)
        view.openSettings()
        view.showSplash()
    }

    override fun hideNotifications() {
        view.openQibla()
        view.logout()
    }

    override fun showErrorDialog() {
        view.showAbout()
    }

    override fun showNotifications() {
        view.startTour()
        view.showEmptyState()
    }

    override fun showMainContent() {
        if (interactor.isLoggedIn) {
            view.showNotifications()
        } else {
            view.openDrawer2()
            view.restartActivity()
        }

        // Runs in both branches and pairs with the setLoading(true) in onResume.
        view.setLoading(false)
    }

    override fun fetchUserProfile() {
        interactor.getProfile(ProfileLoadObserver(this))
    }

    override fun shouldFetchUserProfile() {
        if (interactor.isLoggedIn) {
            interactor.getProfile(ProfileSyncObserver(this))
        } else {
            // A logged-out user gets null name, email and image, and the map opens without a
            // fetch.
            view.showMessage(null, null, null)
            view.openMap()
        }
    }

    override fun onBackToHome() {
        view.setBackVisible(false)
        view.resetToolbar()
        view.showHome()
    }

    override fun onRefreshRequested() {
        view.refreshContent()
        view.updateMenu()
    }

    override fun showLoginPrompt() {
        view.openQibla()
        view.showRetry()
    }

    override fun onNetworkOffline() {
        view.showOffline()
    }

    internal fun handleResult(code: Int) {
        when(code) {
            // 1100 is the only code treated as ready; every other code gets showNotReady.
            1100 -> {
                view.showReady()
            }
            else -> {
                view.showNotReady()
            }
        }
    }

    override fun showViewNotifications(tabAt: Int) {
        view.showBadge(tabAt)
    }

    override fun handleTopicNotification(numberOfUpdates: Int) {
        view.showRating(numberOfUpdates)
    }

    override fun updateViews(total: Int) {
        view.selectTab(total)
        view.showCount(total)
    }

    override fun onMessageClicked(
        type: NotificationType,
        notificationId: Int,
        message: String?,
        topicId: String,
        commentId: String,
        myDuaId: String,
        myDuaListId: String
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
                    view.scrollToTop()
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

    override fun openUrl(url: String, location: String?) {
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

    override fun openShareUrl(url: String) {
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
                // The fragment after the first "#" must be an integer, or toInt throws.
                val verse = url.split("#")[1]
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
