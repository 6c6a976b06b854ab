/*
 * Lets a Topic travel through an Android Parcel by wrapping it and copying its public fields in
 * one fixed order. writeToParcel and the static write emit an identity number followed by the
 * fields. CREATOR and the static read consume that number and the same fields to rebuild a Topic.
 * Within one pass an IdentityCollection maps each object to a number, so a Topic met twice is
 * written once and read back as the same instance.
 */
package com.ralvoria.salam.framework.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

@SuppressWarnings({ "unchecked", "deprecation" })
public class Topic$$Parcelable implements Parcelable, ParcelWrapper<Topic> {

	private Topic topic$$0;

	public Topic$$Parcelable(Topic topic$$0) {
		this.topic$$0 = topic$$0;
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$12, int flags) {
		// Each top-level write starts from a new IdentityCollection. createFromParcel likewise starts read from a
		// new one.
		write(topic$$0, parcel$$12, flags, new IdentityCollection());
	}

	// If this Topic already has a number in identitySet, only that number is written as a
	// back-reference. Otherwise put assigns a new number, which is written ahead of the fields.
	// Any change to the order or type of these writes must be mirrored in read, or every later
	// value comes from the wrong position.
	public static void write(Topic topic, Parcel parcel, int i, IdentityCollection identitySet) {
		int identity = identitySet.getKey(topic);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identitySet.put(topic));
			parcel.writeString(topic.image);
			parcel.writeString(topic.publishTime);
			parcel.writeString(topic.sponsor);
			parcel.writeString(topic.subPillar);
			parcel.writeInt(topic.isExternal);
			parcel.writeString(topic.externalLink);
			parcel.writeString(topic.analyticsName);
			parcel.writeString(topic.link);
			parcel.writeInt(topic.nbVoteUp);
			parcel.writeInt(topic.nbComment);
			parcel.writeString(topic.pillar);
			parcel.writeString(topic.pillarAnalyticsName);
			parcel.writeString(topic.id);
			parcel.writeInt(topic.nbVoteDown);
			parcel.writeString(topic.lang);
			parcel.writeString(topic.headline);
			parcel.writeInt(topic.vote);
			parcel.writeString(topic.teaser);
			parcel.writeInt(topic.isFavorite);
		}
	}

	@Override
	public Topic getParcel() {
		return topic$$0;
	}

	// Android looks up this static CREATOR field to rebuild the wrapper; newArray returns an array
	// of the given size filled with nulls.
	public static final Parcelable.Creator<Topic$$Parcelable> CREATOR = new Parcelable.Creator<Topic$$Parcelable>() {
		@Override
		public Topic$$Parcelable createFromParcel(Parcel parcel$$15) {
			return new Topic$$Parcelable(read(parcel$$15, new IdentityCollection()));
		}

		@Override
		public Topic$$Parcelable[] newArray(int size) {
			return new Topic$$Parcelable[size];
		}
	};

	// The number is read first. One already holding a finished Topic returns that instance, and
	// one still marked reserved makes read throw, because that Topic is not yet complete.
	public static Topic read(Parcel parcel$$16, IdentityCollection identitySet$$0) {
		int identity$$1 = parcel$$16.readInt();
		if (identitySet$$0.containsKey(identity$$1)) {
			if (identitySet$$0.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Topic) identitySet$$0.get(identity$$1);
		}
		// The slot is reserved and the empty Topic registered before any field is read, so the
		// instance has a number while its fields are filled. At the end it is stored again under
		// the number taken from the parcel.
		int realIdentity$$0 = identitySet$$0.reserve();
                Topic topic = new Topic();
                identitySet$$0.put(realIdentity$$0, topic);
                topic.image = ((java.lang.String)parcel$$16.readString());
                topic.publishTime = ((java.lang.String)parcel$$16.readString());
                topic.sponsor = ((java.lang.String)parcel$$16.readString());
                topic.subPillar = ((java.lang.String)parcel$$16.readString());
                topic.isExternal = ((int)parcel$$16.readInt());
                topic.externalLink = ((java.lang.String)parcel$$16.readString());
                topic.analyticsName = ((java.lang.String)parcel$$16.readString());
                topic.link = ((java.lang.String)parcel$$16.readString());
                topic.nbVoteUp = ((int)parcel$$16.readInt());
                topic.nbComment = ((int)parcel$$16.readInt());
                topic.pillar = ((java.lang.String)parcel$$16.readString());
                topic.pillarAnalyticsName = ((java.lang.String)parcel$$16.readString());
                topic.id = ((java.lang.String)parcel$$16.readString());
                topic.nbVoteDown = ((int)parcel$$16.readInt());
                topic.lang = ((java.lang.String)parcel$$16.readString());
                topic.headline = ((java.lang.String)parcel$$16.readString());
                topic.vote = ((int)parcel$$16.readInt());
                topic.teaser = ((java.lang.String)parcel$$16.readString());
                topic.isFavorite = ((int)parcel$$16.readInt());
                identitySet$$0.put(identity$$1, topic);
                return topic;
            }
}
