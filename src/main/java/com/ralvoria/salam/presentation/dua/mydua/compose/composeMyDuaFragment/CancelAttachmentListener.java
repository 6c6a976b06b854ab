/*
 * Sends taps on the cancel-attachment button to the fragment's setCancelAttachment. The debouncing
 * base class calls doClick only for clicks it accepts, so a quick burst of taps leads to one call.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelAttachmentListener extends DebouncingOnClickListener {
    final ComposeMyDuaFragment_ViewBinding binding;
    final ComposeMyDuaFragment fragment;

    CancelAttachmentListener(ComposeMyDuaFragment_ViewBinding binding, ComposeMyDuaFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.setCancelAttachment();
    }
}
