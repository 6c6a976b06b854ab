package com.ralvoria.salam.presentation.callback;

/**
 * onConfirm reports both the selected id and its position; onCancel carries nothing.
 */
public interface CancelListener {
    void onCancel();
    void onConfirm(int selectedId, int position);
}
