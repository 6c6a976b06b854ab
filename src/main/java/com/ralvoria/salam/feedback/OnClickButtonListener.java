package com.ralvoria.salam.feedback;

/**
 * Callback for button clicks on a form.
 */
public interface OnClickButtonListener {
    // Call this method each time we click a button from the form
    public void onClickButton(int returnTo);
}
