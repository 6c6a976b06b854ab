/*
 * Abstract page animation: subclasses transform a view from a float position.
 */
package com.ralvoria.salam.scviewpager;

import android.view.View;

public abstract class SCPageAnimation {
    public int page;

    public abstract void applyTransformation(View v, float position);
}
