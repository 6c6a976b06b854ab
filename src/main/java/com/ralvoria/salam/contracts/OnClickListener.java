package com.ralvoria.salam.contracts;

/** A click on the item at a position of a list. */
public interface OnClickListener {

    void onClick(int position);
}
