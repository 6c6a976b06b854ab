/*
 * Holds one planner day as independent mutable fields: the two DateTime values, their display
 * strings and the drawing geometry are each set on their own, and nothing recomputes one from
 * another.
 */
package com.ralvoria.salam.data;

import android.graphics.Rect;

import org.joda.time.DateTime;

/**
 * One day column of the planner calendar: its Gregorian and Hijri dates, their texts and where
 * the day is drawn.
 */
public class Date {

    private DateTime defaultDateTime;
    private DateTime islamicDateTime;
    /**
     * These strings are not derived from the DateTime fields, so after a date changes its matching
     * string keeps the old text until it is set again.
     */
    private String convertedDefaultDate;
    private String convertedIslamicDate;
    private float positionX;
    /**
     * The Rect and CircleDate are kept by reference, so changing either object after setRect or
     * setCircle also changes what the getters return; both stay null until set.
     */
    private Rect rect;
    private CircleDate circle;

    public DateTime getDefaultDateTime() {
        return defaultDateTime;
    }

    public void setDefaultDateTime(DateTime defaultDateTime) {
        this.defaultDateTime = defaultDateTime;
    }

    public DateTime getIslamicDateTime() {
        return islamicDateTime;
    }

    public void setIslamicDateTime(DateTime islamicDateTime) {
        this.islamicDateTime = islamicDateTime;
    }

    public String getConvertedDefaultDate() {
        return convertedDefaultDate;
    }

    public void setConvertedDefaultDate(String convertedDefaultDate) {
        this.convertedDefaultDate = convertedDefaultDate;
    }

    public String getConvertedIslamicDate() {
        return convertedIslamicDate;
    }

    public void setConvertedIslamicDate(String convertedIslamicDate) {
        this.convertedIslamicDate = convertedIslamicDate;
    }

    public float getPositionX() {
        return positionX;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public CircleDate getCircle() {
        return circle;
    }

    public void setCircle(CircleDate circle) {
        this.circle = circle;
    }
}
