/*
 * Declares the data operations the main screen needs: login state, drawer counters, server and
 * local unread counts, profile loading and saving, opening a message, login and storing a session.
 * Callers start an operation and keep the listener they pass to see its outcome.
 */
package com.ralvoria.salam.presentation.main

import app.network.rx.BaseObserver
import app.network.rx.ErrorHandlingObserver
import com.ralvoria.salam.framework.api.entity.LoginResponse
import com.ralvoria.salam.framework.api.entity.MessageResponse
import com.ralvoria.salam.framework.api.entity.NotificationCount
import com.ralvoria.salam.framework.api.entity.Profile
import com.ralvoria.salam.framework.data.local.UserProfile
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Results arrive through the passed listeners; only isLoggedIn and getUserId return values
 * directly.
 */
interface MainInteractor {

    fun isLoggedIn(): Boolean

    fun getUserId(): Int

    fun fetchNotificationCount(listener: ErrorHandlingObserver<NotificationCount>)

    fun loadMyDuaCount(listener: DisposableSubscriber<Int>)

    fun loadQuranFavoritesCount(listener: DisposableSubscriber<Int>)

    /**
     * This method and saveNotificationCount use the device-side NotificationCount from
     * framework.data.local. fetchNotificationCount and saveLocalNotificationCount use the server
     * entity type. Check the type before choosing between the two pairs.
     */
    fun observeNotificationCount(listener: DisposableSubscriber<com.ralvoria.salam.framework.data.local.NotificationCount>)

    fun loadProfile(listener: BaseObserver<Profile>)

    /**
     * updateProfile and saveProfile have the same signature, but the implementation sends them to
     * different repository calls.
     */
    fun updateProfile(profile: Profile, listener: EmptyCallback)

    fun saveProfile(profile: Profile, listener: EmptyCallback)

    /**
     * id selects which stored profile to load. A DisposableSingleObserver receives one value or
     * one error.
     */
    fun loadUserProfile(id: Int, listener: DisposableSingleObserver<UserProfile>)

    fun saveLocalNotificationCount(notificationCount: NotificationCount, listener: EmptyCallback)

    fun loadMessage(id: Int, listener: ErrorHandlingObserver<MessageResponse>)

    fun saveNotificationCount(notificationCount: com.ralvoria.salam.framework.data.local.NotificationCount, listener: EmptyCallback)

    /**
     * The token is the only input. The LoginResponse reaches the listener, and nothing is returned
     * to the caller.
     */
    fun login(token: String, listener: ErrorHandlingObserver<LoginResponse>)

    /**
     * Takes no listener, so the caller gets no completion or error signal.
     */
    fun saveSession(accessToken: String, refreshToken: String, rememberDevice: Boolean, userId: Int)

}
