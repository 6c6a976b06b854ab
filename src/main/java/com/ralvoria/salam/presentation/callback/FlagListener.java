/*
 * Reports two boolean states: horizontal scrolling and whether swiping is enabled.
 */
package com.ralvoria.salam.presentation.callback;

public interface FlagListener {
    void onHorizontalScroll(boolean scrolling);
    void onSwipeEnabledChanged(boolean enabled);
}
