/*
 * While the toolbar offset is positive, a touch on the list is intercepted and the toolbar offset
 * is set to 0. Returning true sends the rest of that gesture to the empty onTouchEvent, so the
 * list does not receive it. When scrollOffset is zero or below, touches pass through.
 */
package com.ralvoria.salam.presentation.topics.news;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class NewsTouchListener implements RecyclerView.OnItemTouchListener {
    final NewsFragment fragment;

    NewsTouchListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (fragment.scrollOffset <= 0) {
            return false;
        }
        fragment.setToolbarOffset(0.0f);
        return true;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
