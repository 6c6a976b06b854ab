/*
 * Plain mutable holder for one row of settings: a title, a selection text, a switch flag and an
 * integer holder type, each read and replaced through a getter and setter with no checks.
 */
package com.ralvoria.salam.data;

/**
 * This is a class to contain the entries used to make up the
 * prayer calculation preferences.
 */
public class PrayerCalcItem {
    private String titleTxt;
    private String selectionTxt;
    /**
     * Starts false; selectionTxt starts null, since the constructor sets only the title and holder
     * type.
     */
    private boolean isSwitchBtn = false;
    private int holderType;

    public PrayerCalcItem(String title, int holderType) {
        this.titleTxt = title;
        this.holderType = holderType;
    }

    public int getHolderType() {
        return this.holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public String getTitleTxt() {
        return titleTxt;
    }

    public void setTitleTxt(String titleTxt) {
        this.titleTxt = titleTxt;
    }

    public String getSelectionTxt() {
        return selectionTxt;
    }

    public void setSelectionTxt(String selectionTxt) {
        this.selectionTxt = selectionTxt;
    }

    public boolean isSwitchBtn() {
        return isSwitchBtn;
    }

    public void setSwitchBtn(boolean isSwitchBtn) {
        this.isSwitchBtn = isSwitchBtn;
    }
}
