/*
 * Serves as both the API model and a Room row. Each pillar is keyed by its id string, which must
 * not be null. The only constructor takes every field, so Room has to build rows through it,
 * matching parameters to fields by name. The setters let Room or callers change fields afterwards.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.ArrayList;

/**
 * A pillar as the API sends it and the Pillars table keeps it. Converters keeps the subPillars list
 * in a single column.
 */
@Entity(tableName = "Pillars")
@TypeConverters(Converters.class)
public class Pillar {

    /**
     * Primary key, so no two stored pillars can share an id.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String label;
    private String analyticsName;
    private String icon;
    /**
     * Public as well as reachable through its getter and setter, so callers can change the list in
     * place without a setter call.
     */
    public ArrayList<SubPillar> subPillars;

    public Pillar(@NonNull String id, String label, String analyticsName, String icon, ArrayList<SubPillar> subPillars) {
        this.id = id;
        this.label = label;
        this.analyticsName = analyticsName;
        this.icon = icon;
        this.subPillars = subPillars;
    }

    public String getAnalyticsName() {
        return analyticsName;
    }

    public String getIcon() {
        return icon;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<SubPillar> getSubPillars() {
        return subPillars;
    }

    public void setAnalyticsName(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubPillars(ArrayList<SubPillar> subPillars) {
        this.subPillars = subPillars;
    }
}
