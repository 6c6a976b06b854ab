/*
 * On every global layout pass, calls onScrollChanged, then stores the watched view's height and
 * the root layout's height in static fields on Callbacks. The callback therefore runs before those
 * fields are updated for the current pass.
 */
package com.ralvoria.salam.views;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class ListViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final View mView;
    final CustomListView mList;
    final Callbacks mCallbacks;
    final RelativeLayout rootLayout;

    public ListViewGlobalLayoutListener(View view, CustomListView list, RelativeLayout root, Callbacks callbacks) {
        mView = view;
        mList = list;
        mCallbacks = callbacks;
        rootLayout = root;
    }

    @Override
    public void onGlobalLayout() {
        mCallbacks.onScrollChanged();
        Callbacks.mViewHeight = mView.getHeight();
        Callbacks.rootHeight = rootLayout.getHeight();
    }

}
