/*
 * Data operations for the details screen that return nothing and report results through the
 * listener they are given: a Response<Void> observer for delete, activate and deactivate, a
 * SocialDuaResponse observer for fetch, and an EmptyCallback for createRequest.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import app.network.rx.BaseObserver
import com.ralvoria.salam.framework.api.entity.SocialDuaResponse
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import retrofit2.Response

interface SocialDuaInteractor {

    fun deleteRequest(id: Int, listener: BaseObserver<Response<Void>>)

    fun deleteSocialDua(id: Int?, listener: BaseObserver<Response<Void>>)

    fun createRequest(text: String?, listener: EmptyCallback)

    fun activateRequest(id: Int, listener: BaseObserver<Response<Void>>)

    fun deactivateRequest(id: Int, listener: BaseObserver<Response<Void>>)

    fun fetchSocialDua(socialDuaId: Int, listener: BaseObserver<SocialDuaResponse>)

}
