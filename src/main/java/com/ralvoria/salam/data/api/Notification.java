/*
 * Carries one notification entry with read and write access to its id, type, time, read flag,
 * payload and display text, so an entry can be filled from a response or built on the device. Data
 * holds the message and the sending user as From. Of From's fields, only name and surname can be
 * replaced after the object exists.
 */
package com.ralvoria.salam.data.api;

/**
 * An entry of the user's notification list, from /users/{id}/notifications; local prayer and
 * event notifications are shown through it too.
 */
public class Notification {

    private String id;
    private String type;
    private String time;
    /**
     * Primitive, so an entry that never gets a read flag reads as false, that is, unread.
     */
    private boolean read;
    private Data data;
    /**
     * Filled only through setMessageWhole; nothing in the class derives it from data.
     */
    private String messageWhole;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Named getRead rather than isRead, so callers must use this exact name.
     */
    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    // The text shown for the entry, built on the device.
    public String getMessageWhole() {
        return messageWhole;
    }

    public void setMessageWhole(String messageWhole) {
        this.messageWhole = messageWhole;
    }

    public static class Data {

        private String message;
        /**
         * Stays null until it is filled from a payload or set through setFrom.
         */
        private From from;

        public String getMessage() {
            return message;
        }

        public From getFrom() {
            return from;
        }

        /**
         * Lets a caller attach or replace the sender, for example on an entry built on the device.
         */
        public void setFrom(From from) {
            this.from = from;
        }

        // The user the notification comes from.
        public static class From {

            private String id;
            private String name;
            private String surname;
            private String email;
            private String avatar;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSurname() {
                return surname;
            }

            public void setSurname(String surname) {
                this.surname = surname;
            }

            public String getEmail() {
                return email;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
