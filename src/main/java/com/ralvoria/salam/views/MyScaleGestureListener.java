/*
 * Tracks a pinch-zoom value clamped to 20–36 and, when a pinch ends, posts its whole-number part
 * as a TextSizeEvent on the shared Bus.
 */
package com.ralvoria.salam.views;

import android.view.ScaleGestureDetector;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.data.events.TextSizeEvent;

public class MyScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    private float scaleFactor;

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        scaleFactor *= detector.getScaleFactor();
        // Each step multiplies in the detector's factor and then clamps the result, so a value of
        // 0 or 1 (after reset) jumps to 20 on the first step.
        scaleFactor = Math.max(20f, Math.min(scaleFactor, 36f));
        return true;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void reset() {
        scaleFactor = 1f;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Bus.getInstance().post(new TextSizeEvent((int) scaleFactor, true));
    }


};
