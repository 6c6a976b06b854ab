/*
 * Single callback that reports a changed index as a plain int.
 */
package com.ralvoria.salam.presentation.callback;

public interface IndexListener {
    void onIndexChanged(int index);
}
