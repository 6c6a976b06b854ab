package com.ralvoria.salam.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView of the clock face texts; it stays on a single line.
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
        setSingleLine(true);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }
}
