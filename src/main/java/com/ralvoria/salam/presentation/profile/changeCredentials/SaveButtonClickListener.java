/*
 * Click listener that the view binding installs on the save button. The ButterKnife debouncing
 * base class filters rapid repeat taps, and doClick forwards each accepted click to the activity's
 * saveButtonClick.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveButtonClickListener extends DebouncingOnClickListener {
    final ChangeCredentialsActivity_ViewBinding binding;
    final ChangeCredentialsActivity activity;

    SaveButtonClickListener(ChangeCredentialsActivity_ViewBinding binding, ChangeCredentialsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.saveButtonClick();
    }
}
