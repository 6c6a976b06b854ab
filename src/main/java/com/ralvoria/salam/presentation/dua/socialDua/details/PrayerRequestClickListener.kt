/*
 * Forwards a click to the adapter's listener with the request fixed at construction, and ignores
 * which view was clicked.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import android.view.View
import com.ralvoria.salam.framework.api.entity.PrayerRequest

internal class PrayerRequestClickListener(
    private val adapter: PrayerRequestAdapter, private val request: PrayerRequest
) : View.OnClickListener {
  override fun onClick(view: View?) {
    adapter.listener(request)
  }
}
