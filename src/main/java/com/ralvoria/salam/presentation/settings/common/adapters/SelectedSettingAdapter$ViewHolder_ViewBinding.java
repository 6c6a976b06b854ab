/*
 * Fills the row views of a SelectedSettingAdapter.ViewHolder from an inflated item view and clears
 * them on unbind. The holder's text, radio button and click target are therefore set before the
 * adapter binds any data.
 */
package com.ralvoria.salam.presentation.settings.common.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class SelectedSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectedSettingAdapter.ViewHolder target;

    @UiThread
    public SelectedSettingAdapter$ViewHolder_ViewBinding(
            SelectedSettingAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the row lacks the id or
        // holds another view type. Every layout inflated for these rows must contain all three
        // ids.
        target.selectedSettingText = Utils.findRequiredViewAsType(source, R.id.selectedSettingText, "field 'selectedSettingText'", TextView.class);
        target.selectedSettingStatus = Utils.findRequiredViewAsType(source, R.id.selectedSettingStatus, "field 'selectedSettingStatus'", AppCompatRadioButton.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectedSettingAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectedSettingText = null;
        target.selectedSettingStatus = null;
        target.rootLayout = null;
    }
}
