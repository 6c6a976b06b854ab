/*
 * Vertical LinearLayout that passes every intercepted touch to a GestureDetector built with
 * HorizontalScrollListener. When the detector reports a gesture, it tells the FlagListener by
 * calling onHorizontalScroll(true).
 */
package com.ralvoria.salam.presentation.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ralvoria.salam.presentation.callback.FlagListener;
import com.ralvoria.salam.presentation.common.view.gesture.HorizontalScrollListener;

public class QuranPageContentLayout extends LinearLayout {

    /**
     * Created in every constructor through setupGestures, so it exists before the first touch
     * arrives.
     */
    private GestureDetector gestureDetector;

    private FlagListener contentListener;

    public QuranPageContentLayout(Context context) {
        super(context);

        setupGestures();
    }

    public QuranPageContentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setupGestures();
    }

    public QuranPageContentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupGestures();
    }

    public QuranPageContentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setupGestures();
    }

    private void setupGestures() {
        // This runs after the super constructor has read the XML attributes, so it overrides any
        // orientation set there.
        this.setOrientation(VERTICAL);
        gestureDetector = new GestureDetector(getContext(), new HorizontalScrollListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector only observes here. Interception is left to LinearLayout, so children keep
        // getting events, and onHorizontalScroll(true) fires when the detector reports a gesture.
        if (gestureDetector.onTouchEvent(ev)) {
            if (contentListener != null) {
                contentListener.onHorizontalScroll(true);
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Null is allowed and turns the notifications off.
     */
    public void setContentListener(@Nullable FlagListener contentListener) {
        this.contentListener = contentListener;
    }

}
