/*
 * Adapts a TimeFragment to TimeFragment2's listener type so the day page can be created with it.
 * It only holds the fragment reference.
 */
package com.ralvoria.salam.presentation.time;

import com.ralvoria.salam.presentation.time.factory.TimeFragment2;

public final class TimeFragmentCallbacks implements TimeFragment2.TimeFragmentListener {

    private final TimeFragment fragment;

    public TimeFragmentCallbacks(TimeFragment fragment) {
        this.fragment = fragment;
    }
}
