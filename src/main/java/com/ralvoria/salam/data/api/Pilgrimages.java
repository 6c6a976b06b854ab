package com.ralvoria.salam.data.api;

/**
 * The user's pilgrimage and the social duas sent to it, from /users/{id}/pilgrimages.
 */
public class Pilgrimages {

    private String id;
    public SocialDua[] socialDuas;

    public String getId() {
        return id;
    }

    public static class SocialDua {

        private String _id;
        public String from;
        public String email;
        private String text;
        public boolean isRead;
        private boolean completed;

        public String get_id() {
            return _id;
        }

        public String getEmail() {
            return email;
        }

        public String getText() {
            return text;
        }

        public boolean isCompleted() {
            return completed;
        }

        // Marks a dua the user deleted, so the next fetch drops it and deletes it on the server.
        public void setCompleted(boolean completed) {
            this.completed = completed;
        }
    }
}
