package com.ralvoria.salam.data.api;

import java.util.ArrayList;

/**
 * Request body of /users/facebookers, which finds the Salam users among Facebook friends: the
 * Facebook ids of the friends.
 */
public class FriendsID {

    private ArrayList<String> ids;

    public FriendsID(ArrayList<String> ids) {
        this.ids = ids;
    }
}
