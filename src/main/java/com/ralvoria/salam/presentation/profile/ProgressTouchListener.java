/*
 * Routes every touch on the progress overlay to EditProfileActivity.progressTouch and returns its
 * result. Under Android's OnTouchListener contract, returning true consumes the event. Unlike the
 * click listeners, it is not debounced.
 */
package com.ralvoria.salam.presentation.profile;

import android.view.MotionEvent;
import android.view.View;

class ProgressTouchListener implements View.OnTouchListener {

    final EditProfileActivity_ViewBinding binding;
    final EditProfileActivity activity;

    ProgressTouchListener(EditProfileActivity_ViewBinding targetBinding, EditProfileActivity targetActivity) {
        this.binding = targetBinding;
        this.activity = targetActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return activity.progressTouch();
    }
}
