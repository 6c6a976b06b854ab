package com.ralvoria.salam.framework.data.local;

/**
 * This class is responsible of hold pillar data
 * <ul>
 * <li><b>label</b> This is the label of the pillar</li>
 * <li><b>analyticsName</b> This is the name of pillar use for analytics</li>
 * <li><b>id</b> This is the id of the pillar</li>
 * </ul>
 */
public class SubPillar {

    /**
     * Fields are public because SubPillar$$Parcelable reads and writes them directly, so renaming
     * one breaks that class.
     */
    public String label;
    public String analyticsName;
    public String id;

    public String getAnalyticsName() {
        return analyticsName;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setAnalyticsName(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Arguments come as id, label, analytics, which is not field order. The last one fills
     * analyticsName.
     */
    public SubPillar(String id, String label, String analytics) {
        this.id = id;
        this.label = label;
        this.analyticsName = analytics;
    }

    /**
     * SubPillar$$Parcelable.read uses this to build an empty instance before filling the fields.
     */
    public SubPillar() {

    }


}
