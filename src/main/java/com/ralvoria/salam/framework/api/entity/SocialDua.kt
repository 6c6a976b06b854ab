/*
 * Social dua record that Android can pass between components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the nine fields in the same order (two ints, five strings,
 * two ints); otherwise values land in the wrong fields.
 */
package com.ralvoria.salam.framework.api.entity

import android.os.Parcel
import android.os.Parcelable

data class SocialDua(var id: Int, val type: Int, val text: String?, val image: String?,
                     val listName: String?, val createdAtISO: String?,
                     val link: String?, val duaRequestCount: Int, var active : Int) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    /**
     * Builds a record that holds only an id, with empty strings and zero counts; for example,
     * SocialDua(7) has type 0 and active 0.
     */
    constructor(id: Int) : this(id, 0, "", "", "", "", "", 0,0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(text)
        parcel.writeString(image)
        parcel.writeString(listName)
        parcel.writeString(createdAtISO)
        parcel.writeString(link)
        parcel.writeInt(duaRequestCount)
        parcel.writeInt(active)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to rebuild parcels, and naming the companion CREATOR
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<SocialDua> {
        override fun createFromParcel(parcel: Parcel): SocialDua {
            return SocialDua(parcel)
        }

        override fun newArray(size: Int): Array<SocialDua?> {
            return arrayOfNulls(size)
        }
    }
}
