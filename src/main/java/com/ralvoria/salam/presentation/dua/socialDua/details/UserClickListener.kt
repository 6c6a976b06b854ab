/*
 * Click listener bound to one PrayerRequestUser when it is created, which reports that user to the
 * adapter listener's onPrayerRequestUserClick on each tap.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import android.view.View
import com.ralvoria.salam.framework.api.entity.PrayerRequestUser

internal class UserClickListener(
    private val adapter: PrayerRequestUserAdapter,
    private val user: PrayerRequestUser
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener.onPrayerRequestUserClick(user)
    }
}
