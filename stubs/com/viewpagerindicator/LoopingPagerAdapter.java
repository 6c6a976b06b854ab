// Stand-in for com.viewpagerindicator.LoopingPagerAdapter (a looping addition to ViewPagerIndicator, not served
// by any registry): a pager adapter that repeats its pages; getRealCount() is the number of distinct pages.
package com.viewpagerindicator;

public interface LoopingPagerAdapter {
  int getRealCount();
}
