package com.ralvoria.salam.contracts;

/** Asks the prayer calculation list to refresh its latitude adjustment item. */
public interface OnUpdateLatitudeItemListener {

    void onUpdate();
}
