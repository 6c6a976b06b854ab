/*
 * Forwards list events to one Callbacks object. Scrolling is reported through the list's own
 * OnScrollListener, a finger going down through onInterceptTouchEvent, and lifting or cancelling
 * through onTouchEvent. getScroll turns the first visible row's position and offset into a pixel
 * scroll amount for the receiver. With no callbacks set, the list behaves as a plain ListView.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that reports its scrolling and touches to Callbacks, for a view that hides and comes
 * back as the list scrolls (see Callbacks).
 */
public class CustomListView extends ListView {

    /**
     * Implemented by the screen that owns the hiding view; set through setCallbacks.
     */
    public interface Callbacks {

        void onScrollChanged();

        void onDownMotionEvent();

        void onUpOrCancelMotionEvent();
    }

    private Callbacks callbacks;

    public CustomListView(Context context) {
        super(context);
        init();
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // AbsListView keeps a single scroll listener, so a caller's later setOnScrollListener
        // replaces this one and stops onScrollChanged.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Called on every onScroll without filtering; the receiver reads getScroll for the
                // amount.
                if (callbacks != null) {
                    callbacks.onScrollChanged();
                }
            }
        });
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    // How far the list is scrolled from its top, in pixels, assuming rows of the first row's height.
    public int getScroll() {
        View first = getChildAt(0);
        if (first == null) {
            return 0;
        }
        // Example: first visible position 3, rows 100 px high and a first-row top of -40 give 300
        // + 40 = 340; rows of other heights make this approximate.
        return getFirstVisiblePosition() * first.getHeight() - first.getTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercept sees the down before any child takes it, so the press is reported even over
        // clickable rows.
        if (callbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (callbacks != null) {
            int action = ev.getActionMasked();
            // Up and cancel both count as the end of a gesture, so an interrupted drag is reported
            // too.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                callbacks.onUpOrCancelMotionEvent();
            }
        }
        return super.onTouchEvent(ev);
    }
}
