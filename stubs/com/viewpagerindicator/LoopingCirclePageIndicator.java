// Stand-in for com.viewpagerindicator.LoopingCirclePageIndicator (a looping addition to ViewPagerIndicator, not
// served by any registry), on the support ViewPager: one circle per distinct page (getRealCount() of a
// LoopingPagerAdapter, else getCount()), the current one filled, following the pager.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one circle per distinct page, each with a fixed 3dp radius and spaced so the gap between
 * two circles is one radius plus extraSpacing, all centred in the padded box; the circle at
 * currentPage % count is filled. Colours and sizes come only from the constructor and the setters,
 * because attrs is passed on to View and nothing else reads it. The fill moves only when
 * onPageSelected stores a new page, and every page callback is passed on to the optional listener.
 */
public class LoopingCirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius;
  private float extraSpacing;
  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener listener;
  private int currentPage;

  public LoopingCirclePageIndicator(Context context) {
    this(context, null);
  }

  public LoopingCirclePageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    radius = 3 * density;
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(Color.WHITE);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(density);
    strokePaint.setColor(Color.LTGRAY);
  }

  public void setFillColor(int fillColor) {
    fillPaint.setColor(fillColor);
    invalidate();
  }

  public void setStrokeColor(int strokeColor) {
    strokePaint.setColor(strokeColor);
    invalidate();
  }

  /** Space added between two circles, in pixels. */
  public void setExtraSpacing(float extraSpacing) {
    this.extraSpacing = extraSpacing;
    invalidate();
  }

  public void setViewPager(ViewPager view) {
    if (viewPager == view) {
      return;
    }
    if (viewPager != null) {
      viewPager.removeOnPageChangeListener(this);
    }
    if (view.getAdapter() == null) {
      throw new IllegalStateException("ViewPager does not have adapter instance.");
    }
    viewPager = view;
    view.addOnPageChangeListener(this);
    currentPage = view.getCurrentItem();
    invalidate();
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    this.listener = listener;
  }

  private int realCount() {
    PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
    if (adapter == null) {
      return 0;
    }
    return adapter instanceof LoopingPagerAdapter ? ((LoopingPagerAdapter) adapter).getRealCount() : adapter.getCount();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = realCount();
    int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius
        + Math.max(count - 1, 0) * (radius + extraSpacing) + 1);
    int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + strokePaint.getStrokeWidth() + 1);
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = realCount();
    if (count == 0) {
      return;
    }
    float step = 3 * radius + extraSpacing;
    float total = count * 2 * radius + (count - 1) * (radius + extraSpacing);
    float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f + radius;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    int selected = currentPage % count;
    for (int i = 0; i < count; i++) {
      float cx = left + i * step;
      if (i == selected) {
        canvas.drawCircle(cx, cy, radius, fillPaint);
      }
      canvas.drawCircle(cx, cy, radius, strokePaint);
    }
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (listener != null) {
      listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override public void onPageSelected(int position) {
    currentPage = position;
    invalidate();
    if (listener != null) {
      listener.onPageSelected(position);
    }
  }

  @Override public void onPageScrollStateChanged(int state) {
    if (listener != null) {
      listener.onPageScrollStateChanged(state);
    }
  }
}
