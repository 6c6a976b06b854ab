/*
 * Carries an EventSettings across an Android Parcel. It writes strings, an int, a boolean as 1 or
 * 0, and the alert_value list in a fixed order that read repeats exactly. The same
 * IdentityCollection scheme as the Event wrapper applies: a new object gets a fresh key followed
 * by its fields, and an object already in the collection is written as its key alone.
 * writeToParcel and CREATOR each start a fresh collection.
 */
package com.ralvoria.salam.framework.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class EventSettings$$Parcelable implements Parcelable, ParcelWrapper<EventSettings> {

    private EventSettings eventSettings$$0;

    public EventSettings$$Parcelable(EventSettings eventSettings$$2) {
        eventSettings$$0 = eventSettings$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(eventSettings$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(EventSettings eventSettings$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(eventSettings$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int identity1 = identityMap.put(eventSettings$$1);
            parcel.writeInt(identity1);
            parcel.writeString(eventSettings$$1.ah_start_date);
            parcel.writeInt(eventSettings$$1.cal_id);
            parcel.writeString(eventSettings$$1.id);
            parcel.writeString(eventSettings$$1.ah_start);
            // The list is written as a length prefix, with -1 standing for a null list, then one
            // flag per element: -1 for a null element, or 1 followed by the value. Example: the
            // list of 5 then null is written as 2, 1, 5, -1. An empty list is written as 0 and
            // reads back as an empty list, not null.
            if (eventSettings$$1.alert_value == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(eventSettings$$1.alert_value.size());
                for (Integer integer : eventSettings$$1.alert_value) {
                    if (integer == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(integer.intValue());
                    }
                }
            }

            // Booleans travel as ints, and read treats only 1 as true.
            parcel.writeInt(eventSettings$$1.pushed_to_calendar ? 1 : 0);
            parcel.writeString(eventSettings$$1.title);
            parcel.writeString(eventSettings$$1.ce_start_date);
            parcel.writeString(eventSettings$$1.ce_end_date);
            parcel.writeString(eventSettings$$1.ah_end_date);
            parcel.writeString(eventSettings$$1.ah_end);
        }
    }

    public static EventSettings read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // The field block is skipped only when identityMap.containsKey(identity) is true. If identityMap.isReserved
        // also reports it, reading throws instead of returning.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return identityMap.get(identity);
        }
        // The token is bound before the field reads and the identity after them, which keeps the
        // in-progress object detectable through isReserved.
        int token = identityMap.reserve();
        EventSettings eventSettings$$2 = new EventSettings();
        identityMap.put(token, eventSettings$$2);
        eventSettings$$2.ah_start_date = parcel.readString();
        eventSettings$$2.cal_id = parcel.readInt();
        eventSettings$$2.id = parcel.readString();
        eventSettings$$2.ah_start = parcel.readString();
        // A negative length, which write uses for a null list, leaves list null. Otherwise the
        // list is presized to the count.
        int length = parcel.readInt();
        ArrayList<Integer> list = null;
        if (length >= 0) {
            list = new ArrayList<>(length);
            int i = 0;
            // In each pass the first readInt is the element flag. The second readInt, made only
            // when the flag is non-negative, is the value. Reading the example 2, 1, 5, -1 yields
            // 5 then null.
            for (; i < length; i++)
                list.add(parcel.readInt() < 0 ? null : parcel.readInt());
        }
        eventSettings$$2.alert_value = list;
        eventSettings$$2.pushed_to_calendar = parcel.readInt() == 1;
        eventSettings$$2.title = parcel.readString();
        eventSettings$$2.ce_start_date = parcel.readString();
        eventSettings$$2.ce_end_date = parcel.readString();
        eventSettings$$2.ah_end_date = parcel.readString();
        eventSettings$$2.ah_end = parcel.readString();
        identityMap.put(identity, eventSettings$$2);
        return eventSettings$$2;
    }

    @Override
    public EventSettings getParcel() {
        return eventSettings$$0;
    }

    public static final Parcelable.Creator<EventSettings$$Parcelable> CREATOR = new Parcelable.Creator<EventSettings$$Parcelable>() {

        @Override
        public EventSettings$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a fresh IdentityCollection, so keys never carry over between
            // parcels.
            return new EventSettings$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public EventSettings$$Parcelable[] newArray(int size) {
            return new EventSettings$$Parcelable[size];
        }
    };
}
