/*
 * Wraps a PrayerItem so Android can pass it through a Parcel. writeToParcel and CREATOR each
 * create a fresh IdentityCollection and delegate to the static write and read. Those can also be
 * called with a shared collection so that repeated references to one PrayerItem come back as one
 * object. The parcel holds an int key, then eight values in a fixed order: three strings, three
 * booleans as ints, a string and an int. read must mirror write exactly, or each later field would
 * be read from the wrong slot.
 */
package com.ralvoria.salam.framework.data.prayer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class PrayerItem$$Parcelable implements Parcelable, ParcelWrapper<PrayerItem> {

    private PrayerItem prayerItem;

    public PrayerItem$$Parcelable(PrayerItem prayerItem) {
        this.prayerItem = prayerItem;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(prayerItem, parcel, flags, new IdentityCollection());
    }

    public static void write(PrayerItem prayerItem, Parcel parcel, int i, IdentityCollection identity) {
        // A result of -1 means this instance is new to the collection. Any other value is the key
        // already assigned, and only that int is written.
        int b = identity.getKey(prayerItem);
        if(b != -1) {
            parcel.writeInt(b);
        } else {
            // The key from put precedes the fields, so read can branch on it before consuming
            // anything else.
            parcel.writeInt(identity.put(prayerItem));
            parcel.writeString(prayerItem.prayerName);
            parcel.writeString(prayerItem.prayerTime);
            parcel.writeString(prayerItem.iconName);
            // Booleans are stored as ints: true as 1 and false as 0.
            parcel.writeInt(prayerItem.alarm?1:0);
            parcel.writeInt(prayerItem.showItem?1:0);
            parcel.writeInt(prayerItem.shouldShow?1:0);
            parcel.writeString(prayerItem.ringtoneIndex);
            parcel.writeInt(prayerItem.position);
        }
    }

    public static PrayerItem read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // When identity.containsKey(key) is true, write wrote only the int, so no fields follow for this
        // object.
        if(identity.containsKey(key)) {
            if(identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PrayerItem)identity.get(key);
            }
        } else {
            // The placeholder key lets a nested read detect that this object is still being built.
            // If it is met again while reserved, read throws.
            int tempKey = identity.reserve();
            PrayerItem prayerItem = new PrayerItem();
            identity.put(tempKey, prayerItem);
            prayerItem.prayerName = parcel.readString();
            prayerItem.prayerTime = parcel.readString();
            prayerItem.iconName = parcel.readString();
            // Only exactly 1 reads back as true. A stored 1 for alarm gives true, while 0 or any
            // other int gives false.
            prayerItem.alarm = (parcel.readInt() == 1);
            prayerItem.showItem = (parcel.readInt() == 1);
            prayerItem.shouldShow = (parcel.readInt() == 1);
            prayerItem.ringtoneIndex = parcel.readString();
            // position is the last value written, so it is also read last.
            prayerItem.position = parcel.readInt();
            // Storing under the parcel's key lets a later back-reference with the same key return
            // this object.
            identity.put(key, prayerItem);
            return prayerItem;
        }
    }

    public static final Creator<PrayerItem$$Parcelable> CREATOR = new Creator<PrayerItem$$Parcelable>() {

        public PrayerItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, matching the fresh one in writeToParcel.
            return new PrayerItem$$Parcelable(PrayerItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PrayerItem$$Parcelable[] newArray(int size) {
            return new PrayerItem$$Parcelable[size];
        }

    };

    public PrayerItem getParcel() {
        return prayerItem;
    }
}
