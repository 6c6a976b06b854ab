/*
 * Per-item copy, edit, delete and share actions, each identified by position.
 */
package com.ralvoria.salam.presentation.callback;

public interface ItemActionListener {
    void onCopy(int pos);
    void onEdit(int pos);
    void onDelete(int pos);
    void onShare(int pos);
}
