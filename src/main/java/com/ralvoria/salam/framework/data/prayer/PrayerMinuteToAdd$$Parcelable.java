package com.ralvoria.salam.framework.data.prayer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.A;
import org.parceler.ParcelerRuntimeException;
import org.parceler.a_2;

/**
 * Parcelable wrapper for PrayerMinuteToAdd. After the leading int come prayerName as a string,
 * then minuteToAdd and prayerIndex as ints.
 */
public class PrayerMinuteToAdd$$Parcelable implements Parcelable, A<PrayerMinuteToAdd> {

    private PrayerMinuteToAdd prayerMinuteToAdd;

    public PrayerMinuteToAdd$$Parcelable(PrayerMinuteToAdd prayerMinuteToAdd) {
        this.prayerMinuteToAdd = prayerMinuteToAdd;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(prayerMinuteToAdd, parcel, flags, new a_2());
    }

    /**
     * The two ints are told apart only by position. Swapping their writes or reads exchanges
     * minuteToAdd and prayerIndex with no error.
     */
    public static void write(PrayerMinuteToAdd prayerMinuteToAdd, Parcel parcel, int i, a_2 identity) {
        int b = identity.a(prayerMinuteToAdd);
        if(b != -1) {
            parcel.writeInt(b);
        } else {
            parcel.writeInt(identity.b(prayerMinuteToAdd));
            parcel.writeString(prayerMinuteToAdd.prayerName);
            parcel.writeInt(prayerMinuteToAdd.minuteToAdd);
            parcel.writeInt(prayerMinuteToAdd.prayerIndex);
        }
    }

    public static PrayerMinuteToAdd read(Parcel parcel, a_2 identity) {
        int key = parcel.readInt();
        if(identity.a(key)) {
            if(identity.c(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PrayerMinuteToAdd)identity.b(key);
            }
        } else {
            // The object is registered under tempKey before its fields are read and under key
            // after they are all read.
            int tempKey = identity.a();
            PrayerMinuteToAdd prayerMinuteToAdd = new PrayerMinuteToAdd();
            identity.a(tempKey, prayerMinuteToAdd);
            prayerMinuteToAdd.prayerName = parcel.readString();
            prayerMinuteToAdd.minuteToAdd = parcel.readInt();
            prayerMinuteToAdd.prayerIndex = parcel.readInt();
            identity.a(key, prayerMinuteToAdd);
            return prayerMinuteToAdd;
        }
    }

    /**
     * Android requires this public static final CREATOR. It reads with a fresh a_2, just as
     * writeToParcel writes with one.
     */
    public static final Creator<PrayerMinuteToAdd$$Parcelable> CREATOR = new Creator<PrayerMinuteToAdd$$Parcelable>() {

        public PrayerMinuteToAdd$$Parcelable createFromParcel(Parcel parcel) {
            return new PrayerMinuteToAdd$$Parcelable(PrayerMinuteToAdd$$Parcelable.read(parcel, new a_2()));
        }

        public PrayerMinuteToAdd$$Parcelable[] newArray(int size) {
            return new PrayerMinuteToAdd$$Parcelable[size];
        }

    };

    public PrayerMinuteToAdd getParcel() {
        return prayerMinuteToAdd;
    }
}
