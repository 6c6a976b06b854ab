/*
 * Reports first and last visible item positions with start and end values.
 */
package com.ralvoria.salam.presentation.callback;

public interface BoundsListener {
    void onBoundsChanged(int firstVisibleItemPosition, int lastVisibleItemPosition, int start, int end);
}
