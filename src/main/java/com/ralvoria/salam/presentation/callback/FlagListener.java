package com.ralvoria.salam.presentation.callback;

/**
 * Two independent flags, each reported through its own method.
 */
public interface FlagListener {
    void onGrouped(boolean grouped);
    void onKnown(boolean known);
}
