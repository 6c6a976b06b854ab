/*
 * Holds the public profile of another user as getters over private fields that nothing in this
 * class sets; each nested Friend carries nothing but an id.
 */
package com.ralvoria.salam.data;

import java.util.ArrayList;

/**
 * The public profile of another user, from /users/{user_id}.
 */
public class UserGetPublic {

    private String name;
    private String surname;
    private String avatar;
    private String info;
    private String website;
    private ArrayList<Double> location;
    private ArrayList<Friend> friends;

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getInfo() {
        return info;
    }

    public String getWebsite() {
        return website;
    }

    // [latitude, longitude]
    public ArrayList<Double> getLocation() {
        return location;
    }

    public ArrayList<Friend> getFriends() {
        return friends;
    }

    /**
     * A friend entry exposes only the id, so a name or avatar has to come from elsewhere.
     */
    public static class Friend {

        private String id;

        public String getId() {
            return id;
        }
    }
}
