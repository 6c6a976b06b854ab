/*
 * Parcelable wrapper that lets a PlanType travel through an Android Parcel. write and read share
 * an IdentityCollection, so an instance met a second time in the same parcel is written only as a
 * back-reference key. The fields go out and come back in a fixed order (StartDate, planType,
 * endDate, isActive), and the two methods must keep that order in step.
 */
package com.ralvoria.salam.framework.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlanType$$Parcelable
    implements Parcelable, ParcelWrapper<PlanType>
{

    private PlanType planType;
    /**
     * Android requires this CREATOR; each createFromParcel starts a fresh IdentityCollection, so
     * back-references resolve only within one parcel.
     */
    public final static Parcelable.Creator<PlanType$$Parcelable> CREATOR = new Creator<PlanType$$Parcelable>() {


        @Override
        public PlanType$$Parcelable createFromParcel(Parcel parcel) {
            return new PlanType$$Parcelable(PlanType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PlanType$$Parcelable[] newArray(int size) {
            return new PlanType$$Parcelable[size] ;
        }

    }
    ;

    public PlanType$$Parcelable(PlanType planType) {
        this.planType = planType;
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PlanType$$Parcelable.write(planType, parcel, flags, new IdentityCollection());
    }

    public static void write(PlanType planType, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this parcel.
        int identityKey = identityMap.getKey(planType);
        if (identityKey !=  -1 ) {
            // Already written: only the key goes out, and read returns the earlier instance for
            // it.
            parcel .writeInt(identityKey);
        } else {
            // The new key is written before the fields so read can register the instance under it.
            parcel .writeInt(identityMap.put(planType));
            parcel .writeLong(planType.StartDate);
            parcel .writeInt(planType.planType);
            parcel .writeLong(planType.endDate);
            // Parcel has no boolean writer here, so the flag goes out as 1 or 0; read treats only
            // 1 as true.
            parcel .writeInt(planType.isActive?1 : 0);
        }
    }

    @Override
    public PlanType getParcel() {
        return planType;
    }

    public static PlanType read(Parcel parcel, IdentityCollection identityMap) {
        // This is either a back-reference to an earlier instance or the key of a new one followed
        // by its fields.
        int identityKey = parcel .readInt();
        if (identityMap.containsKey(identityKey)) {
            // A reserved but unfilled key means the instance is still being built, so a reference
            // to it is a cycle and reading stops with an exception.
            if (identityMap.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PlanType) identityMap.get(identityKey);
        }
        // Reserving a slot before the fields are read lets a nested reference to this instance be
        // detected as a loop.
        int reservedKey = identityMap.reserve();
        PlanType planType = new PlanType();
        identityMap.put(reservedKey, planType);
        planType.StartDate = parcel .readLong();
        planType.planType = parcel .readInt();
        planType.endDate = parcel .readLong();
        planType.isActive = parcel .readInt() == 1;
        // Registers the instance under the key from the stream so later back-references in the
        // same parcel return this object.
        identityMap.put(identityKey, planType);
        return planType;
    }
}
