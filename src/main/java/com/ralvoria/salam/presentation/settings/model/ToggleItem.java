/*
 * Settings toggle row whose key, label and value are fixed at construction, plus an enabled flag
 * that can change later.
 */
package com.ralvoria.salam.presentation.settings.model;

public class ToggleItem {
    private String value;
    private String label;
    private String key;

    private boolean enabled;

    public ToggleItem(String key, String label, String value, boolean enabled) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The only mutator, so enabled is the one field that can change after construction.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
