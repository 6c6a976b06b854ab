/*
 * Single callback that delivers one position as an int.
 */
package com.ralvoria.salam.presentation.callback;

public interface PositionListener {
    void onPosition(int position);
}
