/*
 * Binds a mutable list of prayer requests to rows that show the dua text, a relative time and a
 * more button, and tints each row by its seen flag. A click on the more button goes through a
 * PrayerRequestClickListener, which hands that row's request back to this adapter's listener
 * lambda.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.api.entity.PrayerRequest
import com.ralvoria.salam.presentation.common.utils.AppUtils
import app.resources.ResourceIds
import lib.salam.core.data.analytics.Analytics

class PrayerRequestAdapter(
    private val rxBus: Analytics,
    private val prayerRequests: MutableList<PrayerRequest>,
    val listener: (PrayerRequest) -> Unit
) :
    RecyclerView.Adapter<PrayerRequestAdapter.PrayerRequestViewHolder>() {

  /**
   * Captured from the parent in onCreateViewHolder and read in onBindViewHolder to load row
   * backgrounds; it stays null until the first holder is created.
   */
  private var context: Context? = null

  override fun getItemCount(): Int {
    return prayerRequests.size
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): PrayerRequestViewHolder {
    context = parent.context
    return PrayerRequestViewHolder(
        LayoutInflater.from(
            parent.context)
            .inflate(R.layout.item_prayer_request, parent, false)
    )
  }

  override fun onBindViewHolder(
      holder: PrayerRequestViewHolder,
      position: Int
  ) {
    val request = prayerRequests[position]
    holder.prayerRequestText.text = request.dua
    holder.timeAgoText.text = AppUtils.formatTimeSince(request.createdAtISO)

    // A new listener on every bind keeps the click tied to the request now in this holder, because
    // holders are reused for other positions.
    holder.moreButton.setOnClickListener(
        PrayerRequestClickListener(this,
            request))

    context?.let {
      // Only a seen value of exactly 1 counts as seen; 0, 2 or any other value gets the unseen
      // background.
      if (request.seen != 1) {
        holder.rootLayout.background = it.resources.getDrawable(
            R.drawable.prayer_request_unseen)
      } else {
        holder.rootLayout.background = it.resources.getDrawable(
            R.drawable.prayer_request_seen)
      }
    }
  }

  class PrayerRequestViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    val rootLayout: ConstraintLayout = item.findViewById(ResourceIds.rootLayout)
    val prayerRequestText: TextView = item.findViewById(ResourceIds.prayerRequestText)
    val timeAgoText: TextView = item.findViewById(ResourceIds.prayerRequestTimeAgo)
    val moreButton: ImageButton = item.findViewById(ResourceIds.moreButton)
  }
}
