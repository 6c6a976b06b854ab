/*
 * Implements a quick-return header over a CustomListView: each scroll change shifts mView down by
 * the scroll delta, clamped between 0 and its height, so scrolling down hides it and scrolling up
 * brings it back. After 100 ms without scrolling, and only once the finger is up,
 * ScrollSettleHandler snaps it fully shown or fully hidden. Crossing 70% of its height also
 * resizes the side layout's items, once per crossing, while the static rootHeight is nonzero.
 */
package com.ralvoria.salam.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.ralvoria.salam.ResizeHeightAnim;
import com.ralvoria.salam.fragments.HajjFragment;

/**
 * Simple callback implementation so that the overall activity can perform some
 * basic motion tracking on the underlying CustomListView, to respond to
 * scroll changes with the quick return pattern.
 */
public class Callbacks implements CustomListView.Callbacks {

    private LinearLayout sideListLayout;
    private int sideItemHeight;

	private int oldY = 0;
	private int trans = 0;

	private Context context;

	final View mView;
	final CustomListView mList;
	static int rootHeight;
	static int mViewHeight;

	private final ScrollSettleHandler mScrollSettleHandler = new ScrollSettleHandler();

	/**
	 * These flags make each resize direction run once until the translation crosses back over the
	 * threshold.
	 */
	private boolean animationDoneUp;
	private boolean animationDoneDown;

	public Callbacks(Context context, View mQuickReturnView,
                     CustomListView mObservableScrollView, LinearLayout sidelyaout) {

		mView = mQuickReturnView;
		mList = mObservableScrollView;
		sideListLayout = sidelyaout;

		this.context = context;

	}

	@Override
	public void onScrollChanged() {

		int scroll = mList.getScroll();

		// Example: header height 100, trans 90, and scroll grows by 20: trans becomes 110 and is
		// clamped to 100.
		trans += scroll - oldY;

		if (trans < 0) {
			trans = 0;
		}

		if (trans > mView.getHeight()) {
			trans = mView.getHeight();
		}

		oldY = scroll;

		// Zero duration applies the translation at once.
		ObjectAnimator.ofFloat(mView, "translationY", trans).setDuration(0)
				.start();

		// Each scroll restarts the settle timer.
		mScrollSettleHandler.onScroll(trans);

		if (rootHeight !=0){

			// With a 100px header, trans of 70 or more grows the side items into the space the
			// hidden header frees.
			if (trans >= (mView.getHeight()*.7)) {


				if (!animationDoneDown) {
					animateSideLayutDown();
					animationDoneUp = false;
					animationDoneDown = true;
				}

			} else {

				if (!animationDoneUp) {
					animateSideLayutUp();

					animationDoneDown = false;
					animationDoneUp = true;
				}
			}

		}

        
    }

	/**
	 * Gives each side item an equal share of rootHeight; the loop runs from the last index down to
	 * 1, so child 0 keeps its height. Example: rootHeight 1000 and 5 items give 200 each.
	 */
	public void animateSideLayutDown(){

        sideItemHeight = rootHeight / HajjFragment.numberOfSideItems;

        for (int i = HajjFragment.numberOfSideItems - 1; i > 0; i--) {
            Animation ani = new ResizeHeightAnim(sideListLayout.getChildAt(i),
                    sideListLayout.getChildAt(i).getHeight(), sideItemHeight);
            ani.setDuration(200);
            ani.setInterpolator(new LinearInterpolator());
            sideListLayout.getChildAt(i).startAnimation(ani);
        }

	}


	/**
	 * Shares rootHeight minus the header height instead: 1000, a 100px header and 5 items give 180
	 * each.
	 */
	public void animateSideLayutUp(){

        sideItemHeight = (rootHeight - mView.getHeight())/ HajjFragment.numberOfSideItems;
        for (int i = HajjFragment.numberOfSideItems - 1; i > 0; i--) {
            Animation ani = new ResizeHeightAnim(sideListLayout.getChildAt(i),
                    sideListLayout.getChildAt(i).getHeight(), sideItemHeight);
            ani.setDuration(200);
            ani.setInterpolator(new LinearInterpolator());
            sideListLayout.getChildAt(i).startAnimation(ani);
        }

	}

	@Override
	public void onDownMotionEvent() {
		// Disabling settle while the finger is down stops a snap in the middle of a drag.
		mScrollSettleHandler.setSettleEnabled(false);
	}

	@Override
	public void onUpOrCancelMotionEvent() {
		// Re-enabling and scheduling a settle makes the header snap after release even if no
		// further scroll arrives.
		mScrollSettleHandler.setSettleEnabled(true);
		mScrollSettleHandler.onScroll(trans);
	}

	private class ScrollSettleHandler extends Handler {

		private static final int SETTLE_DELAY_MILLIS = 100;

		private int translate;
		private boolean mSettleEnabled;

		/**
		 * The pending settle is removed before rescheduling, so only the last scroll within 100 ms
		 * triggers a snap, using the translation it recorded.
		 */
		public void onScroll(int translate) {
			removeMessages(0);
			sendEmptyMessageDelayed(0, SETTLE_DELAY_MILLIS);
			this.translate = translate;

		}

		public void setSettleEnabled(boolean settleEnabled) {
			mSettleEnabled = settleEnabled;
		}

		@Override
		public void handleMessage(Message msg) {

			if (mSettleEnabled) {

				// Half the header height decides the snap; trans is updated so the next scroll
				// delta starts from the snapped position. The side layout is not resized here,
				// only on the next scroll change.
				if (translate >= mView.getHeight() / 2) {
					ObjectAnimator
							.ofFloat(mView, "translationY", mView.getHeight())
							.start();
					trans = mView.getHeight();
				} else {
					ObjectAnimator.ofFloat(mView, "translationY", 0).start();
					trans = 0;
				}
			}
		}

	}
}
