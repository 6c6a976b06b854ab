/*
 * Click listener that forwards a share click to the fragment; DebouncingOnClickListener drops a
 * click that comes right after the previous one.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
    final MainSettingsFragment_ViewBinding binding;
    final MainSettingsFragment fragment;

    ShareClickListener(MainSettingsFragment_ViewBinding binding, MainSettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.shareClick();
    }
}
