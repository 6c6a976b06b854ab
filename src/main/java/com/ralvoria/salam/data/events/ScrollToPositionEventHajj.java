package com.ralvoria.salam.data.events;

/**
 * Posted when the Hajj tab is selected, for its timeline to scroll to its position.
 */
public class ScrollToPositionEventHajj {

    boolean smooth;

    public ScrollToPositionEventHajj(boolean smooth) {
        this.smooth = smooth;
    }
}
