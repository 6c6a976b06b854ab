/*
 * Tracks a touch on a LongClickableSpan through DOWN, UP and CANCEL. DOWN selects the span and
 * posts a delayed task that calls onLongClick and marks the press as long. UP cancels that task
 * and calls onClick only if the long click has not already run, and CANCEL drops the task. Other
 * touches, and those not on such a span, go to LinkMovementMethod.
 */
package com.ralvoria.salam.views;

import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * A LinkMovementMethod that also calls onLongClick of a LongClickableSpan held down for the long
 * press time. A short tap still calls onClick.
 */
public class LongClickLinkMovementMethod extends LinkMovementMethod {

    /**
     * One shared instance, so the handler and isLongPressed are shared by every TextView that uses
     * it.
     */
    private static LongClickLinkMovementMethod sInstance;

    /**
     * Posts to the main thread, where touch events and span callbacks run.
     */
    private final Handler longClickHandler = new Handler(Looper.getMainLooper());
    private boolean isLongPressed;

    public static LongClickLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LongClickLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(final TextView widget, Spannable buffer, MotionEvent event) {
        // getAction is not masked, so only single-pointer action values match the checks below.
        int action = event.getAction();

        if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture drops any pending long click and clears the flag.
            longClickHandler.removeCallbacksAndMessages(null);
            isLongPressed = false;
        }

        if (action == MotionEvent.ACTION_UP) {
            longClickHandler.removeCallbacksAndMessages(null);
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Converts the touch point to text-layout coordinates by removing padding and adding
            // the widget's scroll.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Spans covering the character under the finger; only the first is used.
            final LongClickableSpan[] link = buffer.getSpans(off, off, LongClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    longClickHandler.removeCallbacksAndMessages(null);
                    if (!isLongPressed) {
                        // Once the long click has run, lifting the finger must not also click.
                        link[0].onClick(widget);
                    }
                    isLongPressed = false;
                } else {
                    // Highlights the whole span while it is held.
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    isLongPressed = false;
                    // Runs only if no UP or CANCEL clears the handler within the long-press
                    // timeout.
                    longClickHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            link[0].onLongClick(widget);
                            isLongPressed = true;
                        }
                    }, ViewConfiguration.getLongPressTimeout());
                }
                // The touch is consumed so the TextView does not also handle it.
                return true;
            }
        }

        // Falls back to LinkMovementMethod for moves and for touches outside a LongClickableSpan.
        return super.onTouchEvent(widget, buffer, event);
    }
}
