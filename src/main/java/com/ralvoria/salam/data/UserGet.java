package com.ralvoria.salam.data;

/**
 * The logged-in user as /users/{user_id} returns it; tells whether the user claimed tour data.
 */
public class UserGet {

    private boolean claimed;

    public boolean isClaimed() {
        return claimed;
    }
}
