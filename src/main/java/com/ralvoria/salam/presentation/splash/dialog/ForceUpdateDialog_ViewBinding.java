/*
 * Connects a ForceUpdateDialog to its inflated view by finding the required update button and
 * attaching a debounced click listener, and undoes that in unbind. unbind clears the target first,
 * so a second call throws instead of running twice.
 */
package com.ralvoria.salam.presentation.splash.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ForceUpdateDialog_ViewBinding implements Unbinder {
    private ForceUpdateDialog target;

    private View updateButton;

    @UiThread
    public ForceUpdateDialog_ViewBinding(final ForceUpdateDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the layout has no view with this id. The description names
        // the bound method for that error message.
        View view = Utils.findRequiredView(source, R.id.updateButton, "method 'updateButtonClick'");
        this.updateButton = view;
        view.setOnClickListener(new UpdateButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ForceUpdateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Removing the listener drops the references it holds to the dialog and to this
            // binding.
            this.updateButton.setOnClickListener(null);
            this.updateButton = null;
        }
    }
}
