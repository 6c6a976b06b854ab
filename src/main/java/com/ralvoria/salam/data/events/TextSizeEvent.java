/*
 * Carries a float text size and the fromPinch flag, both given to the constructor and replaceable
 * through setters. No range is checked on size.
 */
package com.ralvoria.salam.data.events;

public class TextSizeEvent {

    float size;
    //to know is size changed from pinch or not
    boolean fromPinch;

    public TextSizeEvent(float size, boolean fromPinch) {
        this.size = size;
        this.fromPinch = fromPinch;
    }

    public boolean isFromPinch() {
        return fromPinch;
    }

    public void setFromPinch(boolean fromPinch) {
        this.fromPinch = fromPinch;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
