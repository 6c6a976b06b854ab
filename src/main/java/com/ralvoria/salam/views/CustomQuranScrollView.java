/*
 * ScrollView that holds two flags, animate and doNothing, for other code to set and read; this
 * class itself never uses them to change scrolling. Both start false.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomQuranScrollView extends ScrollView {

    private boolean animate = false;
    private boolean doNothing;

    public CustomQuranScrollView(final Context context, final AttributeSet attrs,
                                 final int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * The shorter constructors chain to the three-argument one with null attributes and a 0
     * default style.
     */
    public CustomQuranScrollView(Context context) {
        this(context, null, 0);
    }

    public CustomQuranScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean isAnimate() {
        return animate;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public boolean isDoNothing() {
        return doNothing;
    }

    public void setDoNothing(boolean doNothing) {
        this.doNothing = doNothing;
    }
}
