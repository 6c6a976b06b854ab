/*
 * Implements the interactor by passing each call straight to DataRepository, and it hands over the
 * caller's listener unchanged so the repository reports results directly to it. Only createRequest
 * builds data itself, turning the text into a local MyDua record rather than making a network
 * call.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import app.network.rx.BaseObserver
import app.repository.DataRepository
import com.ralvoria.salam.framework.api.entity.SocialDuaResponse
import com.ralvoria.salam.framework.data.local.MyDua
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback
import org.joda.time.DateTime
import retrofit2.Response

class SocialDuaInteractorImpl(private val contentManager: DataRepository) : SocialDuaInteractor {

    override fun deleteRequest(prayerRequestId: Int, listener: BaseObserver<Response<Void>>) {
        contentManager.deletePrayerRequest(prayerRequestId, listener)
    }

    override fun deleteSocialDua(socialDuaId: Int?, listener: BaseObserver<Response<Void>>) {
        // socialDuaId may be null here and is passed on without a check.
        contentManager.deleteSocialDuaList(socialDuaId, listener)
    }

    override fun activateRequest(prayerRequestId: Int, listener: BaseObserver<Response<Void>>) {
        contentManager.activatePrayerRequest(prayerRequestId, listener)
    }

    override fun deactivateRequest(prayerRequestId: Int, listener: BaseObserver<Response<Void>>) {
        contentManager.deactivatePrayerRequest(prayerRequestId, listener)
    }

    override fun fetchSocialDua(socialDuaId: Int, listener: BaseObserver<SocialDuaResponse>) {
        contentManager.fetchSocialDua(socialDuaId, listener)
    }

    override fun createRequest(text: String?, listener: EmptyCallback) {
        // Both timestamp arguments are epoch milliseconds taken from separate DateTime.now()
        // calls, so the two values can differ slightly.
        contentManager.saveDua(MyDua(text, "", "", DateTime.now().millis, DateTime.now().millis), listener)
    }

}
