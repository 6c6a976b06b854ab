package com.ralvoria.salam.presentation.main

import app.network.rx.BaseObserver
import app.network.rx.ErrorHandlingObserver
import com.ralvoria.salam.framework.api.entity.LoginResponse
import com.ralvoria.salam.framework.api.entity.MessageResponse
import com.ralvoria.salam.framework.api.entity.NotificationCount
import com.ralvoria.salam.framework.api.entity.Profile
import com.ralvoria.salam.framework.data.local.UserProfile
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import d.b.e.c_2
import d.b.i.a_2

/**
 * Results arrive through the passed listeners; only isLoggedIn and getUnreadCount return values
 * directly.
 */
interface MainInteractor {

    fun isLoggedIn(): Boolean

    fun getUnreadCount(): Int

    fun fetchNotificationCount(listener: ErrorHandlingObserver<NotificationCount>)

    fun addUnreadListener(listener: a_2<Int>)

    fun removeUnreadListener(listener: a_2<Int>)

    /**
     * This takes the local NotificationCount, while fetchNotificationCount delivers the api entity
     * of the same name.
     */
    fun observeNotificationCount(listener: a_2<com.ralvoria.salam.framework.data.local.NotificationCount>)

    fun loadProfile(listener: BaseObserver<Profile>)

    fun updateProfile(profile: Profile, listener: EmptyCallback)

    fun saveProfile(profile: Profile, listener: EmptyCallback)

    fun loadUserProfile(id: Int, listener: c_2<UserProfile>)

    fun saveLocalNotificationCount(notificationCount: NotificationCount, listener: EmptyCallback)

    fun loadMessage(id: Int, listener: ErrorHandlingObserver<MessageResponse>)

    /**
     * This takes the local entity; saveLocalNotificationCount above takes the api entity instead.
     */
    fun saveNotificationCount(notificationCount: com.ralvoria.salam.framework.data.local.NotificationCount, listener: EmptyCallback)

    fun login(token: String, listener: ErrorHandlingObserver<LoginResponse>)

    fun saveSession(accessToken: String, refreshToken: String, rememberDevice: Boolean, unreadCount: Int)

}
