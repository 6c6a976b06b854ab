/*
 * Holds one user's profile as a Room row. Room builds rows read back through the full constructor.
 * The @Ignore constructor draws a fresh UUID for the key, so each profile the app creates gets its
 * own local id, unrelated to the server's userId. Getters cover every column, but id, userId and
 * userName have no setters, so they stay fixed once the object exists.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * Room table "UserProfile": the signed-in user's profile, keyed by a local id, with the server's
 * user id in userId.
 */
@Entity(tableName = "UserProfile")
public class UserProfile {

    /**
     * Local key, given as text; two rows can share a userId but never this id.
     */
    @PrimaryKey
    @NonNull
    private String id;

    /**
     * Server's user id, stored apart from the local key.
     */
    private int userId;

    private String facebookId;

    private String googleId;

    private String firstName;

    private String lastName;

    private String email;

    private String location;

    private int gender;

    private String userName;

    private String dob;

    private String image;

    /**
     * Room matches each parameter to the field of the same name to fill a row it reads back; each
     * field is set from its matching argument.
     */
    public UserProfile(@NonNull String id, int userId, String facebookId, String googleId, String firstName, String lastName, String email, String location, int gender, String userName, String dob, String image) {
        this.id = id;
        this.userId = userId;
        this.facebookId = facebookId;
        this.googleId = googleId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.location = location;
        this.gender = gender;
        this.userName = userName;
        this.dob = dob;
        this.image = image;
    }

    // Room skips this constructor. It gives a new profile a random UUID id.
    @Ignore
    public UserProfile(int userId, String facebookId, String googleId, String firstName, String lastName, String email, String location, int gender, String userName, String dob, String image) {
        // randomUUID yields a 36-character text id made of five hexadecimal groups of 8, 4, 4, 4
        // and 12 digits, joined by hyphens.
        this(UUID.randomUUID().toString(), userId, facebookId, googleId, firstName, lastName, email, location, gender, userName, dob, image);
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getLocation() {
        return location;
    }

    public int getGender() {
        return gender;
    }

    public String getUserName() {
        return userName;
    }

    public String getDob() {
        return dob;
    }

    public String getImage() {
        return image;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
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

    public void setLocation(String location) {
        this.location = location;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
