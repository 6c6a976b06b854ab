/*
 * Converts a Comment and its nested replies to and from an Android Parcel. write and read walk the
 * same field sequence recursively and share one IdentityCollection per top-level call. A Comment
 * met again in that call is written as its id alone and read back as the instance already built.
 * Any change to the field order in write needs the same change in read, or every later value is
 * misread.
 */
package com.ralvoria.salam.framework.api.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class Comment$$Parcelable
    implements Parcelable, ParcelWrapper<Comment> {
  private Comment comment;
  public static final Parcelable.Creator<Comment$$Parcelable> CREATOR = new Parcelable.Creator<Comment$$Parcelable>() {
    @Override
    public Comment$$Parcelable createFromParcel(Parcel parcel) {
      // A new IdentityCollection for each top-level read. The same instance is then passed down to every nested
      // reply.
      return new Comment$$Parcelable(Comment$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Comment$$Parcelable[] newArray(int size) {
      return new Comment$$Parcelable[size];
    }
  };

  public Comment$$Parcelable(Comment comment$$1) {
    comment = comment$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection for each top-level write keeps ids from earlier writes out of
    // this parcel.
    write(comment, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Comment getParcel() {
    return comment;
  }

  public static Comment read(Parcel parcel, IdentityCollection identity$$1) {
    int id_1 = parcel.readInt();
    // A known id returns the stored instance, but if that id is still reserved, read throws
    // ParcelerRuntimeException instead.
    if (identity$$1.containsKey(id_1)) {
      if (identity$$1.isReserved(id_1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Comment) identity$$1.get(id_1);
    }
    // The new Comment is stored under a reserved key before its fields and replies are read.
    int key_1 = identity$$1.reserve();
    Comment comment$$1 = new Comment();
    identity$$1.put(key_1, comment$$1);
    comment$$1.createdAt = parcel.readString();
    comment$$1.createdAtISO = parcel.readString();
    ArrayList<Comment> arrayList_1 = null;
    int int_1 = parcel.readInt();
    // -1 from write stands for a null list; a size of 0 gives an empty list, not null.
    if (int_1 >= 0) {
      arrayList_1 = new ArrayList<Comment>(int_1);
      for (int int_2 = 0; int_2 < int_1; int_2++) {
        arrayList_1.add(read(parcel, identity$$1));
      }
    }
    comment$$1.childrenComments = arrayList_1;
    comment$$1.parentCommentId = parcel.readString();
    comment$$1.comment = parcel.readString();
    comment$$1.id = parcel.readString();
    comment$$1.nbVoteDown = parcel.readInt();
    comment$$1.userName = parcel.readString();
    comment$$1.userId = parcel.readString();
    comment$$1.vote = parcel.readInt();
    comment$$1.nbVoteUp = parcel.readInt();
    // Registers the finished Comment under its parcel id, so later references to that id return
    // this instance.
    identity$$1.put(id_1, comment$$1);
    return comment$$1;
  }

  public static void write(Comment comment$$2, Parcel parcel, int flags, IdentityCollection identity$$2) {
    int id_2 = identity$$2.getKey(comment$$2);
    // getKey returns -1 for a Comment not yet written in this call; any other value sends only the
    // id and skips the fields.
    if (id_2 != -1) {
      parcel.writeInt(id_2);
      return;
    } else {
      parcel.writeInt(identity$$2.put(comment$$2));
    }
    parcel.writeString(comment$$2.createdAt);
    parcel.writeString(comment$$2.createdAtISO);
    // A null list is written as -1, otherwise as its size followed by each reply, which matches
    // read.
    if (comment$$2.childrenComments == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(comment$$2.childrenComments.size());
      for (Comment comment$$Parcel_0 : comment$$2.childrenComments) {
        write(comment$$Parcel_0, parcel, flags, identity$$2);
      }
    }
    parcel.writeString(comment$$2.parentCommentId);
    parcel.writeString(comment$$2.comment);
    parcel.writeString(comment$$2.id);
    parcel.writeInt(comment$$2.nbVoteDown);
    parcel.writeString(comment$$2.userName);
    parcel.writeString(comment$$2.userId);
    parcel.writeInt(comment$$2.vote);
    parcel.writeInt(comment$$2.nbVoteUp);
  }
}
