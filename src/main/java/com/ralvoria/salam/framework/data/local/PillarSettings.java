/*
 * Room entity in table PillarSettings, keyed by a caller-supplied string id, with a label, an
 * analytics name, an icon and a list of SubPillar. The list cannot be a plain column, so
 * @TypeConverters(Converters.class) tells Room to convert it when rows are written and read.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.ArrayList;

@Entity(tableName = "PillarSettings")
@TypeConverters(Converters.class)
public class PillarSettings {

    @PrimaryKey
    @NonNull
    private String id;
    private String label;
    private String analyticsName;
    private String icon;
    /**
     * Public and also exposed through a getter and setter. The getter hands back the same list, so
     * changes to it alter this entity until it is saved again.
     */
    public ArrayList<SubPillar> subPillars;

    /**
     * Only constructor, so Room uses it to build rows; id must be non-null because it is the
     * primary key.
     */
    public PillarSettings(@NonNull String id, String label, String analyticsName, String icon, ArrayList<SubPillar> subPillars) {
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
