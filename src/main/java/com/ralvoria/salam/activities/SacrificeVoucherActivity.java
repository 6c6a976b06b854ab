/*
 * Shows a voucher list inside a scroll view, with a background image above it that moves at half
 * the scroll speed. onCreate reads a SectionItem from the intent, binds the views and fills the
 * RecyclerView from Utils data. Once layout is done, it sizes an anchor view to the image height.
 * onScrollChanged drives the parallax and, through firstTime, snaps the first positive scroll back
 * to the top.
 */
package com.ralvoria.salam.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.ralvoria.salam.R;
import com.ralvoria.salam.adapters.SacrificeVoucherAdapter;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.adminModel.SectionItem;
import com.ralvoria.salam.util.Utils;
import com.nineoldandroids.view.ViewHelper;

public class SacrificeVoucherActivity extends BaseAnalyticsActivity implements ObservableScrollViewCallbacks {

    /**
     * True from the end of onCreate until the first scroll event that finds a positive offset.
     */
    private boolean firstTime = false;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.voucher_bkg)
    ImageView mVoucherBkg;

    @Bind(R.id.anchor)
    View mAnchor;

    @Bind(R.id.scroll)
    ObservableScrollView mScrollView;

    @Bind(R.id.sacrificeCompleteLayout)
    RelativeLayout mSacrificeCompleteLayout;


    /**
     * Intent extra key under which callers must put a serializable SectionItem; onCreate casts it
     * without a check.
     */
    public static String DETAILS_KEY = "DETAILS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sacrifice_voucher_activity);

        ButterKnife.bind(this);

        SectionItem sectionItem = (SectionItem) getIntent().getSerializableExtra(DETAILS_KEY);
        provideToolbar(sectionItem.getTitle(), true);

        Profile.getInstance(this);

        if (sectionItem.isSacrificeCompleted()) {
            mSacrificeCompleteLayout.setVisibility(View.VISIBLE);
        } else {
            mSacrificeCompleteLayout.setVisibility(View.GONE);
        }

        if (mScrollView != null) {
            mScrollView.setScrollViewCallbacks(this);
            mScrollView.setScrollY(0);
        }


        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        final SacrificeVoucherAdapter adapter = new SacrificeVoucherAdapter(Utils.sacrificeVoucherData(this));
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);

        firstTime = true;

        // The image height is only known after layout. The listener removes itself on its first
        // call, so the anchor is resized once, to the image height; for example, a 300 px image
        // gives a 300 px anchor.
        mVoucherBkg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mVoucherBkg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = mAnchor.getLayoutParams();
                params.height = mVoucherBkg.getHeight();
                mAnchor.setLayoutParams(params);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown for this activity.
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resets the shared static flag of TimelineAdapter whenever this activity stops.
        TimelineAdapter.inOtherFragments = false;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Integer division halves the offset, so the image moves at half the content's speed; for
        // example, scrollY 101 moves it down 50 px.
        ViewHelper.setTranslationY(mVoucherBkg, scrollY / 2);

        // Only while firstTime is set: the first callback that finds a positive offset resets it
        // to 0 and clears the flag, so later scrolls are left alone.
        if (firstTime) {
            if (mScrollView.getScrollY() > 0) {
                mScrollView.setScrollY(0);
                firstTime = false;
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reapplies the image translation for the restored scroll offset so the image matches it.
        onScrollChanged(mScrollView.getCurrentScrollY(), false, false);
    }


    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

}
