package com.ralvoria.salam.presentation.dua.socialDua.details

import app.presentation.dua.PrayerRequestWrapper
import com.ralvoria.salam.framework.api.entity.PrayerRequestUser
import io.reactivex.functions.Consumer

internal class PrayerRequestRemover<T>(
    private val adapter: PrayerRequestUserAdapter
) : Consumer<Any> {
    // Removes the request from the user that holds it and drops the user once no requests are left
    override fun accept(t: Any) {
        // Events of any other type are ignored and trigger no refresh.
        if (t is PrayerRequestWrapper) {
            var user: PrayerRequestUser? = null
            for (u in adapter.prayerRequestUsers) {
                // The first user holding a request with this id is taken; later users are not
                // checked.
                if (u.duas.filter { it.id == t.prayerRequest.id }.isNotEmpty()) {
                    user = u
                    break
                }
            }
            user?.duas?.remove(t.prayerRequest)
            if (user?.duas?.isEmpty() == true) adapter.prayerRequestUsers.remove(user)
            // Runs even when no user matched, redrawing the whole list.
            adapter.notifyDataSetChanged()
        }
    }
}
