// Stand-in for com.viewpagerindicator.TabPageIndicator (ViewPagerIndicator, served only as an apklib), on the
// support ViewPager: a scrolling row of tabs, one per page, showing the adapter's page title and, for an
// IconPagerAdapter, its icon. A tap selects the page; the selected tab follows the pager.
package com.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds one equal-weight TextView tab per adapter page, each tagged with its index and given a
 * fixed 8dp padding. Unlike the library's indicator, it applies no vpiTabPageIndicatorStyle theme
 * style and offers no tab-reselected listener. setCurrentItem moves the pager and the tab
 * selection together, and its posted scroll centres the chosen tab.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
  private final LinearLayout tabLayout;
  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener listener;
  private int selectedTabIndex;

  private final OnClickListener tabClickListener = new OnClickListener() {
    @Override public void onClick(View view) {
      int index = (Integer) view.getTag();
      if (viewPager != null) {
        viewPager.setCurrentItem(index);
      }
    }
  };

  public TabPageIndicator(Context context) {
    this(context, null);
  }

  public TabPageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setHorizontalScrollBarEnabled(false);
    setFillViewport(true);
    tabLayout = new LinearLayout(context);
    tabLayout.setOrientation(LinearLayout.HORIZONTAL);
    addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public void setViewPager(ViewPager view) {
    if (viewPager == view) {
      return;
    }
    if (viewPager != null) {
      viewPager.removeOnPageChangeListener(this);
    }
    PagerAdapter adapter = view.getAdapter();
    if (adapter == null) {
      throw new IllegalStateException("ViewPager does not have adapter instance.");
    }
    viewPager = view;
    view.addOnPageChangeListener(this);
    notifyDataSetChanged();
  }

  public void setViewPager(ViewPager view, int initialPosition) {
    setViewPager(view);
    setCurrentItem(initialPosition);
  }

  public void notifyDataSetChanged() {
    tabLayout.removeAllViews();
    PagerAdapter adapter = viewPager.getAdapter();
    IconPagerAdapter iconAdapter = adapter instanceof IconPagerAdapter ? (IconPagerAdapter) adapter : null;
    int count = adapter.getCount();
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
        getResources().getDisplayMetrics());
    for (int i = 0; i < count; i++) {
      CharSequence title = adapter.getPageTitle(i);
      TextView tab = new TextView(getContext());
      tab.setTag(i);
      tab.setFocusable(true);
      tab.setGravity(Gravity.CENTER);
      tab.setPadding(padding, padding, padding, padding);
      tab.setText(title == null ? "" : title);
      tab.setOnClickListener(tabClickListener);
      int icon = iconAdapter != null ? iconAdapter.getIconResId(i) : 0;
      if (icon != 0) {
        // The icon goes above the text here, while the library's TabPageIndicator places it to the
        // left of the title.
        tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
      }
      tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }
    if (selectedTabIndex >= count) {
      selectedTabIndex = count - 1;
    }
    setCurrentItem(Math.max(selectedTabIndex, 0));
    requestLayout();
  }

  public void setCurrentItem(int item) {
    if (viewPager == null) {
      throw new IllegalStateException("ViewPager has not been bound.");
    }
    selectedTabIndex = item;
    viewPager.setCurrentItem(item);
    int count = tabLayout.getChildCount();
    for (int i = 0; i < count; i++) {
      final View tab = tabLayout.getChildAt(i);
      boolean selected = i == item;
      tab.setSelected(selected);
      if (selected) {
        post(new Runnable() {
          @Override public void run() {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
          }
        });
      }
    }
  }

  /** The listener that receives the pager's page changes through this indicator. */
  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    this.listener = listener;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (listener != null) {
      listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override public void onPageSelected(int position) {
    setCurrentItem(position);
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
