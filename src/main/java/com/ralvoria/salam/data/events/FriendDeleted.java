/*
 * Carries the string ID of a deleted friend, given at construction and replaceable by its setter.
 */
package com.ralvoria.salam.data.events;

public class FriendDeleted {

    private String friendID;

    public FriendDeleted(String friendID) {
        this.friendID = friendID;
    }

    public String getFriendID() {
        return friendID;
    }

    public void setFriendID(String friendID) {
        this.friendID = friendID;
    }
}
