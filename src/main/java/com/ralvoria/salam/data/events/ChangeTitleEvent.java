/*
 * Carries one page position int, fixed at construction since no setter exists.
 */
package com.ralvoria.salam.data.events;

public class ChangeTitleEvent {

    int pagePosition;

    public ChangeTitleEvent(int pagePosition) {
        this.pagePosition = pagePosition;
    }

    public int getPagePosition() {
        return pagePosition;
    }
}
