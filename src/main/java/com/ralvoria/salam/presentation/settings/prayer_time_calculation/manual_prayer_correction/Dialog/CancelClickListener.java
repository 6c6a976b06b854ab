/*
 * Debounced click handler that ButterKnife's binding attaches to the dialog's no button; each
 * accepted click calls MinutePickerDialog.cancel, which closes the dialog without reporting a
 * minute.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.Dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final MinutePickerDialog dialog;
    final MinutePickerDialog_ViewBinding binding;

    CancelClickListener(MinutePickerDialog_ViewBinding binding, MinutePickerDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.cancel();
    }
}
