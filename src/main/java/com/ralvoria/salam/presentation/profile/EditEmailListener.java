/*
 * Forwards taps on the edit-email button to EditProfileActivity.editEmailClick.
 * EditProfileActivity_ViewBinding attaches it, and the DebouncingOnClickListener base ignores a
 * click that comes right after another debounced click.
 */
package com.ralvoria.salam.presentation.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditEmailListener extends DebouncingOnClickListener {

    final EditProfileActivity_ViewBinding binding;
    final EditProfileActivity activity;

    EditEmailListener(EditProfileActivity_ViewBinding targetBinding, EditProfileActivity targetActivity) {
        this.binding = targetBinding;
        this.activity = targetActivity;
    }

    @Override
    public void doClick(View view) {
        activity.editEmailClick();
    }
}
