package com.ralvoria.salam.presentation.callback;

/**
 * Selection changes are keyed by id, not by list position.
 */
public interface SelectionCallbacks {
    void onSelected(int id);
    void onDeselected(int id);
}
