/*
 * Wraps a single flag, setCheckedSection, that is fixed at construction and can be changed later
 * by its setter.
 */
package com.ralvoria.salam.data;

public class OpenDrawerEvent {
    boolean setCheckedSection;

    public OpenDrawerEvent(boolean setCheckedSection) {
        this.setCheckedSection = setCheckedSection;
    }

    public boolean isSetCheckedSection() {
        return setCheckedSection;
    }

    public void setSetCheckedSection(boolean setCheckedSection) {
        this.setCheckedSection = setCheckedSection;
    }
}
