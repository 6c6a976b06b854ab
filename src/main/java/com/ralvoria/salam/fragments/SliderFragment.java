/*
 * Shows a dialog that pages through the media items stored under one primary key, with one
 * SliderDefaultFragment per item, a looping pager and a dot indicator. onCreateView reads the
 * arguments set by newInstance, loads the items from the database, builds the fragment list and
 * wires the adapter and listeners. When there is more than one item it also installs a slower
 * scroller by reflection. onResume starts a page turn every two seconds, onPause cancels it, and
 * the first drag stops it for good. onStart and onDestroy show and hide overlays on the Umrah and
 * Hajj screens, and each page shown is logged to analytics.
 */
package com.ralvoria.salam.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.data.MediaItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.database.DatabaseHandler;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.FixedSpeedScroller;
import com.viewpagerindicator.LoopingCirclePageIndicator;
import com.viewpagerindicator.LoopingPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SliderFragment extends DialogFragment
{
    public static final String TAG = "SliderFragment";
    public static final String ACTION_CATEGORY = "actionCategory";
    public static final String IS_SEE_AND_DO = "isSeeAndDo";
    public static final String IS_CONGRATS = "isCongrats";
    public static final String CONGRATS_TEXT = "congratsText";
    public static final String PRIMARY_KEY = "primaryKey";
    public static final String GROUP_NAME = "GrupName";
    public static final String ITEM_TITLE = "itemTitle";

    @Bind(R.id.pager)
    ViewPager pager;

    @Bind(R.id.indicator)
    LoopingCirclePageIndicator indicator;

    /**
     * Built by getFragments; with two or three items each item's fragment appears twice.
     */
    private List<Fragment> fragments;

    private AnalyticsUtil analytics;
    private Profile profile;
    private String congratulationsText;
    private String itemGroupName;
    private String itemTitle;
    private String actionCategory;
    private boolean isSeeAndDoSection;
    private boolean isCongratulations;
    private SliderFragmentAdapter sliderFragmentAdapter;
    /**
     * Set only by setFixedScrollingSpeed, so it stays null when there is one item or none.
     */
    private FixedSpeedScroller scroller;
    private Field mScroller;

    public List<MediaItem> mediaItems;
    private int primaryKey;
    private int index;
    private int mediaItemSize;
    /**
     * Set by the first drag and never cleared, so auto-advance stays off for the rest of the
     * dialog's life.
     */
    private boolean stopSliding = false;
    private Runnable animateViewPager;
    private Handler handler;
    private static final long ANIM_VIEWPAGER_DELAY = 2000;
    private static final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;

    public SliderFragment() { }

    public static SliderFragment newInstance(int primaryKey,
                                             String itemTitle,
                                             String itemGroupName,
                                             boolean isCongrats,
                                             String congratulations,
                                             boolean isSeeAndDo)
    {
        SliderFragment myFragment = new SliderFragment();

        Bundle args = new Bundle();
        args.putBoolean(IS_SEE_AND_DO, isSeeAndDo);
        args.putBoolean(IS_CONGRATS, isCongrats);
        args.putString(CONGRATS_TEXT, congratulations);
        args.putString(ITEM_TITLE, itemTitle);
        args.putString(GROUP_NAME, itemGroupName);
        args.putInt(PRIMARY_KEY, primaryKey);
        // Uses the same format logEvent rebuilds: group G and title T give "G- T- Actions".
        args.putString(ACTION_CATEGORY, itemGroupName + "- " + itemTitle + "- Actions");

        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A dim amount of zero with the dim flag set leaves the content behind the dialog
        // undimmed.
        windowParams.dimAmount = 0.0f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);

        Animation animFadeIn = new AlphaAnimation(0.0f, 1.0f);
        animFadeIn.setInterpolator(new AccelerateInterpolator());
        animFadeIn.setDuration(300);
        // Both static overlays must already exist; they share one 300 ms fade-in.
        UmrahFragment.overlay.setAnimation(animFadeIn);
        UmrahFragment.overlay.setVisibility(View.VISIBLE);
        HajjFragment.overlay.setAnimation(animFadeIn);
        HajjFragment.overlay.setVisibility(View.VISIBLE);

        // hide the bottom bars while the slider is shown
        UmrahFragment.bottom.setVisibility(View.GONE);
        HajjFragment.bottomHajj.setVisibility(View.GONE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // requestFeature must run before the dialog's content is set, which is why these window
        // calls come before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        View v = inflater.inflate(R.layout.new_slider, container, false);
        profile = Profile.getInstance(getActivity());
        analytics = AnalyticsUtil.Instance(getActivity());

        // Binding has to come before any use of pager or indicator below.
        ButterKnife.bind(this, v);

        // Expects the arguments from newInstance; with the bare constructor they are null.
        Bundle args = getArguments();
        isSeeAndDoSection = args.getBoolean(IS_SEE_AND_DO, false);
        congratulationsText = args.getString(CONGRATS_TEXT);
        isCongratulations = args.getBoolean(IS_CONGRATS);
        primaryKey = args.getInt(PRIMARY_KEY);
        itemGroupName = args.getString(GROUP_NAME);
        itemTitle = args.getString(ITEM_TITLE);
        actionCategory = args.getString(ACTION_CATEGORY);

        // get the db and select the rows
        mediaItems = DatabaseHandler.instance(v.getContext(), profile.getDatabaseName()).getAllMediaItems(primaryKey);
        mediaItemSize = mediaItems.size();

        onBackPressed(v);

        pager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.viewpager_margin));

        getFragments(true, isSeeAndDoSection);

        // With two or more items the count is Integer.MAX_VALUE, so the pager seems endless; with
        // zero or one item it is the real count.
        sliderFragmentAdapter = new SliderFragmentAdapter(getChildFragmentManager(), fragments,
                mediaItemSize > 1 ? Integer.MAX_VALUE : mediaItemSize, mediaItemSize);

        pager.setAdapter(sliderFragmentAdapter);
        // Starting at realCount*1000 leaves room to swipe backwards and lands on slide one: 3
        // items start at 3000, and 3000 % 6 fragments is index 0. With one item, 1000 is past the
        // count and the pager clamps to page 0.
        pager.setCurrentItem((sliderFragmentAdapter.getRealCount() * 1000));

        indicator.setViewPager(pager);
        indicator.setFillColor(Color.GRAY);
        indicator.setStrokeColor(Color.GRAY);
        indicator.setExtraSpacing((float) 10.0);

        // -1 logs slide number 1 for the page shown when the dialog opens.
        logEvent(-1);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // the pager loops, so map the page position back to the slide index
                logEvent(mediaItemSize > 0 ? position % mediaItemSize : position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        pager.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Keeps parent views from taking over the swipe.
                v.getParent().requestDisallowInterceptTouchEvent(true);

                switch(event.getAction()){

                    case MotionEvent.ACTION_MOVE:
                        // The first drag on a pager with several items ends auto-advance and
                        // shortens page turns from 400 to 150 ms.
                        if (handler != null && !stopSliding && mediaItemSize > 1){

                            stopSliding = true;
                            handler.removeCallbacks(animateViewPager);

                            if (scroller.getmDuration() != 150){
                                scroller.setmDuration(150);
                            }
                        }
                        break;
                }
                // Returning false lets the pager still handle the touch.
                return false;
            }
        });

        if (mediaItemSize > 1){
            setFixedScrollingSpeed();
        }

        return v;
    }

    @Override
    public void onResume()
    {
        if (mediaItemSize > 1){
            // A new handler and runnable are made on each resume; the first turn comes after
            // ANIM_VIEWPAGER_DELAY.
            runnable(fragments.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }

        super.onResume();
    }

    @Override
    public void onPause()
    {
        if (handler != null){
            // Cancels the pending turn so the loop stops while paused; onResume restarts it.
            handler.removeCallbacks(animateViewPager);
        }

        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        TimelineAdapter.inOtherFragments = false;
        getActivity().sendBroadcast(new Intent("umrah_update_title_bar"));

        Animation animFadeOut = new AlphaAnimation(1.0f, 0.0f);
        animFadeOut.setInterpolator(new DecelerateInterpolator());
        animFadeOut.setDuration(300);
        // Mirrors onStart: both overlays fade out over 300 ms and are then hidden.
        UmrahFragment.overlay.setAnimation(animFadeOut);
        UmrahFragment.overlay.setVisibility(View.GONE);
        HajjFragment.overlay.setAnimation(animFadeOut);
        HajjFragment.overlay.setVisibility(View.GONE);

    }

    /**
     * Each run advances one page with animation and schedules the next run, until stopSliding is
     * set.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = new Runnable() {

            @Override
            public void run() {
                if (!stopSliding) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    private void setFixedScrollingSpeed()
    {
        try {
            // Swaps ViewPager's private mScroller by reflection so page turns take 400 ms; if
            // reflection fails the error is ignored and the pager keeps its own scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            scroller = new FixedSpeedScroller(pager.getContext(), new DecelerateInterpolator());
            scroller.setmDuration(400);
            mScroller.set(pager, scroller);
        }
        catch (NoSuchFieldException e) {     }
        catch (IllegalArgumentException e) {     }
        catch (IllegalAccessException e) {     }
    }

    /**
     * Only installs a key listener: the view takes focus so it receives key events, and releasing
     * Back logs an analytics event.
     */
    public void onBackPressed(View v) {
        v.setFocusableInTouchMode(true);
        v.requestFocus();

        v.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if(keyCode == KeyEvent.KEYCODE_BACK){

                    if(event.getAction() == KeyEvent.ACTION_UP) {
                        analytics.logEvent(actionCategory, "Back Button", "none", null);
                    }
                }
                // Returning false leaves the key unconsumed, so it still reaches other handlers.
                return false;
            }
        });
    }

    /**
     * Makes one SliderDefaultFragment per item with an "n of total" label, marks the last item and
     * passes value on as the see-and-do flag. With 2 or 3 items and one_more set the list holds
     * two copies (3 items give 6 fragments), so the three pages the pager keeps around its current
     * position never share an instance.
     */
    private List<Fragment> getFragments(boolean one_more, boolean value) {

        fragments = new ArrayList<>();
        int startOverIndex;
        if(mediaItemSize < 4 && mediaItemSize > 1 && one_more){
             startOverIndex = 2;
        }else{
            startOverIndex = 1;
        }

        for(int i=0; i<startOverIndex; i++) {

            for (int indexMedia = 0; indexMedia < mediaItemSize; indexMedia++) {

                String txt = "";

                // For databases whose name contains "Arabic", the digits in the label are
                // converted; item 2 of 5 reads "2 of 5" before conversion.
                if (profile.getDatabaseName().contains("Arabic")) {
                    txt = legacyGetArabicNumbers(String.valueOf(indexMedia + 1)) + " " + getResources().getString(R.string.of) + " " + legacyGetArabicNumbers(String.valueOf(mediaItems.size()));
                } else {
                    txt = (indexMedia + 1) + " " + getResources().getString(R.string.of) + " " + mediaItems.size();
                }

                fragments.add(SliderDefaultFragment.newInstance(mediaItems.get(indexMedia),
                        txt,
                        (indexMedia + 1) == mediaItems.size(),
                        congratulationsText, value));
            }
        }

        return fragments;
    }

    /**
     * Wraps the fixed fragment list in a page count that may be huge, and reports the true item
     * count to the looping indicator through getRealCount.
     */
    public class SliderFragmentAdapter extends FragmentStatePagerAdapter implements LoopingPagerAdapter {

        List<Fragment> mFrags;
        int size;
        int realCount;

        public SliderFragmentAdapter(FragmentManager fm, List<Fragment> frags, int size, int realCount) {
            super(fm);
            this.mFrags = frags;
            this.size = size;
            this.realCount = realCount;
        }

        @Override
        public Fragment getItem(int position) {

            // Positions wrap over the list: position 3007 with 6 fragments returns index 1. With
            // an empty list getCount is 0, so this is not called.
            index = position % mFrags.size();
            return mFrags.get(index);
        }

        @Override
        public int getCount() {
            return this.size;
        }

        @Override
        public int getRealCount() {
            return realCount;
        }

        public void setSize(int size)
        {
            this.size = size;
        }
    }

    /**
     * Adds 1584 to each ASCII digit code from 48 to 57 and copies every other character unchanged;
     * "12" becomes chars 1633 and 1634.
     */
    public static String legacyGetArabicNumbers(String in) {

        char n[] = new char[in.length()];

        for (int i = 0; i < in.length(); i++) {
            n[i] = in.charAt(i);
            if (n[i] >= 48 && n[i] <= 57)
                n[i] += 1584;
        }

        StringBuilder ret = new StringBuilder();
        ret.append(n);

        return ret.toString();
    }

    private void logEvent(int position)
    {
        // Positions are zero-based, so 1 is added to get the slide number; -1 comes from the call
        // made when the dialog opens and also means slide 1.
        int slideNum = position == -1 ? 1 : position + 1;

        String category = itemGroupName + "- " + itemTitle + "- Actions";

        analytics.logEvent(category,
            String.format("Slide number %s", Utils.getStringValueForNumber(slideNum)),
            "none",
            null);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Nulls pager and indicator through the generated binder once the view is gone.
        ButterKnife.unbind(this);
    }
}
