// Stand-in for com.azoft.carousellayoutmanager.CarouselLayoutManager (carousel, not served by any registry): lays
// the items out in one scrolling row or column, like the carousel without its scaling of off-centre items.
package com.azoft.carousellayoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
  public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
  public static final int VERTICAL = LinearLayoutManager.VERTICAL;

  public CarouselLayoutManager(int orientation) {
    // LinearLayoutManager takes no resources from the context in this constructor.
    super(null, orientation, false);
  }
}
