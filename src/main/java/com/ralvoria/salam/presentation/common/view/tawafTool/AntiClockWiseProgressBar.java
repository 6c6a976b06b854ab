/*
 * A ProgressBar that draws mirrored left to right, so progress the drawable fills clockwise
 * appears to fill anticlockwise.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

public class AntiClockWiseProgressBar extends ProgressBar {
	public AntiClockWiseProgressBar(Context context) {
		super(context);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// Flips x around the horizontal center before the base draw. With width 200 the pivot is
		// 100, so a point at x 150 lands at 50.
		canvas.scale(-1, 1, super.getWidth() * 0.5f, super.getHeight() * 0.5f);
		super.onDraw(canvas);
	}

	public AntiClockWiseProgressBar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public AntiClockWiseProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
