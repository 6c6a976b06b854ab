/*
 * Remembers the text size set at construction as the largest allowed, and refits whenever the text
 * or width changes. Each fit starts again from that largest size and shrinks it 1 px at a time on
 * a scratch Paint until the single line fits between the paddings or reaches the 8 sp floor.
 * Because the search always restarts from the maximum, shorter text grows back.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A single-line TextView that shrinks its text until it fits its width, down to a minimum size.
 */
public class AutoResizeTextView extends TextView {

    /**
     * Floor in sp, converted to pixels on each fit so it follows density and the user's font
     * scale.
     */
    private static final float MIN_TEXT_SIZE_SP = 8;

    private float maxTextSize;
    private final Paint testPaint = new Paint();

    public AutoResizeTextView(Context context) {
        super(context);
        init();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Taken after the superclass has applied any XML text size; fitText later changes only the
        // shown size, never this value.
        maxTextSize = getTextSize();
        setSingleLine(true);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before layout getWidth is 0, so this returns early and onSizeChanged does the first fit.
        fitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height-only changes cannot change whether one line fits, so they are skipped.
        if (w != oldw) {
            fitText(w);
        }
    }

    private void fitText(int viewWidth) {
        // maxTextSize is not ready while the superclass constructor sets the first text.
        if (viewWidth <= 0 || maxTextSize == 0) {
            return;
        }
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
        String text = getText().toString();
        float size = maxTextSize;
        // Measuring on a copy keeps the trial sizes off the visible Paint until the final size is
        // chosen.
        testPaint.set(getPaint());
        testPaint.setTextSize(size);
        while (size > minSize && testPaint.measureText(text) > available) {
            size -= 1;
            testPaint.setTextSize(size);
        }
        // Calls the superclass in pixels so the result is exact and maxTextSize stays untouched.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
