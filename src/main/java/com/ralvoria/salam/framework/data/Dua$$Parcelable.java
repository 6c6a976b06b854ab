/*
 * Moves a Dua through an Android Parcel. write emits an identity number and then ten fields in a
 * fixed order, and read consumes them in that order to rebuild the Dua. The IdentityCollection
 * passed through each pass lets a Dua already seen go out as just its number and come back as the
 * same instance.
 */
package com.ralvoria.salam.framework.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

@SuppressWarnings({ "unchecked", "deprecation" })
public class Dua$$Parcelable implements Parcelable, ParcelWrapper<Dua> {

	private Dua dua$$0;

	public Dua$$Parcelable(Dua dua$$0) {
		this.dua$$0 = dua$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$12, int flags) {
		write(dua$$0, parcel$$12, flags, new IdentityCollection());
	}

	// Every field goes out as a string except parentDuaId and id, which are written as ints. read
	// must call readInt at exactly those two positions, or the strings after them are misread.
	public static void write(Dua dua, Parcel parcel, int i, IdentityCollection identitySet) {
		int identity = identitySet.getKey(dua);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identitySet.put(dua));
			parcel.writeString(dua.createdAt);
			parcel.writeString(dua.filename);
			parcel.writeString(dua.arabic);
			parcel.writeInt(dua.parentDuaId);
			parcel.writeString(dua.caption);
			parcel.writeString(dua.spoken);
			parcel.writeString(dua.nativeLanguage);
			parcel.writeInt(dua.id);
			parcel.writeString(dua.lang);
			parcel.writeString(dua.updatedAt);
		}
	}

	@Override
	public Dua getParcel() {
		return dua$$0;
	}

	public static final Parcelable.Creator<Dua$$Parcelable> CREATOR = new Parcelable.Creator<Dua$$Parcelable>() {
		@Override
		public Dua$$Parcelable createFromParcel(Parcel parcel$$15) {
			return new Dua$$Parcelable(read(parcel$$15, new IdentityCollection()));
		}

		@Override
		public Dua$$Parcelable[] newArray(int size) {
			return new Dua$$Parcelable[size];
		}
	};

	// A number already holding a finished Dua returns that instance. A number still marked
	// reserved means the Dua is not complete, and a ParcelerRuntimeException stops the read.
	public static Dua read(Parcel parcel$$16, IdentityCollection identitySet$$0) {
		int identity$$1 = parcel$$16.readInt();
		if (identitySet$$0.containsKey(identity$$1)) {
			if (identitySet$$0.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Dua) identitySet$$0.get(identity$$1);
		}
		// The empty Dua is reserved and registered before its fields are read, so it has a number
		// during construction. At the end it is stored again under the parcel's number.
		int realIdentity$$0 = identitySet$$0.reserve();
                Dua dua = new Dua();
                identitySet$$0.put(realIdentity$$0, dua);
                dua.createdAt = ((java.lang.String)parcel$$16.readString());
                dua.filename = ((java.lang.String)parcel$$16.readString());
                dua.arabic = ((java.lang.String)parcel$$16.readString());
                dua.parentDuaId = ((int)parcel$$16.readInt());
                dua.caption = ((java.lang.String)parcel$$16.readString());
                dua.spoken = ((java.lang.String)parcel$$16.readString());
                dua.nativeLanguage = ((java.lang.String)parcel$$16.readString());
                dua.id = ((int)parcel$$16.readInt());
                dua.lang = ((java.lang.String)parcel$$16.readString());
                dua.updatedAt = ((java.lang.String)parcel$$16.readString());
                identitySet$$0.put(identity$$1, dua);
                return dua;
            }
}
