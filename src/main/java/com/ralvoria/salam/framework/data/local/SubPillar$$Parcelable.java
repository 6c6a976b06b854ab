/*
 * Wraps a SubPillar so Android can pass it through a Parcel. writeToParcel and CREATOR each start
 * a new IdentityCollection and hand off to the static write and read. Other code can also call
 * write and read with a shared collection. write emits an int identity key followed by three
 * strings, and read consumes them in the same order, so the two field sequences must always change
 * together.
 */
package com.ralvoria.salam.framework.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class SubPillar$$Parcelable implements Parcelable, ParcelWrapper<SubPillar> {

    private SubPillar subPillar;

    public SubPillar$$Parcelable(SubPillar subPillar) {
        this.subPillar = subPillar;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(subPillar, parcel, flags, new IdentityCollection());
    }

    public static void write(SubPillar subPillar, Parcel parcel, int i, IdentityCollection identity) {
        // getKey returns -1 when this instance has not yet gone through this collection. Otherwise
        // only its existing key is written, so a repeated reference costs one int and reads back
        // as the same object.
        int b = identity.getKey(subPillar);
        if(b != -1) {
            parcel.writeInt(b);
        } else {
            // put registers the instance and returns its new key. Writing the key before the
            // fields lets read tell a first occurrence from a back-reference.
            parcel.writeInt(identity.put(subPillar));
            parcel.writeString(subPillar.analyticsName);
            parcel.writeString(subPillar.id);
            parcel.writeString(subPillar.label);
        }
    }

    public static SubPillar read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A known key means no strings follow for this object in the parcel.
        if(identity.containsKey(key)) {
            if(identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (SubPillar)identity.get(key);
            }
        } else {
            // The new object is held under a reserved temporary key while its strings are read,
            // then stored under the parcel's key. A key still reserved on arrival means the object
            // was reached again before it was finished.
            int tempKey = identity.reserve();
            SubPillar subPillar = new SubPillar();
            identity.put(tempKey, subPillar);
            subPillar.analyticsName = parcel.readString();
            subPillar.id = parcel.readString();
            subPillar.label = parcel.readString();
            identity.put(key, subPillar);
            return subPillar;
        }
    }

    /**
     * Android finds this public static final CREATOR field to rebuild the wrapper. Each call
     * starts a fresh IdentityCollection, as writeToParcel does.
     */
    public static final Creator<SubPillar$$Parcelable> CREATOR = new Creator<SubPillar$$Parcelable>() {

        public SubPillar$$Parcelable createFromParcel(Parcel parcel) {
            return new SubPillar$$Parcelable(SubPillar$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SubPillar$$Parcelable[] newArray(int size) {
            return new SubPillar$$Parcelable[size];
        }

    };

    public SubPillar getParcel() {
        return subPillar;
    }
}
