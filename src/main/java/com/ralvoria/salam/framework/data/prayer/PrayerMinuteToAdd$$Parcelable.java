/*
 * Wraps a PrayerMinuteToAdd so Android can pass it through a Parcel. writeToParcel and CREATOR
 * each use a fresh IdentityCollection and delegate to the static write and read, which can share a
 * collection across several objects. The parcel layout is an int key, then prayerName, minuteToAdd
 * and prayerIndex. read must consume these in the same order as write emits them.
 */
package com.ralvoria.salam.framework.data.prayer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class PrayerMinuteToAdd$$Parcelable implements Parcelable, ParcelWrapper<PrayerMinuteToAdd> {

    private PrayerMinuteToAdd prayerMinuteToAdd;

    public PrayerMinuteToAdd$$Parcelable(PrayerMinuteToAdd prayerMinuteToAdd) {
        this.prayerMinuteToAdd = prayerMinuteToAdd;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(prayerMinuteToAdd, parcel, flags, new IdentityCollection());
    }

    public static void write(PrayerMinuteToAdd prayerMinuteToAdd, Parcel parcel, int i, IdentityCollection identity) {
        // -1 means the instance has not been written through this collection. Any other result is
        // its earlier key, and only that int is written so it reads back as the same object.
        int b = identity.getKey(prayerMinuteToAdd);
        if(b != -1) {
            parcel.writeInt(b);
        } else {
            // The key from put is written first, so read can tell a new object from a repeat
            // before reading fields.
            parcel.writeInt(identity.put(prayerMinuteToAdd));
            parcel.writeString(prayerMinuteToAdd.prayerName);
            // Both ints are copied as they are, so a negative or zero minuteToAdd round-trips
            // unchanged.
            parcel.writeInt(prayerMinuteToAdd.minuteToAdd);
            parcel.writeInt(prayerMinuteToAdd.prayerIndex);
        }
    }

    public static PrayerMinuteToAdd read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A known key means only the int was written for this object, so no fields follow it here.
        if(identity.containsKey(key)) {
            if(identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PrayerMinuteToAdd)identity.get(key);
            }
        } else {
            // The object sits under a reserved temporary key while its fields are read, then under
            // the parcel's key. Meeting a still-reserved key means a loop.
            int tempKey = identity.reserve();
            PrayerMinuteToAdd prayerMinuteToAdd = new PrayerMinuteToAdd();
            identity.put(tempKey, prayerMinuteToAdd);
            prayerMinuteToAdd.prayerName = parcel.readString();
            prayerMinuteToAdd.minuteToAdd = parcel.readInt();
            prayerMinuteToAdd.prayerIndex = parcel.readInt();
            identity.put(key, prayerMinuteToAdd);
            return prayerMinuteToAdd;
        }
    }

    /**
     * Android requires this public static final CREATOR. It reads with a fresh IdentityCollection, just as
     * writeToParcel writes with one.
     */
    public static final Creator<PrayerMinuteToAdd$$Parcelable> CREATOR = new Creator<PrayerMinuteToAdd$$Parcelable>() {

        public PrayerMinuteToAdd$$Parcelable createFromParcel(Parcel parcel) {
            return new PrayerMinuteToAdd$$Parcelable(PrayerMinuteToAdd$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PrayerMinuteToAdd$$Parcelable[] newArray(int size) {
            return new PrayerMinuteToAdd$$Parcelable[size];
        }

    };

    public PrayerMinuteToAdd getParcel() {
        return prayerMinuteToAdd;
    }
}
