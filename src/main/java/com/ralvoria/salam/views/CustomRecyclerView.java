package com.ralvoria.salam.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView that reports its scrolling and touches to Callbacks, for a view that hides and
 * comes back as the list scrolls (see UmrahCallbacks).
 */
public class CustomRecyclerView extends RecyclerView {

    public interface Callbacks {

        void onScrollChanged();

        void onDownMotionEvent();

        void onUpOrCancelMotionEvent();
    }

    private Callbacks callbacks;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    // How far the list is scrolled from its top, in pixels.
    public int getScroll() {
        return computeVerticalScrollOffset();
    }

    // The layout manager set by the fragments, which finds the visible items.
    public LinearLayoutManager getRecyclerViewPositionHelper() {
        return (LinearLayoutManager) getLayoutManager();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (callbacks != null) {
            callbacks.onScrollChanged();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (callbacks != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (callbacks != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                callbacks.onUpOrCancelMotionEvent();
            }
        }
        return super.onTouchEvent(ev);
    }
}
