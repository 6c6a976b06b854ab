package com.ralvoria.salam.presentation.callback;

/**
 * Each topic option identifies its topic by position; pin and unpin are separate calls.
 */
public interface TopicOptionsListener {
    void onPin(int pos);
    void onUnpin(int pos);
    void onDelete(int pos);
    void onReport(int pos);
    void onShare(int pos);
}
