/*
 * Adds two label strings to the row holder: the location label comes from the constructor, while
 * the selection location label stays null until its setter is called; both are stored as given.
 */
package com.ralvoria.salam.data;

public class PrayerCalcItemHeader extends PrayerCalcItem {

    private String locationLbl;
    private String selectionLocationLbl;

    public PrayerCalcItemHeader(String title, int holderType, String locationLbl) {
        super(title, holderType);

        this.locationLbl = locationLbl;
    }

    public String getLocationLbl() {
        return locationLbl;
    }

    public void setLocationLbl(String locationLbl) {
        this.locationLbl = locationLbl;
    }

    public String getSelectionLocationLbl() {
        return selectionLocationLbl;
    }

    public void setSelectionLocationLbl(String selectionLocationLbl) {
        this.selectionLocationLbl = selectionLocationLbl;
    }
}
