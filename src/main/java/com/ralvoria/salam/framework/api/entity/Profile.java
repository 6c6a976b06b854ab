/*
 * Holds each profile field with plain getters and, for every field except userName, a setter. The
 * copy constructor takes all eleven fields across one by one, so later setter calls on the copy
 * leave the source unchanged. String fields share their references, which is harmless because
 * strings are immutable.
 */
package com.ralvoria.salam.framework.api.entity;

/**
 * The user's profile as the API sends and takes it. UserProfile keeps the same fields in the
 * database.
 */
public class Profile {
    /**
     * Server-side id; UserProfile keeps this value in userId, apart from its own local key.
     */
    private int id;

    private String firstName;

    private String lastName;

    private String userName;

    private String email;

    /**
     * Kept as text; this class checks no format.
     */
    private String dob;

    private String location;

    /**
     * An int code; this class defines no values for it.
     */
    private int gender;

    private String image;

    private String facebookId;

    private String googleId;

    /**
     * Leaves the ints at 0 and every string null until setters or a deserializer fill them.
     */
    public Profile() {
    }

    /**
     * Copies every field, userName included; a null argument throws a NullPointerException on the
     * first read.
     */
    public Profile(Profile profile) {
        this.id = profile.id;
        this.firstName = profile.firstName;
        this.lastName = profile.lastName;
        this.userName = profile.userName;
        this.email = profile.email;
        this.dob = profile.dob;
        this.location = profile.location;
        this.gender = profile.gender;
        this.image = profile.image;
        this.facebookId = profile.facebookId;
        this.googleId = profile.googleId;
    }

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getDob() {
        return dob;
    }

    public String getLocation() {
        return location;
    }

    public int getGender() {
        return gender;
    }

    public String getImage() {
        return image;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }
}
