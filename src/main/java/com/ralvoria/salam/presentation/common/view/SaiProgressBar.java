/*
 * Hand-drawn vertical capsule progress bar for one Sai step. It draws a rounded background whose
 * color shows whether the bar is active, and a gradient fill that rises from a bottom circle to
 * the top as progress grows. Until the fill is complete, a translucent green band with edge lines
 * also spans the middle. Progress is kept as a fraction, with -1 meaning not started. setProgress
 * and resetProgress change it and invalidate, and onDraw rebuilds both paths from the current size
 * on every draw.
 */
package com.ralvoria.salam.presentation.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

public class SaiProgressBar extends View {

  private Path backgroundPath = new Path();
  private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Path progressPath = new Path();
  private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * The field initializer runs after View's constructor, so getContext() is already set. This 8dp
   * inset applies to the sides and arcs.
   */
  private final float padding = AppUtils.dpToPx(8, getContext());
  /**
   * -1 lies outside 0..1, so a new bar draws only its inactive background.
   */
  private float progress = -1;

  public SaiProgressBar(Context context) {
    super(context);
  }

  public SaiProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SaiProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Builds the full-height capsule: a semicircle at the top with diameter width minus twice the
   * padding, the right edge, a semicircle at the bottom, and the left edge back up.
   */
  private void updateBackground() {
    RectF topRect = new RectF(padding, 0, getWidth() - padding, getWidth() - padding * 2);
    RectF bottomRect = new RectF(padding, getHeight() - getWidth() + padding * 2,
        getWidth() - padding, getHeight());
    backgroundPath.reset();
    backgroundPath.moveTo(padding, getWidth() / 2 - padding);
    backgroundPath.addArc(topRect, 180, 180);
    backgroundPath.lineTo(getWidth() - padding, getHeight() - getWidth() / 2 + padding);
    backgroundPath.addArc(bottomRect, 0, 180);
    backgroundPath.lineTo(padding, getWidth() / 2 - padding);
    backgroundPath.close();
    // Any progress in 0..1, including 0, counts as active.
    if (progress <= 1 && progress >= 0) {
      backgroundPaint.setColor(getResources().getColor(R.color.tip_background_color));
    } else {
      backgroundPaint.setColor(getResources().getColor(R.color.windowBackground));
    }
    backgroundPaint.setDither(true);
    backgroundPaint.setStrokeWidth(1);
    backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
    backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
  }

  public void resetProgress() {
    progress = -1;
    backgroundPaint.setColor(getResources().getColor(R.color.windowBackground));
    invalidate();
  }

  public float getProgress() {
    return progress;
  }

  @Override
  protected synchronized void onDraw(Canvas canvas) {
    updateBackground();
    canvas.drawPath(backgroundPath, backgroundPaint);
    if (progress >= 0 && progress <= 1) {
      buildProgressPath(progress);
      canvas.drawPath(progressPath, progressPaint);

      // The target band is hidden once the step is complete.
      if (progress != 1) {
        // Green area to show where the Sai progress should be.
        canvas.drawRect(
            0,
            getHeight() / 2 - padding * 3,
            getWidth(),
            getHeight() / 2 + padding * 3,
            createAreaPaint(40)
        );

        // First line for up limit of the green area.
        canvas.drawRect(
            0,
            getHeight() / 2 - padding * 3,
            getWidth(),
            getHeight() / 2 - padding * (float) 2.75,
            createAreaPaint(100)
        );

        // Second line for down limit of the green area.
        canvas.drawRect(
            0,
            getHeight() / 2 +  padding * (float) 2.75,
            getWidth(),
            getHeight() / 2 + padding * 3,
            createAreaPaint(100)
        );
      }
    }
  }

  public void setProgress(int progress) {
    // Converts percent to a fraction, so 50 becomes 0.5. Values above 100 or below 0 leave only
    // the inactive background drawn.
    this.progress = progress / 100f;
    invalidate();
  }

  /**
   * The fill runs from a fixed semicircle at the bottom up to a moving semicircle whose box top is
   * (height - width) * (1 - progress). For height 400 and width 100 that top is y 300 at progress
   * 0, so only the bottom end is filled; it is y 150 at 0.5 and y 0 at 1.
   */
  private void buildProgressPath(float progress) {
    RectF topRect = new RectF(padding, getHeight() - getWidth() + padding * 2,
        getWidth() - padding, getHeight());
    RectF bottomRect = new RectF(padding, (getHeight() - getWidth()) * (1 - progress),
        getWidth() - padding, (getHeight() - getWidth()) * (1 - progress) + getWidth() - padding * 2);
    // Vertical gradient over the whole view height, with the end color at the top and the start
    // color at the bottom. As the shader, it is used instead of the solid color set below.
    LinearGradient gradient = new LinearGradient(0, 0, 0, getHeight(), new int[]{getResources
        ().getColor(R.color.sai_end_color), getResources().getColor(R.color.sai_start_color)},
        new float[]{0, 1}, Shader.TileMode.REPEAT);

    progressPath.reset();
    progressPath.moveTo(padding, getHeight() - getWidth() / 2 + padding);
    progressPath.addArc(topRect, 0, 180);
    progressPath.lineTo(getWidth() - padding, (1 - progress) * (getHeight() - getWidth()) +
        getWidth() / 2 - padding);
    progressPath.addArc(bottomRect, 180, 180);
    progressPath.lineTo(padding, getHeight() - getWidth() / 2 + padding);
    progressPath.close();

    progressPaint.setColor(getResources().getColor(R.color.colorPrimary));
    progressPaint.setDither(true);
    progressPaint.setStrokeWidth(1);
    progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    progressPaint.setStrokeJoin(Paint.Join.ROUND);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.setShader(gradient);
  }

  /**
   * A new paint per call lets the band (alpha 40) and its edge lines (alpha 100) differ. setAlpha
   * comes after setColor, so it overrides the color's own alpha.
   */
  private Paint createAreaPaint(int alpha) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(getResources().getColor(R.color.green_area));
    paint.setDither(true);
    paint.setStrokeWidth(1);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setAlpha(alpha);
    return paint;
  }
}
