/*
 * Binds a fixed list of social duas to rows showing image, list name, text, formatted creation
 * time and a pluralised request count. A tap on a row or on its detail button reports the row's
 * dua to the listener given at construction. The list is never mutated here, so new data needs a
 * new adapter.
 */
package com.ralvoria.salam.presentation.socialdua

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.api.entity.SocialDua
import com.ralvoria.salam.presentation.common.view.CacheImageView

class SocialDuaAdapter(
    private val socialDuaList: List<SocialDua>,
    internal val socialDuaAdapterListener: SocialDuaAdapter.SocialDuaAdapterListener
) :
    RecyclerView.Adapter<SocialDuaAdapter.SocialDuaViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder; until then it is null and the request-count
     * label is left unset.
     */
    private var context: Context? = null
    /**
     * Joda pattern giving the weekday name, the month name, a two-digit day and 24-hour time;
     * built once and shared by every bind.
     */
    private val dateFormatter: org.joda.time.format.DateTimeFormatter = org.joda.time.format.DateTimeFormat.forPattern("EEEE, MMMM dd HH:mm")

    override fun getItemCount(): Int = socialDuaList.size

    override fun onBindViewHolder(holder: SocialDuaViewHolder, position: Int) {
        val dua = socialDuaList[position]
        with(holder) {
            imageView.setImageDrawable(dua.image)
            titleText.text = dua.listName
            messageText.text = dua.text


            // createdAtISO goes through Joda's DateTime constructor, which parses ISO text, so a
            // value in any other format throws here.
            dateText.text = dateFormatter.print(
                org.joda.time.DateTime(
                    dua.createdAtISO
                )
            )

            // getQuantityString picks the plural form for duaRequestCount, and String.format then
            // inserts that same count into it, so 1 and 5 can read differently.
            context?.let { ctx ->
                detailButton.text = String.format(
                    ctx.resources.getQuantityString(
                        R.plurals.social_dua_received,
                        dua.duaRequestCount
                    ), dua.duaRequestCount
                )
            }

            // New listeners are set on each bind so that a recycled holder reports the dua now at
            // its position, not the one it showed before.
            detailButton.setOnClickListener(SocialDuaClickListener(this@SocialDuaAdapter, dua))

            rootLayout.setOnClickListener(
                SocialDuaDetailClickListener(
                    this@SocialDuaAdapter,
                    dua
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialDuaViewHolder {
        this.context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_social_dua, parent, false)
        return SocialDuaViewHolder(
            view
        )
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values.
     */
    class SocialDuaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: LinearLayout =
            itemView.findViewById(ResourceIds.rootLayout)
        val imageView: CacheImageView =
            itemView.findViewById(ResourceIds.socialDuaImage)
        val titleText: TextView =
            itemView.findViewById(ResourceIds.titleText)
        val messageText: TextView =
            itemView.findViewById(ResourceIds.messageText)
        val dateText: TextView =
            itemView.findViewById(ResourceIds.dateText)
        val detailButton: Button =
            itemView.findViewById(ResourceIds.openSocialDuaDetailButton)
    }

    interface SocialDuaAdapterListener {
        fun onDuaSelected(socialDua: SocialDua)
    }
}
