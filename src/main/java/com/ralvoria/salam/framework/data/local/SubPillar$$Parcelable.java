package com.ralvoria.salam.framework.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.A;
import org.parceler.ParcelerRuntimeException;
import org.parceler.a_2;

/**
 * Parcelable wrapper around a SubPillar. The parcel holds one int, then analyticsName, id and
 * label as strings, but only on the branch that writes fields.
 */
public class SubPillar$$Parcelable implements Parcelable, A<SubPillar> {

    private SubPillar subPillar;

    public SubPillar$$Parcelable(SubPillar subPillar) {
        this.subPillar = subPillar;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(subPillar, parcel, flags, new a_2());
    }

    /**
     * write and read must list the fields in the same order. A new field goes at the same spot in
     * both, or later strings land in the wrong fields.
     */
    public static void write(SubPillar subPillar, Parcel parcel, int i, a_2 identity) {
        int b = identity.a(subPillar);
        // A result other than -1 writes only the int. read then takes its early branch and reads
        // no strings.
        if(b != -1) {
            parcel.writeInt(b);
        } else {
            parcel.writeInt(identity.b(subPillar));
            parcel.writeString(subPillar.analyticsName);
            parcel.writeString(subPillar.id);
            parcel.writeString(subPillar.label);
        }
    }

    public static SubPillar read(Parcel parcel, a_2 identity) {
        int key = parcel.readInt();
        if(identity.a(key)) {
            if(identity.c(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (SubPillar)identity.b(key);
            }
        } else {
            // The new object is registered under tempKey before its fields are read and under key
            // after. Keep both calls around the reads.
            int tempKey = identity.a();
            SubPillar subPillar = new SubPillar();
            identity.a(tempKey, subPillar);
            subPillar.analyticsName = parcel.readString();
            subPillar.id = parcel.readString();
            subPillar.label = parcel.readString();
            identity.a(key, subPillar);
            return subPillar;
        }
    }

    /**
     * Android finds this public static final CREATOR field to rebuild the wrapper. Each call
     * starts a fresh a_2, as writeToParcel does.
     */
    public static final Creator<SubPillar$$Parcelable> CREATOR = new Creator<SubPillar$$Parcelable>() {

        public SubPillar$$Parcelable createFromParcel(Parcel parcel) {
            return new SubPillar$$Parcelable(SubPillar$$Parcelable.read(parcel, new a_2()));
        }

        public SubPillar$$Parcelable[] newArray(int size) {
            return new SubPillar$$Parcelable[size];
        }

    };

    public SubPillar getParcel() {
        return subPillar;
    }
}
