/*
 * Forwards taps on the gender row to EditProfileActivity.genderClick.
 * EditProfileActivity_ViewBinding attaches it, and the DebouncingOnClickListener base ignores a
 * click that comes right after another debounced click.
 */
package com.ralvoria.salam.presentation.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenderClickListener extends DebouncingOnClickListener {

    final EditProfileActivity_ViewBinding binding;
    final EditProfileActivity activity;

    GenderClickListener(EditProfileActivity_ViewBinding targetBinding, EditProfileActivity targetActivity) {
        this.binding = targetBinding;
        this.activity = targetActivity;
    }

    @Override
    public void doClick(View view) {
        activity.genderClick();
    }
}
