/*
 * Room entity in table OfflineAnalytics that queues an analytics event as a name plus a single
 * parameters string. The two-argument constructor is for new events and leaves id at 0 so Room
 * assigns one on insert. Room itself uses the three-argument constructor to rebuild stored rows.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "OfflineAnalytics")
public class OfflineEvent {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long id;
    private String eventName;
    /**
     * Kept as one opaque string; its format is whatever the caller wrote and is not checked here.
     */
    private String parameters;

    @Ignore
    public OfflineEvent(String eventName, String parameters) {
        this.eventName = eventName;
        this.parameters = parameters;
    }

    public OfflineEvent(long id, String eventName, String parameters) {
        this.id = id;
        this.eventName = eventName;
        this.parameters = parameters;
    }

    public String getEventName() {
        return eventName;
    }

    public long getId() {
        return id;
    }

    public String getParameters() {
        return parameters;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }
}
