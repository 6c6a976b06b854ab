/*
 * Shows one row per prayer-request user, each with a profile image, a name, a notify button and a
 * nested list of that user's requests drawn by PrayerRequestAdapter. While attached to a
 * RecyclerView, it holds a subscription to rxBus.observe() that is handled by a
 * PrayerRequestRemover. Detaching clears that subscription, and reattaching subscribes again.
 * Request clicks in the nested lists go through a PrayerRequestForwarder, and the notify button
 * goes through a UserClickListener; both are built around this adapter.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.api.entity.PrayerRequest
import com.ralvoria.salam.framework.api.entity.PrayerRequestUser
import com.ralvoria.salam.presentation.common.utils.ImageLoader
import com.ralvoria.salam.presentation.common.view.CacheImageView
import app.resources.ResourceIds
import lib.salam.core.data.analytics.Analytics
import io.reactivex.disposables.CompositeDisposable

class PrayerRequestUserAdapter(
    private val rxBus: Analytics,
    internal val prayerRequestUsers: MutableList<PrayerRequestUser>,
    private val scrollPosition: String?,
    val listener: PrayerRequestUserListener
) : RecyclerView.Adapter<PrayerRequestUserAdapter.PrayerRequestUserViewHolder>() {

  private var context: Context? = null
  /**
   * Holds the rxBus subscription between attach and detach; clear() disposes it but leaves the
   * container usable for the next attach.
   */
  private val disposables = CompositeDisposable()

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    disposables.add(rxBus.observe()
        .subscribe(PrayerRequestRemover<Any>(this))
    )
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    disposables.clear()
  }

  override fun getItemCount(): Int {
    return prayerRequestUsers.size
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): PrayerRequestUserViewHolder {
    // Kept so that onBindViewHolder can pass it to the image loader and to the nested layout
    // manager.
    context = parent.context
    return PrayerRequestUserViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_prayer_request_user, parent, false)
    )
  }

  override fun onBindViewHolder(
      holder: PrayerRequestUserViewHolder,
      position: Int
  ) {
    val prayerRequestUser = prayerRequestUsers[position]
    ImageLoader.getInstance().loadProfileImage(context,
        prayerRequestUser.userImage,
        holder.userImage,
        true)
    holder.userNameText.text = prayerRequestUser.userName

    // Null or empty text skips scrolling. Otherwise the text must parse as a decimal integer, so
    // "2" scrolls the nested list to its third row, and non-numeric text makes Integer.parseInt
    // throw NumberFormatException.
    if (scrollPosition != null && scrollPosition.isNotEmpty()) {
      holder.prayerRequestList.scrollToPosition(Integer.parseInt(scrollPosition))
    }
    holder.notifyPrayedButton.setOnClickListener(UserClickListener(this, prayerRequestUser))
    // Each bind builds a fresh nested adapter and layout manager over this user's duas, so a
    // reused holder never keeps the previous user's requests.
    holder.prayerRequestList.adapter = PrayerRequestAdapter(rxBus, prayerRequestUser.duas,
        PrayerRequestForwarder(this)
    )
    holder.prayerRequestList.layoutManager = LinearLayoutManager(context)
  }

  class PrayerRequestUserViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    val userImage: CacheImageView = item.findViewById(ResourceIds.userProfileImage)
    val userNameText: TextView = item.findViewById(ResourceIds.userName)
    val notifyPrayedButton: Button = item.findViewById(ResourceIds.notifyPrayed)
    val prayerRequestList: RecyclerView = item.findViewById(ResourceIds.prayerRequestList)
  }

  interface PrayerRequestUserListener {
    fun onPrayerRequestUserClick(user: PrayerRequestUser)
    fun onPrayerRequestClick(request: PrayerRequest)
  }
}
