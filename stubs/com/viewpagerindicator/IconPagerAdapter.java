// Stand-in for com.viewpagerindicator.IconPagerAdapter (ViewPagerIndicator, served only as an apklib): a pager
// adapter that also gives each page an icon, shown by TabPageIndicator.
package com.viewpagerindicator;

public interface IconPagerAdapter {
  /** The drawable resource shown on the tab of page {@code index}, 0 for none. */
  int getIconResId(int index);

  int getCount();
}
