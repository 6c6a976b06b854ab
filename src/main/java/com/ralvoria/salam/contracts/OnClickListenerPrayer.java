package com.ralvoria.salam.contracts;

/** A click on the prayer calculation setting at a position. */
public interface OnClickListenerPrayer {

    void onClick(int position);
}
