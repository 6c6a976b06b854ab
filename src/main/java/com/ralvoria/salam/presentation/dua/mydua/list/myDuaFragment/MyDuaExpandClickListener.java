/*
 * Sends clicks on the expanded button to the fragment's expandedButtonClick, after ButterKnife's
 * debouncing; MyDuaFragment_ViewBinding attaches it to R.id.expandedButton.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDuaExpandClickListener extends DebouncingOnClickListener {
    final MyDuaFragment_ViewBinding binding;
    final MyDuaFragment fragment;

    MyDuaExpandClickListener(MyDuaFragment_ViewBinding binding, MyDuaFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.expandedButtonClick();
    }
}
