/*
 * Carries a child tab name as a String, set at construction and replaceable through its setter.
 */
package com.ralvoria.salam.data.events;

public class ChangeChildTabEvent {

    String childTab;

    public ChangeChildTabEvent(String childTab) {
        this.childTab = childTab;
    }

    public String getChildTab() {
        return childTab;
    }

    public void setChildTab(String childTab) {
        this.childTab = childTab;
    }
}
