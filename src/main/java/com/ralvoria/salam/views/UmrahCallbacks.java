package com.ralvoria.salam.views;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Quick-return behaviour: slides mView down as the list scrolls forward and back up as it scrolls
 * back. Once scrolling settles, it snaps the view fully in or out.
 */
public class UmrahCallbacks implements CustomRecyclerView.Callbacks{

    private int oldY = 0;
    private int trans = 0;
    private final ScrollSettleHandler mScrollSettleHandler = new ScrollSettleHandler();

    private boolean animationDoneDown;
    private boolean animationDoneUp;

    /**
     * Static, so shared by every instance; written by UmrahGlobalLayoutListener.
     */
    static int mViewHeight;
    static int rootLayoutHeight;
    final CustomRecyclerView mList;
    final View mView;


    private int sideItemHeight;

    private LinearLayout sideListLayout;

    public UmrahCallbacks(View quickReturnView, CustomRecyclerView recyclerView, LinearLayout sideListLayout) {
        mList = recyclerView;
        this.sideListLayout = sideListLayout;
        mView = quickReturnView;
    }

    @Override
    public void onScrollChanged() {
        int y = mList.getScroll();

        // Add the scroll delta and clamp the translation between 0 and the
        // height of the quick return view
        trans += (y - oldY);
        if (trans < 0) {
            trans = 0;
        }
        // Example with height 100: trans 90 plus a scroll of +30 gives 120, clamped to 100.
        if (trans > mView.getHeight()) {
            trans = mView.getHeight();
        }

        // Store the value of y in a class member variable for future delta
        // calculations.
        oldY = y;
        // Perform the translation on the view
        ObjectAnimator.ofFloat(mView, "translationY", new float[]{trans})
                .setDuration(0).start();
        // pass the generated value to the settle handler
        mScrollSettleHandler.onScroll(trans);

        // The flags stay unchanged until the root has been measured.
        if(rootLayoutHeight != 0){
            // The threshold is 70% of the view height: 70px for a 100px view.
            if(trans >= mView.getHeight() * 0.7){
                if(!animationDoneDown){
                    animationDoneUp = false;
                    animationDoneDown = true;
                }
            }else{
                if(!animationDoneUp){
                    animationDoneDown = false;
                    animationDoneUp = true;
                }
            }
        }
    }

    @Override
    public void onDownMotionEvent() {
        // no settling while the finger is down
        mScrollSettleHandler.setSettleEnabled(false);
    }

    @Override
    public void onUpOrCancelMotionEvent() {
        // allow settling again and schedule a settle for the current translation
        mScrollSettleHandler.setSettleEnabled(true);
        // Settles from the last translation even if no further scroll event arrives.
        mScrollSettleHandler.onScroll(trans);
    }

    /**
     * Created as a field with Handler's no-arg constructor, so it binds to the Looper of the
     * thread that builds UmrahCallbacks.
     */
    private class ScrollSettleHandler extends Handler {

        private static final int SETTLE_DELAY_MILLIS = 100;

        private int translate;
        private boolean mSettleEnabled;

        /**
         * Remembers the current translation and schedules a settle after a
         * short delay, replacing any pending one.
         *
         * @param translate
         */
        public void onScroll(int translate) {
            removeMessages(0);
            sendEmptyMessageDelayed(0, SETTLE_DELAY_MILLIS);
            this.translate = translate;
        }

        public void setSettleEnabled(boolean settleEnabled) {
            this.mSettleEnabled = settleEnabled;
        }

        @Override
        public void handleMessage(Message msg) {
            // Checked at delivery time, so a settle queued before the finger went down is dropped.
            if (!mSettleEnabled) {
                return;
            }
            // snap the view fully to one end depending on which half it is in
            if (translate >= mView.getHeight()/2) {
                ObjectAnimator.ofFloat(mView, "translationY", new float[]{mView.getHeight()}).start();
                // Keeps trans in step with the snap so the next scroll delta starts from the new
                // position.
                trans = mView.getHeight();
            } else {
                ObjectAnimator.ofFloat(mView, "translationY", new float[]{0}).start();
                trans = 0;
            }
        }

    }

}
