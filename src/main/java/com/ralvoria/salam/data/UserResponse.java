/*
 * Groups three lists of User, for friends and for inbound and outbound friend requests, each with
 * a getter and a setter.
 */
package com.ralvoria.salam.data;

import com.ralvoria.salam.data.api.User;

import java.util.ArrayList;

public class UserResponse {
    /**
     * Each list stays null until its setter runs, and the getters return the stored list itself
     * rather than a copy, so changes through it affect this object.
     */
    private ArrayList<User> friends;
    private ArrayList<User> friendsInboundRequests;
    private ArrayList<User> friendsOutboundRequests;

    public ArrayList<User> getFriendsOutboundRequests() {
        return friendsOutboundRequests;
    }

    public void setFriendsOutboundRequests(ArrayList<User> friendsOutboundRequests) {
        this.friendsOutboundRequests = friendsOutboundRequests;
    }

    public ArrayList<User> getFriends() {
        return friends;
    }

    public void setFriends(ArrayList<User> friends) {
        this.friends = friends;
    }

    public ArrayList<User> getFriendsInboundRequests() {
        return friendsInboundRequests;
    }

    public void setFriendsInboundRequests(ArrayList<User> friendsInboundRequests) {
        this.friendsInboundRequests = friendsInboundRequests;
    }
}
