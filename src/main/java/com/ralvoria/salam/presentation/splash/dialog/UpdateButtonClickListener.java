/*
 * Receives taps on the force-update button and forwards each accepted tap to the dialog's
 * updateButtonClick. The debouncing base class drops clicks that arrive before the previous one
 * has been handled.
 */
package com.ralvoria.salam.presentation.splash.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateButtonClickListener extends DebouncingOnClickListener {

    final ForceUpdateDialog_ViewBinding binding;
    final ForceUpdateDialog dialog;

    UpdateButtonClickListener(ForceUpdateDialog_ViewBinding binding, final ForceUpdateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View source) {
        dialog.updateButtonClick();
    }
}
