/*
 * Extends LinearLayoutManager and also stores the given context; layout and scrolling come
 * unchanged from the parent class.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    private static final float MILLISECONDS_PER_INCH = 50f;
    private Context context;

    public CustomLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }
}
