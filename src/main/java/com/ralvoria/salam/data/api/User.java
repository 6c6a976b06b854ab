/*
 * Holds a user record from the old backend in private fields with getters. Only the id and the
 * isFriend flag have setters, so every other value stays as it was received. Friends are kept as
 * id strings and the location as a list.
 */
package com.ralvoria.salam.data.api;

import java.util.ArrayList;

/**
 * A user as the old backend returns it from /users and /users/facebookers.
 */
public class User {

    private String id;
    private String token;
    private String email;
    private String name;
    private String surname;
    private String avatar;
    private int gender;
    private boolean trackable;
    private ArrayList<Double> location;
    private String info;
    private String phone;
    private String website;
    /**
     * Primitive long, so it reads 0 when no birthdate was ever set.
     */
    private long birthdate;
    private ArrayList<String> friends;
    /**
     * Set through setIsFriend rather than derived from friends; as a primitive it defaults to
     * false.
     */
    private boolean isFriend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public boolean isTrackable() {
        return trackable;
    }

    // [latitude, longitude]
    public ArrayList<Double> getLocation() {
        return location;
    }

    public String getInfo() {
        return info;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebsite() {
        return website;
    }

    public long getBirthdate() {
        return birthdate;
    }

    // Ids of the user's friends.
    public ArrayList<String> getFriends() {
        return friends;
    }

    public boolean getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }
}
