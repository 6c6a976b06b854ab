package com.ralvoria.salam.data.events;

/**
 * Posted when the Umrah tab is selected, for its timeline to scroll to its position.
 */
public class ScrollToPositionEventUmrah {

    boolean smooth;

    public ScrollToPositionEventUmrah(boolean smooth) {
        this.smooth = smooth;
    }
}
