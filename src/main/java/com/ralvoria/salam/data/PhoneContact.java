package com.ralvoria.salam.data;

import java.util.ArrayList;

/**
 * A contact of the phone's address book that can be invited to Salam. Numbers are stored as
 * "label,number".
 */
public class PhoneContact {

    private String id;
    private String name;
    private String photo;
    private ArrayList<String> emails;
    private ArrayList<String> numbers;
    private boolean invite;

    public PhoneContact(String id, String name, String photo, ArrayList<String> emails, ArrayList<String> numbers) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.emails = emails;
        this.numbers = numbers;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // Uri of the contact's photo, or null.
    public String getPhoto() {
        return photo;
    }

    public ArrayList<String> getEmails() {
        return emails;
    }

    public ArrayList<String> getNumbers() {
        return numbers;
    }

    // Whether the contact was already invited.
    public boolean isInvite() {
        return invite;
    }
}
