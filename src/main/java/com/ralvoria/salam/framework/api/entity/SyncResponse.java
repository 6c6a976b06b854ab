/*
 * Carries the query string and the time string of a sync reply.
 */
package com.ralvoria.salam.framework.api.entity;

public class SyncResponse {
    private String query;
    private String time;

    /**
     * Both fields start as empty strings, so a reply that omits either key leaves its getter
     * returning "" rather than null.
     */
    public SyncResponse() {
        this.query = "";
        this.time = "";
    }

    public String getQuery() {
        return query;
    }

    public String getTime() {
        return time;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
