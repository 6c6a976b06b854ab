package com.ralvoria.salam.presentation.callback;

/**
 * Both calls carry the number of selected items.
 */
public interface SelectionCallbacks {
    void onSelectionCountChanged(int selectedCount);
    void onSelectionStarted(int selectedCount);
}
