/*
 * Reads android:textColor from the layout attributes and applies it to each EditText child. It
 * colours children that already exist when the colour is read, and uses the addView override for
 * children added later. Without attributes no colour is set, and children keep the default.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * A NumberPicker whose value text takes the android:textColor given in the layout.
 */
public class ColorChangableNumberPicker extends NumberPicker {

    /**
     * Null means no colour was given, and children are left alone.
     */
    private Integer textColor;

    public ColorChangableNumberPicker(Context context) {
        super(context);
    }

    public ColorChangableNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        readTextColor(context, attrs);
    }

    public ColorChangableNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readTextColor(context, attrs);
    }

    // The superclass adds its EditText while it is constructed, before the color is read.
    private void readTextColor(Context context, AttributeSet attrs) {
        // Only textColor is requested, so index 0 refers to it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        if (a.hasValue(0)) {
            textColor = a.getColor(0, 0);
            // Existing children were added while textColor was still null, so they are coloured
            // here.
            for (int i = 0; i < getChildCount(); i++) {
                applyTextColor(getChildAt(i));
            }
        }
        a.recycle();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Children added after construction are coloured as they arrive.
        applyTextColor(child);
    }

    private void applyTextColor(View child) {
        // Only the EditText child, which shows the value, is recoloured.
        if (textColor != null && child instanceof EditText) {
            ((EditText) child).setTextColor(textColor);
        }
    }
}
