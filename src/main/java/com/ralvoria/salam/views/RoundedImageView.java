/*
 * Builds a circular clip each draw from the current size: radius is half the shorter side, centred
 * in the view, so a 200×100 view shows a disc 100 pixels across. The clip wraps only the
 * superclass's drawing, and restore removes it afterwards.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its image clipped to the circle inscribed in the view.
 */
public class RoundedImageView extends ImageView {

    /**
     * Reused across draws and reset each time, so onDraw creates no new Path.
     */
    private final Path clipPath = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
