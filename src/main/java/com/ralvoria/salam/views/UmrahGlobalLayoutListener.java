/*
 * On every global layout pass, runs the scroll callback and then copies the current heights of the
 * quick-return view and the root layout into static fields of UmrahCallbacks. onScrollChanged
 * skips updating its animation flags while rootLayoutHeight is 0.
 */
package com.ralvoria.salam.views;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class UmrahGlobalLayoutListener  implements ViewTreeObserver.OnGlobalLayoutListener {

    private	final CustomRecyclerView		mList;
    private final View					mView;
    private final UmrahCallbacks        mCallbacks;
    private final RelativeLayout  		root;

    public UmrahGlobalLayoutListener(View quickReturnView,
                                     CustomRecyclerView recyclerView, RelativeLayout rootLayout,
                                     UmrahCallbacks callbacks) {
        mView = quickReturnView;
        mList = recyclerView;
        mCallbacks = callbacks;
        root = rootLayout;
    }

    @Override
    public void onGlobalLayout() {
        // The callback runs before the heights are stored, so it sees the values from the previous
        // pass. On the first pass rootLayoutHeight is still 0, so its flags stay unchanged.
        mCallbacks.onScrollChanged();
        UmrahCallbacks.mViewHeight = mView.getHeight();
        UmrahCallbacks.rootLayoutHeight = root.getHeight();
    }
}
