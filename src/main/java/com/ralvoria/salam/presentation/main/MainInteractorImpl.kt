/*
 * Implements MainInteractor by forwarding every call to a single DataRepository and passing any
 * listener through unchanged, so results and errors reach the caller's observers directly. The
 * class keeps no state besides the repository. Several methods map to repository calls with other
 * names: Quran favorites go to the bookmark count, loadMessage to openNotification, login to
 * validateEmail, and the two notification-count saves to different repository methods.
 */
package com.ralvoria.salam.presentation.main

import app.network.rx.BaseObserver
import app.network.rx.ErrorHandlingObserver
import app.repository.DataRepository
import com.ralvoria.salam.framework.api.entity.LoginResponse
import com.ralvoria.salam.framework.api.entity.MessageResponse
import com.ralvoria.salam.framework.api.entity.NotificationCount
import com.ralvoria.salam.framework.api.entity.Profile
import com.ralvoria.salam.framework.data.local.UserProfile
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber

class MainInteractorImpl(
        private val contentManager: DataRepository
) : MainInteractor{

    override fun isLoggedIn(): Boolean {
        return contentManager.isUserLoggedIn()
    }

    override fun getUserId(): Int {
        return contentManager.userId
    }

    override fun fetchNotificationCount(listener: ErrorHandlingObserver<NotificationCount>) {
        contentManager.fetchNotificationCount(listener)
    }

    override fun loadMyDuaCount(listener: DisposableSubscriber<Int>) {
        contentManager.loadMyDuaCount(listener)
    }

    override fun loadQuranFavoritesCount(listener: DisposableSubscriber<Int>) {
        // The Quran favorites count is the repository's bookmark count.
        contentManager.loadBookmarkCount(listener)
    }

    override fun observeNotificationCount(listener: DisposableSubscriber<com.ralvoria.salam.framework.data.local.NotificationCount>) {
        contentManager.observeNotificationCountOnce(listener)
    }

    override fun loadProfile(listener: BaseObserver<Profile>) {
        contentManager.fetchCurrentProfile(listener)
    }

    override fun updateProfile(profile: Profile, listener: EmptyCallback) {
        contentManager.saveUserProfile(profile, listener)
    }

    override fun saveProfile(profile: Profile, listener: EmptyCallback) {
        contentManager.saveProfile(profile, listener)
    }

    override fun loadUserProfile(id: Int, listener: DisposableSingleObserver<UserProfile>) {
        contentManager.observeUserProfile(id, listener)
    }

    /**
     * The names cross over. saveLocalNotificationCount takes the server entity and calls the
     * repository's saveNotificationCount. saveNotificationCount below takes the local type and
     * calls pushNotificationCount.
     */
    override fun saveLocalNotificationCount(notificationCount: NotificationCount, listener: EmptyCallback) {
        contentManager.saveNotificationCount(notificationCount, listener)
    }

    override fun loadMessage(id: Int, listener: ErrorHandlingObserver<MessageResponse>) {
        contentManager.openNotification(id, listener)
    }

    override fun saveNotificationCount(
        notificationCount: com.ralvoria.salam.framework.data.local.NotificationCount,
        listener: EmptyCallback
    ) {
        contentManager.pushNotificationCount(notificationCount, listener)
    }

    override fun login(token: String, listener: ErrorHandlingObserver<LoginResponse>) {
        // Login is the token check done by validateEmail. The return only passes on that call's
        // Unit.
        return contentManager.validateEmail(token, listener)
    }

    override fun saveSession(token: String, refreshToken: String, rememberDevice: Boolean, userId: Int) {
        // The four values are written one after another in this order, and nothing here makes them
        // a single step.
        contentManager.setAuthToken(token)
        contentManager.setRefreshToken(refreshToken)
        // The stored logged-in flag is set from rememberDevice, not to a fixed true.
        contentManager.setLoggedIn(rememberDevice)
        contentManager.setUserId(userId)
    }
}
