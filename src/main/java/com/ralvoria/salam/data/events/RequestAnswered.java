package com.ralvoria.salam.data.events;

/**
 * Posted when the user approves or rejects the friend request of the user with this id.
 */
public class RequestAnswered {

    public boolean isApproved;
    private String id;
    private boolean outgoing;

    public RequestAnswered(boolean isApproved, String id, boolean outgoing) {
        this.isApproved = isApproved;
        this.id = id;
        this.outgoing = outgoing;
    }

    public String getId() {
        return id;
    }
}
