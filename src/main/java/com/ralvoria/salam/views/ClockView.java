/*
 * Builds a clock face from an inflated layout and positions, fills and animates its parts. The
 * owner must call setParentWidth and setParentHeight before the first layout pass. The
 * global-layout listeners registered in init read those sizes to place the seconds panel and the
 * two date boxes, then make the root visible. The owner should also call setListOfIslamicMonths
 * before setUpDateInBoxes and setModeAssets before the view is shown. doHandsRotate, the
 * prayer-line methods and the pointer methods are then called as time or the next prayer changes.
 * The prayer ring and pointer views are sized to the parent by prayerViewsParams.
 */
package com.ralvoria.salam.views;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.util.ClockUtil;
import com.ralvoria.salam.util.Utils;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ClockView extends RelativeLayout {

    /**
     * Full size of the clock area, given by the owner; each layout calculation below divides or
     * scales these, so they stay 0 until set.
     */
    private int parentWidth;
    private int parentHeight;
    private ImageView mHandHours;
    private ImageView mHandMinutes;
    private ImageView mHandSeconds;
    private ImageView mClockNumbersBkg;
    private ImageView mSkullCap;
    private ImageView mDateLeftBkg;
    private TextView mLeftMonth;
    private TextView mLeftDayOfMonth;
    private AutoResizeTextView mRightMonth;
    private TextView mRightDayOfMonth;
    private ImageView mDateRightBkg;
    private ImageView mSecondsBkgDay;
    private ImageView mSecondsBkgNight;
    private RelativeLayout mDateLeftLayout;
    private RelativeLayout mDateRightLayout;
    private ImageView mMainClockBkg;
    private RelativeLayout mClockRootLayout;
    private RelativeLayout mSecondsLayout;
    private int clockFaceHeightHalf;
    private int clockFaceWidthHalf;
    /**
     * Measured height of the left date background, used to centre both date boxes vertically.
     */
    private int dateBoxHeight;
    private PrayerLineView mPrayerLineView;
    private PointerPrayerView mPointerPrayerView;
    /**
     * Islamic month names indexed from 0, where January's Islamic counterpart (month 1) is at
     * index 0; set from outside.
     */
    private List<String> listOfIslamicMonths;

    public ClockView(Context context) {
        super(context);
        init();
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    @TargetApi(21)
    public ClockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the clock layout into this view (attachToRoot true), looks up every child, sets the
     * shared typeface on the four date texts and registers the layout listeners. Every constructor
     * ends here.
     */
    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.quibla_clock_view, this, true);

        mClockRootLayout = (RelativeLayout) findViewById(R.id.clockRootLayout);

        mClockNumbersBkg = (ImageView) findViewById(R.id.clockNumbersBkg);

        mMainClockBkg = (ImageView) findViewById(R.id.mainClockBkg);

        mDateLeftLayout = (RelativeLayout) findViewById(R.id.dateLeftLayout);
        mDateLeftBkg = (ImageView) findViewById(R.id.dateLeftBkg);
        mLeftMonth = (TextView) findViewById(R.id.leftMonth);
        mLeftDayOfMonth = (TextView) findViewById(R.id.leftDayOfMonth);

        mDateRightLayout = (RelativeLayout) findViewById(R.id.dateRightLayout);
        mDateRightBkg = (ImageView) findViewById(R.id.dateRightBkg);
        mRightMonth = (AutoResizeTextView) findViewById(R.id.rightMonth);
        mRightDayOfMonth = (TextView) findViewById(R.id.rightDayOfMonth);

        mSecondsLayout = (RelativeLayout) findViewById(R.id.secondsLayout);
        mSecondsBkgDay = (ImageView) findViewById(R.id.secondsBkgDay);
        mSecondsBkgNight = (ImageView) findViewById(R.id.secondsBkgNight);

        mHandSeconds = (ImageView) findViewById(R.id.handSeconds);
        mHandHours = (ImageView) findViewById(R.id.handHours);
        mHandMinutes = (ImageView) findViewById(R.id.handMinutes);

        mSkullCap = (ImageView) findViewById(R.id.skullcap);

        mPrayerLineView = (PrayerLineView) findViewById(R.id.prayerLineView);
        mPointerPrayerView = (PointerPrayerView) findViewById(R.id.pointerPrayerView);

        mRightMonth.setTypeface(SalamApplication.NADEEM);
        mLeftMonth.setTypeface(SalamApplication.NADEEM);
        mRightDayOfMonth.setTypeface(SalamApplication.NADEEM);
        mLeftDayOfMonth.setTypeface(SalamApplication.NADEEM);


        // Only registers listeners; the actual positions are computed later, on the first global
        // layout.
        calculatePositionOfClockParts();
    }

    /**
     * Shrinks the whole clock root, not only the seconds panel, to 90% on both axes; passing false
     * leaves any earlier scale as it is.
     */
    public void scaleSecondsBk(boolean scale) {
        if(scale) {
            mClockRootLayout.setScaleX(0.9f);
            mClockRootLayout.setScaleY(0.9f);
        }

    }

    /**
     * Sizes the prayer ring and prayer pointer to the full parent area, hands them the same sizes
     * and asks each to recompute its geometry; parentWidth and parentHeight must already be set.
     */
    public void prayerViewsParams(){
        //prayer ring
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mPrayerLineView.getLayoutParams();
        layoutParams.width = parentWidth;
        layoutParams.height = parentHeight;
        mPrayerLineView.setLayoutParams(layoutParams);
        mPrayerLineView.setParentHeight(parentHeight);
        mPrayerLineView.setParentWidth(parentWidth);
        mPrayerLineView.calculateDimensions();
        //prayer pointer
        ViewGroup.MarginLayoutParams layoutParamsPointer =
                (ViewGroup.MarginLayoutParams) mPointerPrayerView.getLayoutParams();
        layoutParamsPointer.width = parentWidth;
        layoutParamsPointer.height = parentHeight;
        mPointerPrayerView.setLayoutParams(layoutParamsPointer);
        mPointerPrayerView.setParentWidth(parentWidth);
        mPointerPrayerView.setParentHeight(parentHeight);
        // A failure in the pointer's geometry is printed and swallowed, so the ring setup above
        // still stands and the caller gets no exception.
        try {
            mPointerPrayerView.calculateDimensions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void calculatePositionOfClockParts() {

        // Runs once on the first global layout, when mSecondsLayout has a measured width, and then
        // removes itself.
        mSecondsLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        clockFaceHeightHalf = parentHeight / 2;
                        clockFaceWidthHalf = parentWidth / 2;

                        int secondsBkgWidth = mSecondsLayout.getWidth();
                        // Panel height is a quarter of the parent height minus 20dp; with
                        // parentHeight 800 that is 200 minus 20dp in pixels.
                        int secondsBkgHeight = (int) (clockFaceHeightHalf / 2 - getPx(20, getContext()));

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSecondsLayout.getLayoutParams();
                        layoutParams.height = secondsBkgHeight;
                        mSecondsLayout.setLayoutParams(layoutParams);
                        // Puts the panel's bottom edge at three quarters of the parent height:
                        // with parentHeight 800 and panel height h, Y is 400 + 200 - h.
                        mSecondsLayout.setY(clockFaceHeightHalf + clockFaceHeightHalf / 2 - secondsBkgHeight);
                        // Centres the panel horizontally using its own measured width.
                        mSecondsLayout.setX(clockFaceWidthHalf - secondsBkgWidth / 2);

                        mSecondsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );

        mDateLeftBkg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed first so that the layout changes below cannot
                        // run it again.
                        mDateLeftBkg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        RelativeLayout.LayoutParams dateLeftLayoutParams =
                                (RelativeLayout.LayoutParams) mDateLeftLayout.getLayoutParams();
                        RelativeLayout.LayoutParams dateRightLayoutParams =
                                (RelativeLayout.LayoutParams) mDateRightLayout.getLayoutParams();

                        dateBoxHeight = mDateLeftBkg.getHeight();

                        // Each date box gets a quarter of the parent width minus 10dp; with
                        // parentWidth 1080 that is 270 minus 10dp in pixels.
                        int halfOfHalfWidth = (parentWidth / 2) / 2;

                        // both date boxes get the same width
                        int calculatedDateBoxWidth = (int) (halfOfHalfWidth - getPx(10, getContext()));

                        dateLeftLayoutParams.width = calculatedDateBoxWidth;
                        dateRightLayoutParams.width = calculatedDateBoxWidth;

                        mDateLeftLayout.setLayoutParams(dateLeftLayoutParams);
                        mDateRightLayout.setLayoutParams(dateRightLayoutParams);

                        // Centres both boxes on the parent's vertical midpoint using the measured
                        // box height.
                        mDateLeftLayout.setY(parentHeight / 2 - dateBoxHeight / 2);
                        mDateRightLayout.setY(parentHeight / 2 - dateBoxHeight / 2);

                        // Left edges are fixed fractions of the parent width; with 1080 they are
                        // 249 and 599.
                        mDateLeftLayout.setX((int) (parentWidth * 0.2314));
                        mDateRightLayout.setX((int) (parentWidth * 0.5555));

                        // Each text gets a width derived from half the box width; the flags choose
                        // the dp margins in the two helpers below.
                        mLeftMonth.setWidth(calculateMonthTxtWidth(calculatedDateBoxWidth / 2, true));
                        mLeftMonth.setGravity(Gravity.CENTER);

                        mLeftDayOfMonth.setWidth(calculateDayOfMonthTxtWidth(calculatedDateBoxWidth / 2, false));
                        mLeftDayOfMonth.setGravity(Gravity.CENTER);

                        mRightDayOfMonth.setWidth(calculateDayOfMonthTxtWidth(calculatedDateBoxWidth / 2, true));
                        mRightDayOfMonth.setGravity(Gravity.CENTER);

                        mRightMonth.setWidth(calculateMonthTxtWidth(calculatedDateBoxWidth / 2, false));
                        mRightMonth.setGravity(Gravity.CENTER);

                        // The root is shown only after the date boxes are sized and placed.
                        mClockRootLayout.setVisibility(VISIBLE);
                    }
                }
        );
    }

    /**
     * Fills the right box with today's Islamic month name and day, and the left box with the
     * Gregorian month abbreviation and day, all for the device locale. listOfIslamicMonths must
     * hold an entry for each Islamic month number returned, or get() throws.
     */
    public void setUpDateInBoxes() {
        Locale locale = getResources().getConfiguration().locale;
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        DateTime dateTime = new DateTime();
        DateTime dtIslamic = Utils.convertGregorianDateToIslamic(dateTime);

        DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM").withLocale(locale);
        // "MMM" gives the short month name in the locale, upper-cased, for example JAN in English.
        String formatedMonth = formatter.print(dateTime).toUpperCase();


        // Islamic months are 1-based, so month 1 reads index 0.
        mRightMonth.setText(listOfIslamicMonths.get(dtIslamic.getMonthOfYear() - 1));
        mRightDayOfMonth.setText(Utils.convertDateTimeToString(dtIslamic, numberFormat));
        mLeftMonth.setText(formatedMonth);
        mLeftDayOfMonth.setText(Utils.convertDateTimeToString(dateTime, numberFormat));
    }

    /**
     * Returns half the box width plus a quarter of that half, minus 7dp for the left date or 10dp
     * otherwise; with halfBoxWidth 100, that is 125 minus 7dp.
     */
    private int calculateMonthTxtWidth(int halfBoxWidth, boolean leftDate) {
        int distanceForMonth = (halfBoxWidth / 2) / 2;


        return leftDate ?
                (int) (halfBoxWidth + distanceForMonth - getPx(7, getContext())) :
                (int) (halfBoxWidth + distanceForMonth - getPx(10, getContext()));
    }

    /**
     * Returns half the box width minus a quarter of that half, minus 4dp when rightDate is true or
     * 10dp otherwise; with halfBoxWidth 100, that is 75 minus 4dp.
     */
    private int calculateDayOfMonthTxtWidth(int halfBoxWidth, boolean rightDate) {
        int distanceForDay = (halfBoxWidth / 2) / 2;

        return rightDate ?
                (int) (halfBoxWidth - distanceForDay - getPx(4, getContext())) :
                (int) (halfBoxWidth - distanceForDay - getPx(10, getContext()));
    }

    /**
     * Sets the three hands from the current time on the UI thread; the view's context must be an
     * Activity, or the cast throws.
     */
    public void doHandsRotate() {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DateTime dt = new DateTime();
                int second = dt.getSecondOfMinute();
                int min = dt.getMinuteOfHour();
                int hour = dt.getHourOfDay();

                // The hour-hand angle comes from ClockUtil using both the hour and the minute.
                float currAngle = ClockUtil.calculateAngleFromTime(hour, min);

                // Six degrees per minute: at 15 minutes the hand is at 90.
                float currMinuteAngle = min * 6;

                // Start and end angles are equal, so the hour hand is set, not moved; fillAfter
                // keeps it there after the second ends.
                RotateAnimation rotateAnimation = new RotateAnimation(currAngle, currAngle,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(1000);
                rotateAnimation.setFillAfter(true);
                mHandHours.setAnimation(rotateAnimation);

                rotateAnimation = new RotateAnimation(currMinuteAngle, currMinuteAngle,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(1000);
                rotateAnimation.setFillAfter(true);
                mHandMinutes.setAnimation(rotateAnimation);

                // Only the seconds hand moves, sweeping one 6-degree step over 1000 ms; at second
                // 0 it goes from -6 to 0, the same position as 354 to 360.
                rotateAnimation = new RotateAnimation((6 * (second - 1)), 6 * second,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);

                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(1000);
                rotateAnimation.setFillAfter(true);
                mHandSeconds.setAnimation(rotateAnimation);

            }
        });

    }

    /**
     * Grows the prayer line from 0 to the sweep angle the line view already holds, so
     * setLineSweepAngle must come first.
     */
    public void animatePrayerLineView() {
        float sweepAngle = mPrayerLineView.getSweepAngle();
        ValueAnimator degreeAnimation = ValueAnimator.ofObject(new FloatEvaluator(), 0, sweepAngle);
        degreeAnimation.setDuration(1000);
        degreeAnimation.setInterpolator(new LinearInterpolator());
        degreeAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPrayerLineView.updateSweepAngle((Float) animation.getAnimatedValue());
            }
        });
        degreeAnimation.start();
    }

    /**
     * Turns the pointer forward from the current time angle to the next prayer angle over one
     * second; the animated value can pass 360, so it is wrapped with % 360 before drawing.
     */
    public void animatePointerPrayerView(float currentTimeAngle, float nextPrayerAngle) {
        ValueAnimator degreeAnimation = ValueAnimator.ofObject(new FloatEvaluator(), currentTimeAngle,
                endPointerDegree(currentTimeAngle, nextPrayerAngle) + currentTimeAngle);
        degreeAnimation.setDuration(1000);
        degreeAnimation.setInterpolator(new LinearInterpolator());
        degreeAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPointerPrayerView.updatePointerDegree(((Float) animation.getAnimatedValue()) % 360);
            }
        });
        degreeAnimation.start();
    }

    /**
     * Returns the clockwise distance in degrees: previous 300 and next 30 give 60 + 30 = 90, so
     * the pointer runs from 300 to 390, shown as 300 round to 30; previous 30 and next 120 also
     * give 90.
     */
    private float endPointerDegree(float previousAngle, float nextAngle) {
        final float endDegree;
        if (nextAngle < previousAngle) {
            endDegree = (360 - previousAngle) + nextAngle;
        } else {
            endDegree = nextAngle - previousAngle;
        }
        return endDegree;
    }

    /**
     * Chooses night or day images for every part and picks the Arabic or default numeral face by
     * locale.
     */
    public void setModeAssets(boolean isNightMode, boolean isArabicLocale) {

        mMainClockBkg.setImageResource(R.drawable.main_clock_bkg);

        if (isNightMode) {

            if (isArabicLocale) {
                mClockNumbersBkg.setImageResource(R.drawable.numbers_night_arabic);
            } else {
                mClockNumbersBkg.setImageResource(R.drawable.night_mode_clock_numbers);
            }

            mSkullCap.setImageResource(R.drawable.skullcap_night);

            mDateLeftBkg.setImageResource(R.drawable.bkg_date_left);
            mDateRightBkg.setImageResource(R.drawable.bkg_date_right);

            // Night mode tints the date boxes, main background and day seconds panel with the
            // night background colour by multiplication.
            mDateLeftBkg.getDrawable().setColorFilter(
                    getResources().getColor(R.color.night_mode_clock_background),
                    PorterDuff.Mode.MULTIPLY);

            mDateRightBkg.getDrawable().setColorFilter(
                    getResources().getColor(R.color.night_mode_clock_background),
                    PorterDuff.Mode.MULTIPLY);

            mMainClockBkg.getDrawable().setColorFilter(
                    getResources().getColor(R.color.night_mode_clock_background),
                    PorterDuff.Mode.MULTIPLY);

            mSecondsBkgDay.setImageResource(R.drawable.day_mode_bkg_second);

            mSecondsBkgDay.getDrawable().setColorFilter(
                    getResources().getColor(R.color.night_mode_clock_background),
                    PorterDuff.Mode.MULTIPLY);

            // Night mode shows a second seconds layer over the day one; day mode hides it with
            // GONE so it takes no space.
            mSecondsBkgNight.setVisibility(VISIBLE);
            mSecondsBkgNight.setImageResource(R.drawable.night_mode_bkg_second);

            mHandSeconds.setImageResource(R.drawable.hand_night_seconds);
            mHandHours.setImageResource(R.drawable.night_mode_hand_hours);
            mHandMinutes.setImageResource(R.drawable.night_mode_hand_minutes);

            mPointerPrayerView.setModePointerView(true);
        } else {

            if (isArabicLocale) {
                mClockNumbersBkg.setImageResource(R.drawable.numbers_arabic);
            } else {
                mClockNumbersBkg.setImageResource(R.drawable.day_mode_clock_numbers);
            }

            mSkullCap.setImageResource(R.drawable.skullcap_day);

            mDateLeftBkg.setImageResource(R.drawable.bkg_date_left);
            mDateRightBkg.setImageResource(R.drawable.bkg_date_right);

            // Day mode clears the filters on these drawables so no night tint is left on them.
            mDateLeftBkg.getDrawable().clearColorFilter();
            mDateRightBkg.getDrawable().clearColorFilter();
            mMainClockBkg.getDrawable().clearColorFilter();

            mSecondsBkgDay.setImageResource(R.drawable.day_mode_bkg_second);

            mSecondsBkgDay.getDrawable().clearColorFilter();

            mSecondsBkgNight.setVisibility(GONE);

            mHandSeconds.setImageResource(R.drawable.hand_secondes);
            mHandHours.setImageResource(R.drawable.hand_hours);
            mHandMinutes.setImageResource(R.drawable.hand_minutes);
            mPointerPrayerView.setModePointerView(false);

        }
    }

    /**
     * Passes the angle straight to the pointer, without the % 360 wrap that the animated path
     * applies.
     */
    public void updatePointerDegree(float azimuth) {
        mPointerPrayerView.updatePointerDegree(azimuth);

    }

    /**
     * Stores the arc length between the current time and the next prayer, computed by ClockUtil,
     * in the line view; fullCircle is passed on unchanged.
     */
    public void setLineSweepAngle(float currentTimeAngle, float nextPrayerAngle, boolean fullCircle) {
        float lineSweepAngle = ClockUtil.calculateDegreeDiff(currentTimeAngle, nextPrayerAngle,
                fullCircle);
        mPrayerLineView.setSweepAngle(lineSweepAngle);
    }

    /**
     * Converts the current time angle through ClockUtil into the line's start angle; animateLine
     * is handed on to the line view.
     */
    public void setLineStartAngle(float currentTimeAngle, boolean animateLine) {
        float lineStartAngle = ClockUtil.calculateAngleDegree(currentTimeAngle);
        mPrayerLineView.setStartAngle(lineStartAngle, animateLine);
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    public void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    /**
     * Converts dp to pixels for this device through Utils.
     */
    private float getPx(int dp, Context context) {
        return Utils.convertDpToPixel(dp, context);
    }

    public void setListOfIslamicMonths(List<String> listOfIslamicMonths) {
        this.listOfIslamicMonths = listOfIslamicMonths;
    }
}
