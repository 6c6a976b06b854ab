/*
 * Reports an item's position together with its new selected state.
 */
package com.ralvoria.salam.presentation.callback;

public interface ToggleListener {
    void onToggled(int position, boolean selected);
}
