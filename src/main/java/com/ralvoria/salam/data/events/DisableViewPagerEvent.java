package com.ralvoria.salam.data.events;

/**
 * Posted when a drag of the Quran pager has settled on a page.
 */
public class DisableViewPagerEvent {

    boolean disable;

    public DisableViewPagerEvent(boolean disable) {
        this.disable = disable;
    }
}
