/*
 * Carries an Event across an Android Parcel by writing its fields as strings in a fixed order and
 * reading them back in that same order into a new Event. write and read share an
 * IdentityCollection. The first time an object is met, a fresh int key is written followed by its
 * fields; a later meeting of the same object in that collection writes only the key. writeToParcel
 * and each CREATOR call start their own collection, so identity sharing spans one parcel
 * operation.
 */
package com.ralvoria.salam.framework.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class Event$$Parcelable implements Parcelable, ParcelWrapper<Event> {

    /**
     * The wrapped Event. writeToParcel serializes this reference and getParcel hands the same
     * reference back.
     */
    private Event event$$0;

    public Event$$Parcelable(Event event$$2) {
        event$$0 = event$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(event$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Event event$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(event$$1);
        // When identityMap.getKey returns anything other than -1, only the int is written and the field
        // block is skipped.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the object and returns its key, which read later uses to return the
            // same instance. The fifteen writeString calls below set the wire order. A new Event
            // field must be added here and at the same position in read, since nothing else
            // records which string is which. Example: writing one Event twice into one collection
            // emits the key plus fifteen strings, then the key alone.
            int identity1 = identityMap.put(event$$1);
            parcel.writeInt(identity1);
            parcel.writeString(event$$1.ah_start_date);
            parcel.writeString(event$$1.image);
            parcel.writeString(event$$1.description);
            parcel.writeString(event$$1.created_at);
            parcel.writeString(event$$1.ah_start);
            parcel.writeString(event$$1.published);
            parcel.writeString(event$$1.title);
            parcel.writeString(event$$1.ce_end_date);
            parcel.writeString(event$$1.parent_event);
            parcel.writeString(event$$1.ah_end);
            parcel.writeString(event$$1.updated_at);
            parcel.writeString(event$$1.id);
            parcel.writeString(event$$1.ce_start_date);
            parcel.writeString(event$$1.lang);
            parcel.writeString(event$$1.ah_end_date);
        }
    }

    public static Event read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // The field block is skipped only when identityMap.containsKey(identity) is true, and write skips it
        // only in its own short branch. The two checks must stay paired or every later value is
        // misread. If identityMap.isReserved is also true, reading stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return identityMap.get(identity);
        }
        // The reserved token is bound to the new, still empty Event before any field is read. The
        // written identity is bound only after the last field, so isReserved can report an object
        // whose reading is unfinished.
        int token = identityMap.reserve();
        Event event$$2 = new Event();
        identityMap.put(token, event$$2);
        // Reads must run in exactly write's order. writeString and readString carry null, so
        // absent fields come back as null.
        event$$2.ah_start_date = parcel.readString();
        event$$2.image = parcel.readString();
        event$$2.description = parcel.readString();
        event$$2.created_at = parcel.readString();
        event$$2.ah_start = parcel.readString();
        event$$2.published = parcel.readString();
        event$$2.title = parcel.readString();
        event$$2.ce_end_date = parcel.readString();
        event$$2.parent_event = parcel.readString();
        event$$2.ah_end = parcel.readString();
        event$$2.updated_at = parcel.readString();
        event$$2.id = parcel.readString();
        event$$2.ce_start_date = parcel.readString();
        event$$2.lang = parcel.readString();
        event$$2.ah_end_date = parcel.readString();
        identityMap.put(identity, event$$2);
        return event$$2;
    }

    @Override
    public Event getParcel() {
        return event$$0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the wrapper. Each createFromParcel starts a
     * fresh IdentityCollection, matching the fresh one in writeToParcel.
     */
    public static final Parcelable.Creator<Event$$Parcelable> CREATOR = new Parcelable.Creator<Event$$Parcelable>() {

        @Override
        public Event$$Parcelable createFromParcel(Parcel parcel) {
            return new Event$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Event$$Parcelable[] newArray(int size) {
            return new Event$$Parcelable[size];
        }
    };
}
