// Stand-in for com.duolingo.open.rtlviewpager.RtlViewPager (rtl-viewpager, not served by any registry): an
// androidx ViewPager usable from layouts. Pages keep their left-to-right order in right-to-left layouts too
// (the original library mirrors them); positions are the adapter's positions either way.
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {
  public RtlViewPager(Context context) {
    super(context);
  }

  public RtlViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
