/*
 * Drives the main screen: it starts sync and the pager, loads the drawer counts and, for signed-in
 * users, fetches the notification count and profile. Each asynchronous load gets its own observer.
 * That observer holds this presenter and reaches back through its public view, logger and
 * interactor to show results or errors. Navigation, notifications and deep links mostly forward to
 * the view along with tracking calls.
 */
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
     * Locally known notification count, which NotificationCountObserver reads to decide whether a
     * pending decrement applies. It is the local type, not the API entity that the observer
     * receives.
     */
    var notificationCount: NotificationCount? = null
    /**
     * When true, the next fetched notification count is reduced by one if the local count is
     * nonzero, and this flag is then reset.
     */
    var isNotificationPending = false

    fun onCreate() {
        view.startSync()
        view.setupPager()

        // The counts load as a chain: the favorites result goes to TopicCountObserver, which then
        // requests the My Dua count.
        interactor.loadQuranFavoritesCount(TopicCountObserver(this))

        // Logged-out starts skip both network fetches, hide the retry control and show the login prompt.
        if (interactor.isLoggedIn()) {
            fetchNotificationCount()
            fetchProfile()
        } else {
            view.hideNotificationsButton()
            view.showProfile(null, null, null)
        }
    }

    fun onResume() {
        view.setHeaderEnabled(true)
    }

    fun onStart() {
        view.initBranchSession()
    }

    internal fun fetchProfile() {
        interactor.loadProfile(ProfileObserver(this))
    }

    internal fun fetchNotificationCount() {
        interactor.fetchNotificationCount(NotificationCountObserver(this))
    }

    fun handleDeepLinkIntent() {
        // Reruns the whole of onCreate, so sync, pager setup and the count loads all repeat before
        // the deep link is handled.
        onCreate()
        view.handleDeepLink()
    }

    fun openDua() {
        view.closeDrawerAndShowMyDua(false)
        view.trackMyDua()
        view.trackLeftMenu()
    }

    fun openLive() {
        view.openLiveStreaming()
        view.trackLiveButtonClick()
    }

    fun openNotificationList() {
        view.openNotificationList()
    }

    fun openQuranFavorites() {
        view.showQuranFavorites()
        view.trackQuranFavorites()
    }

    fun openProfile() {
        if (interactor.isLoggedIn()) {
            view.openEditProfile()
        } else {
            view.trackLoginClick()
            view.openLogin()
        }

        // The header is disabled in both branches, and onResume turns it back on.
        view.setHeaderEnabled(false)
    }

    fun onDataChanged() {
        // Unlike fetchProfile, this path saves the profile and also posts the dua state.
        interactor.loadProfile(ProfileLoadObserver(this))
    }

    fun refreshContent() {
        if (interactor.isLoggedIn()) {
            fetchNotificationCount()
            // Uses ProfileSyncObserver, which updates the stored profile but has no error-code
            // handling.
            interactor.loadProfile(ProfileSyncObserver(this))
        } else {
            view.showProfile(null, null, null)
            view.postDuaState()
        }
    }

    fun openSettings() {
        view.openSettings(false)
        view.trackSettings()
        view.trackSettingsClick()
    }

    fun openQuranReadingPlan() {
        view.showQuranPlanner()
        view.trackQuranReadingPlan()
    }

    fun openMekkahLive() {
        view.openLiveStreaming()
        view.trackMekkahLive()
    }

    fun onSyncUpdate() {
        view.showSyncUpdateMessage()
    }

    internal fun handleResult(code: Int) {
        // Code 1100 maps to onConnectionError; every other code, from any of the observers that
        // share this method, maps to onServiceError.
        when(code) {
            1100 -> {
                view.onConnectionError()
            }
            else -> {
                view.onServiceError()
            }
        }
    }

    fun onPageChanged(tabAt: Int) {
        view.trackBadge(tabAt)
    }

    fun trackPage(position: Int) {
        view.trackRating(position)
    }

    fun selectTab(tab: Int) {
        view.selectTab(tab)
        view.trackTab(tab)
    }

    fun handleNotification(
        type: NotificationType,
        notificationId: Int,
        url: String?,
        topicId: String?,
        commentId: String?,
        socialDuaId: String?,
        socialDuaListId: String?
    ) {
        // loadMessage runs for every notification, before the url or the type is checked.
        interactor.loadMessage(notificationId, MessageReadCallback(this))
        // A non-empty url takes precedence, and the type-specific action and tab selection are
        // then skipped.
        if (url != null && url.isNotEmpty()) {
            view.openUrlInCustomTab(url)
        } else {
            when (type) {
                NotificationType.EVENT -> {
                    view.openEventNotification()
                }
                NotificationType.UPDATE_APP -> {
                    view.openPlayStoreListing()
                }
                NotificationType.PROFILE -> {
                    view.openEditProfile()
                }
                NotificationType.TOPICS -> {
                    view.openTopicsNotification()
                }
                NotificationType.MY_DUA -> {
                    view.closeDrawerAndShowMyDua(false)
                }
                NotificationType.QURAN -> {
                    view.openQuranFromNotification()
                }
                NotificationType.OPEN_SOCIAL_DUA_SCREEN -> {
                    view.showMyDuaList()
                }
                NotificationType.SOCIAL_DUA -> {
                    view.openSocialDua(socialDuaId, socialDuaListId)
                }
                else -> {
                    // nothing to do
                }
            }
            // Tracking uses the enum ordinal, so reordering NotificationType changes the tracked
            // value.
            view.trackNotificationOpened(type.ordinal)
        }
    }

    fun openDeepLink(url: String, location: String?) {
        if (location != null) {
            // A leading slash is expected: "/topic/42" splits into ["", "topic", "42"], giving the
            // path "topic" and the id "42". A location with too few segments throws
            // IndexOutOfBoundsException. Unknown paths and a null location do nothing.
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
        // The URL constructor throws MalformedURLException for a url it cannot parse. The quran
        // check runs first, so a path containing both words opens the Quran.
        val path: String? = URL(url).path
        if (path != null) {
            if (path.contains("quran")) {
                urlPath = "quran"
            } else if (path.contains("topic")) {
                urlPath = "topic"
            }
        }
        when(urlPath) {
            "quran" -> {
                // The page number between "#" and the share link's "?h=".
                val page = url.split("#", "?")[1]
                view.openQuranPage(page.toInt())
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
