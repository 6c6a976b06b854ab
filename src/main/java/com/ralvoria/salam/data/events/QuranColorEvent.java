/*
 * Carries a background mode, a border mode and a text color that the constructor derives from the
 * background mode; the setters change each value on its own, so setting a new background mode does
 * not recompute the color.
 */
package com.ralvoria.salam.data.events;

import android.graphics.Color;

public class QuranColorEvent {

    String backGroundMode;
    String borderMode;
    int textColor;

    public QuranColorEvent(String backgroungMode, String borderMode){

        this.backGroundMode = backgroungMode;

        // The match is exact and case-sensitive: DayMode and Sepiamode get the same parsed color,
        // NightMode gets Color.WHITE, any other string leaves textColor at 0, and a null mode
        // throws NullPointerException.
        switch (backgroungMode){
            case "DayMode":
                textColor=Color.parseColor("#373737");
                break;
            case "Sepiamode":
                textColor=Color.parseColor("#373737");
                break;
            case "NightMode":
                textColor=Color.WHITE;
                break;
        }

        this.borderMode = borderMode;

    }

    public String getBorderMode() {
        return borderMode;
    }

    public void setBorderMode(String borderMode) {
        this.borderMode = borderMode;
    }

    public String getBackGroundMode() {
        return backGroundMode;
    }

    public void setBackGroundMode(String backGroundMode) {
        this.backGroundMode = backGroundMode;
    }

    public int getColor() {
        return textColor;
    }

    public void setColor(int color) {
        this.textColor = color;
    }
}
