/*
 * A ViewPager that can be locked to one page. After setCanScroll(false, page, ...), each scroll
 * callback checks whether a drag has moved more than halfway off that page; if so it animates back
 * with setCurrentItem and, 100 ms later, posts a DisableViewPagerEvent on the Bus. The counter
 * number limits that post to one per gesture. While canScroll is true the pager scrolls normally.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.data.events.DisableViewPagerEvent;

public class CustomQuranViewPager extends ViewPager {
    private ScrollView scrollView;
    private  int page;
    private boolean canScroll = true;
    private int scrollTo;

    public void setScrollTo(int scrollTo) {
        this.scrollTo = scrollTo;
    }

    public CustomQuranViewPager(Context context) {
        super(context);
    }

    public CustomQuranViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the lock state and the page that onPageScrolled snaps back to; page is compared
     * directly with ViewPager positions.
     */
    public void setCanScroll(boolean canScroll, int page, ScrollView s)
    {
        this.canScroll = canScroll;
        this.scrollView = s;
        this.page = page;
    }

    private int number = 0;

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        if(!canScroll)
        {
            System.out.println("position = " + position);
            System.out.println("page = " + (page + 1));
            System.out.println("offset = " + offset);

            // && binds tighter than ||, so there are two cases. With page 5, position 4 and offset
            // 0.3, page 4 fills most of the screen; with position 5 and offset 0.7, page 6 does.
            // Both snap back to 5.
            if((position == page - 1) && offset < 0.5 || (position == page) && offset > 0.5)
            {
                setCurrentItem(page, true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(number < 1){
                                Bus.getInstance().post(new DisableViewPagerEvent(true));
                                number++;
                            }
                        }
                    },100);
            }
           // An offset of 0 means the pager is resting on a page, so the next drag may post the
           // event again.
           if(offset == 0)
           {
               number = 0;
           }
        }
    }

}
