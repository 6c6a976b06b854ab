package com.ralvoria.salam.presentation.callback;

/**
 * Each topic option identifies its topic by position; adding and removing a favorite are separate
 * calls.
 */
public interface TopicOptionsListener {
    void onAddFavorite(int pos);
    void onRemoveFavorite(int pos);
    void onHide(int pos);
    void onReport(int pos);
    void onOpenInBrowser(int pos);
}
