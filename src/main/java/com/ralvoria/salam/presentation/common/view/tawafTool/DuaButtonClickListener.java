/*
 * Forwards clicks on the dua button to the view's duaButtonClick. ButterKnife's debouncing base
 * class drops clicks that follow too closely after one already handled.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DuaButtonClickListener extends DebouncingOnClickListener {
    final TawafToolView_ViewBinding binding;
    final TawafToolView view;

    DuaButtonClickListener(TawafToolView_ViewBinding binding, TawafToolView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // Called by the debouncing base class only for clicks it lets through.
        view.duaButtonClick();
    }
}
