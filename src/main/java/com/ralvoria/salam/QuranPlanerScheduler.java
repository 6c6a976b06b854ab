/*
 * Places a confirmation popup over a page of Quran text at the last word of the current day's
 * planned reading, or shows a plan-finished dialog instead. Callers fill the text and ayah lists
 * through addText and addAyah, measure the header through setSizeofHeader, then call calculate.
 * calculate starts a PlannerTask, whose callback picks setPlanFinishedSetup or
 * setDayFinishedSetup. setDayFinishedSetup finds the target text view and re-positions the popup
 * on every layout pass and scroll through calculatePopUpAndDisplay, setDepending9Patch and
 * setMarginsForScrolView. Those steps share scrollY, sizeofHeader and heightOfaTextViews, which
 * layout and scroll listeners fill in asynchronously.
 */
package com.ralvoria.salam;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvoria.salam.activities.FullScreenQuranActivity;
import com.ralvoria.salam.data.Ayah;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.QuranPlanItem;
import com.ralvoria.salam.fragments.DialogQuranPlanFinished;
import com.ralvoria.salam.fragments.QuranPlanerFragment;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.CustomTextView;
import com.ralvoria.salam.views.TopQuranLayout;

import java.util.ArrayList;

public class QuranPlanerScheduler {

    /**
     * Popup whose child at index 1 must be a LinearLayout holding the yes and no text views.
     */
    private LinearLayout popUpPlaner;
    private ScrollView scrollView;
    /**
     * Height of the top layout, measured once in setSizeofHeader and multiplied by a text view's
     * header id; it stays 0 until that layout has been measured.
     */
    private int sizeofHeader;
    private Context context;
    private Layout textViewLayout;
    private float popUpFinalXCoord, popUpFinalYCoord;
    /**
     * Number of text views passed over before the one containing the target word;
     * getHeightOfaTextViews sums only these.
     */
    private int indexOfTv;
    private boolean fromPlaner;
    private ArrayList<CustomTextView> textViews;
    private int page;
    private int scrollY;
    private ArrayList<String> listOfTexts;
    /**
     * Summed heights of the text views above the target view, added to the popup's Y position.
     */
    private int heightOfaTextViews = 0;
    private boolean ayahsAded;
    private int ayahNumb = 0;
    private ArrayList<Ayah> ayahArrayList;
    private String plannerType;
    private String targetWord;
    private CustomTextView textViewWhereDayIsFinished;
    /**
     * Both limits are compared with a horizontal distance measured in dp, not pixels, in
     * setDepending9Patch.
     */
    private final int DENSITY_PIXELS_RIGHT_DIFF = 140;
    private final int DENSITY_PIXELS_LEFT_DIFF = 300;
    /**
     * Holds the line index returned by getLineForOffset for the end of the target word.
     */
    private int currentLineEndOffset;
    private int NUM_OF_PAGES=603;


    public QuranPlanerScheduler(Context context, ScrollView scrollView, LinearLayout popup, int page, boolean fromPlanner, String plannerType) {
        this.ayahArrayList = new ArrayList<Ayah>();
        this.listOfTexts = new ArrayList<>();
        this.context = context;
        this.scrollView = scrollView;
        this.popUpPlaner = popup;
        this.page = page;
        this.fromPlaner = fromPlanner;
        this.plannerType = plannerType;
    }

    /**
     * Does nothing unless the scheduler was built with fromPlanner true, and textViews is only
     * stored in that case.
     */
    public void calculate(final ArrayList<CustomTextView> textViews) {
        if (fromPlaner == true) {
            this.textViews = textViews;
            PlannerTask plannerTask = new PlannerTask(context, ayahArrayList, page, plannerType, new PlannerTask.DayFinishedCallback() {
                public void dayFinished(boolean isDayFinished, int ayahNumb, int lastRuba) {
                    if (isDayFinished) {
                        /* When the day's reading is finished, either the whole plan is finished (last ruba)
                         * or the popup is shown at the word where the day is finished.
                         * */
                        QuranPlanerScheduler.this.ayahNumb = ayahNumb;
                        // Any other lastRuba value takes the day-finished path.
                        if (lastRuba == 241) {
                            setPlanFinishedSetup();
                        } else {
                            setDayFinishedSetup();
                        }

                    }
                }
            });
            plannerTask.execute();
        }

    }

    /**
     * Starts from my-plan and replaces it with the Ramadan plan only when plannerType matches that
     * key; the context must be an Activity for the dialog to be shown.
     */
    public void setPlanFinishedSetup() {

        final Profile profile = Profile.getInstance(context);
        QuranPlanItem plan = profile.getMyPlan();
        if (plannerType.equals(QuranPlanerFragment.RAMADAN_KEY)) {
            plan = profile.getRamadanPlan();
        } else if (plannerType.equals(QuranPlanerFragment.MY_PLAN_KEY)) {
            plan = profile.getMyPlan();
        }
        //plan is finished, cancel alarm
        if (plan.isCheckedReminder()) {
            Utils.cancelAlarm(context, plan.getRequestCode());
            plan.setCheckedReminder(false);
            plan.setReminderHours(-1);
            plan.setReminderMinutes(-1);
        }
        // The changed plan is written back only when plannerType matches one of the two keys.
        if (plannerType.equals(QuranPlanerFragment.RAMADAN_KEY)) {
            profile.setQuranRamadanPlan(plan);
        } else if (plannerType.equals(QuranPlanerFragment.MY_PLAN_KEY)) {
            profile.setQuranMyPlan(plan);
        }
        // Locks paging before the dialog opens.
        FullScreenQuranActivity.viewPager.setCanScroll(false, NUM_OF_PAGES - page, scrollView);
        FragmentManager fm = ((Activity) context).getFragmentManager();
        DialogQuranPlanFinished dialogQuranPlanFinished = DialogQuranPlanFinished.getInstance(plan.getNumberOfDays());
        dialogQuranPlanFinished.show(fm, "");
    }

    /**
     * listOfTexts must have at least ayahNumb + 1 entries, or get throws
     * IndexOutOfBoundsException.
     */
    public void setDayFinishedSetup() {

        String text = listOfTexts.get(ayahNumb).trim();
        // Takes the last space-separated token: for "a b c" lastIndexOf returns 3 and substring(4)
        // gives "c"; with no space, lastIndexOf returns -1, so the whole trimmed text is used.
        targetWord = text.substring(text.lastIndexOf(" ") + 1, text.length()).trim();
        for (final CustomTextView textView : textViews) {
            // Matching is by substring, so the first view whose text contains targetWord anywhere
            // is chosen; if no view matches, the popup is never shown.
            if (textView.getText().toString().indexOf(targetWord) == -1) {
                // One-shot listener that adds the view's height once it is laid out with a
                // non-zero size, so each preceding view is counted a single time.
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (textView.getHeight() != 0 && textView.getTextSize() != 0) {
                            heightOfaTextViews += textView.getHeight();
                            textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
                indexOfTv++;
            } else {
                FullScreenQuranActivity.viewPager.setCanScroll(false, NUM_OF_PAGES - page, scrollView);
                popUpPlaner.setVisibility(View.VISIBLE);
                // Scales to zero instantly, then grows to full size over 400 ms.
                popUpPlaner.animate().scaleX(0).scaleY(0).setDuration(0).start();
                popUpPlaner.animate().scaleX(1).scaleY(1).setDuration(400).start();
                textViewWhereDayIsFinished = textView;
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs on every layout pass before the size check, so the popup keeps
                        // being re-positioned until the view has a non-zero size and the listener
                        // is removed.
                        calculatePopUpAndDisplay(targetWord, textView, scrollY, heightOfaTextViews);
                        if (textView.getHeight() != 0 && textView.getTextSize() != 0) {
                            textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
                // This scroll listener is not removed; each scroll updates scrollY and moves the
                // popup with the text.
                scrollView.getViewTreeObserver().
                        addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                            @Override
                            public void onScrollChanged() {
                                scrollY = scrollView.getScrollY();
                                calculatePopUpAndDisplay(targetWord, textView, scrollY, heightOfaTextViews);
                            }
                        });
                setClicksForButtons(popUpPlaner);
                // Stops at the first matching view, so indexOfTv counts only the views before it.
                break;
            }
        }

    }

    /**
     * Y is the target line's top minus scrollY, plus 35% of the popup height, the text size, the
     * header heights and the heights above. For example, with lineTop 200, scrollY 50, popup
     * height 100 (giving 35), text size 40, headers 2 × 60 = 120 and 300 above, Y = 200 − 50 + 35
     * + 40 + 120 + 300 = 645. X comes from setDepending9Patch.
     */
    public void calculatePopUpAndDisplay(String targetWord, CustomTextView customTextView, int scrollY, int heightOfaTextViews) {
        int startOffsetOfClickedText = customTextView.getText().toString().indexOf(targetWord);
        int endOffsetOfClickedText = startOffsetOfClickedText + targetWord.length();
        textViewLayout = customTextView.getLayout();

        // getLayout is null before the view is laid out; the toast appears and the popup keeps its
        // previous position.
        if (textViewLayout != null) {

            double startXCoordinatesOfText = textViewLayout.getPrimaryHorizontal(startOffsetOfClickedText);
            double endXCoordinatesOfText = textViewLayout.getPrimaryHorizontal(endOffsetOfClickedText);
            int currentLineStartOffset = textViewLayout.getLineForOffset(startOffsetOfClickedText);
            currentLineEndOffset = textViewLayout.getLineForOffset(endOffsetOfClickedText);

            float centerY = (float) popUpPlaner.getHeight() * 0.35f;
            int heightOfHeaders = customTextView.getHeaderId() * sizeofHeader;
            setDepending9Patch(startXCoordinatesOfText, textViewLayout.getLineTop(currentLineEndOffset), customTextView, customTextView.getTextSize(), heightOfHeaders);

            popUpFinalYCoord =
                    textViewLayout.getLineTop(currentLineEndOffset) - scrollY + centerY + customTextView.getTextSize() + heightOfHeaders + heightOfaTextViews;
            popUpPlaner.setX(popUpFinalXCoord);
            popUpPlaner.setY(popUpFinalYCoord);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Adds bottom padding equal to the popup height when the popup's bottom would reach past the
     * content height, so the scroll view can scroll far enough to show it. For example, with child
     * height 2000 and paddings 20 and 10, the limit is 1990; popup 100, y 1800, text 40 and
     * headers 60 sum to 2000, so the padding becomes 100.
     */
    private void setMarginsForScrolView(double yCoord, float textSize, float headersSize) {
        //find the distance of popup and textsize from end boarders of screen.
        //Also we find the Y coordinates with the popup top layer that includes scrollY coord;
        float heightOfPopUp = popUpPlaner.getHeight();
        float sumOfHeightAndCoord = (float) (heightOfPopUp + yCoord) + textSize + headersSize;
        //we can get the height of relative layout including paddingbAndTop by this method
        float heightOFRelativeLayout = scrollView.getChildAt(0).getHeight() - (scrollView.getChildAt(0).getPaddingBottom() - scrollView.getChildAt(0).getPaddingTop());
        if (sumOfHeightAndCoord >= heightOFRelativeLayout) {
            scrollView.setPadding(0, 0, 0, (int) heightOfPopUp);
        } else {
            scrollView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Picks the tooltip background and popUpFinalXCoord from xDiff, the dp distance from the
     * word's start to the screen width. For example, screen 360 dp and word at 250 dp gives 110,
     * which takes the right-top branch. A distance exactly 140 or 300 matches no branch, leaving
     * the background and X as before. The context must be a FullScreenQuranActivity.
     */
    private void setDepending9Patch(double startXCoordinatesOfText, double startYCoordinatesOfText, CustomTextView customTextView, float diffTextSize, int heightOfHeaders) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((FullScreenQuranActivity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        //FIND DIFFERENT COORD OF SELECTED TEXT TO THE BOARDER OF SCREEN SIZE AND ACCORDING TO THAT DISPLAY 9PATCH.
        float widthOfScreenDp = (int) Utils.convertPixelsToDp(metrics.widthPixels, context);
        float xCoordDp = Utils.convertPixelsToDp((float) startXCoordinatesOfText, context);
        float xDiff = widthOfScreenDp - xCoordDp;

        setMarginsForScrolView(startYCoordinatesOfText, diffTextSize, heightOfHeaders);

        if (xDiff < DENSITY_PIXELS_RIGHT_DIFF) {
            popUpPlaner.setBackground(context.getResources().getDrawable(R.drawable.tour_tooltip_right_top_blue_xhdpi));
            float widthPopUpMinusDp = popUpPlaner.getWidth() - Utils.convertDpToPixel(44, context);
            // Pages for which isTheLeftPageOfQuran is false get an extra 40 dp of offset; every
            // formula subtracts 0.3 × text size.
            if (Utils.isTheLeftPageOfQuran(page)) {
                popUpFinalXCoord =
                        (float) ((float) startXCoordinatesOfText + customTextView.getPaddingRight() - widthPopUpMinusDp - (diffTextSize * 0.3));
            } else {
                popUpFinalXCoord =
                        (float) ((float) startXCoordinatesOfText + customTextView.getPaddingRight() + Utils.convertDpToPixel(40, context) - widthPopUpMinusDp - (diffTextSize * 0.3));
            }
        } else if (xDiff > DENSITY_PIXELS_RIGHT_DIFF && xDiff < DENSITY_PIXELS_LEFT_DIFF) {
            //here all the data about dpi are approximate so the views depending dpi cant be viewed good in every device.
            //so we get the center of xCoord of text and the horizontal center od popUp the get the subtract of them and use it to define end xCoord of popUp
            float centerx = (float) popUpPlaner.getWidth() / 2;
            popUpPlaner.setBackground(context.getResources().getDrawable(R.drawable.tour_tooltip_top_middle_blue));
            if (Utils.isTheLeftPageOfQuran(page)) {
                popUpFinalXCoord =
                        (float) (customTextView.getPaddingRight() + startXCoordinatesOfText + Utils.convertDpToPixel(13, context) - centerx - (diffTextSize * 0.3));
            } else {
                popUpFinalXCoord =
                        (float) ((float) startXCoordinatesOfText + customTextView.getPaddingRight() + Utils.convertDpToPixel(53, context) - centerx - (diffTextSize * 0.3));
            }
        } else if (xDiff > DENSITY_PIXELS_LEFT_DIFF) {
            popUpPlaner.setBackground(context.getResources().getDrawable(R.drawable.tour_tooltip_left_top_blue_xhdpi));
            //here minus factor here can vary depending in different densitiesof schreens.
            int widthPopUpMinusDp = (int) (popUpPlaner.getWidth() - (Utils.convertDpToPixel(148, context)));
            if (Utils.isTheLeftPageOfQuran(page)) {
                popUpFinalXCoord =
                        (float) ((float) startXCoordinatesOfText + customTextView.getPaddingRight() - widthPopUpMinusDp - (diffTextSize * 0.3));
            } else {
                popUpFinalXCoord =
                        (float) ((float) startXCoordinatesOfText + customTextView.getPaddingRight() + Utils.convertDpToPixel(40, context) - widthPopUpMinusDp - (diffTextSize * 0.3));
            }
        }

    }

    /**
     * Yes re-enables paging and hides the popup; no keeps paging locked, hides it and finishes the
     * activity.
     */
    private void setClicksForButtons(final LinearLayout popUpPlaner) {

        LinearLayout childLayout = (LinearLayout) popUpPlaner.getChildAt(1);
        TextView yesTv = (TextView) childLayout.getChildAt(0);
        TextView noTv = (TextView) childLayout.getChildAt(1);
        if (yesTv != null) {
            yesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FullScreenQuranActivity.viewPager.setCanScroll(true, NUM_OF_PAGES-page, scrollView);
                    popUpPlaner.setVisibility(View.GONE);

                }
            });
        }
        if (noTv != null) {
            noTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FullScreenQuranActivity.viewPager.setCanScroll(false, NUM_OF_PAGES-page, scrollView);
                    popUpPlaner.setVisibility(View.GONE);
                    ((FullScreenQuranActivity) context).finish();
                }
            });
        }
    }

    public CustomTextView getTextViewWhereDayIsFinished() {
        return textViewWhereDayIsFinished;
    }

    public int getScrollY() {
        return scrollY;
    }

    /**
     * Registers only once per scheduler while planning and before a height is known; the listener
     * is removed once a non-zero height is read.
     */
    public void setSizeofHeader(final TopQuranLayout topLayout) {
        if (fromPlaner && sizeofHeader == 0) {
            topLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    sizeofHeader = topLayout.getHeight();
                    if (sizeofHeader != 0) {
                        topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }

    }

    public String getTargetWord() {
        return targetWord;
    }

    public void addText(String text) {
        listOfTexts.add(text);
    }

    /**
     * Recomputes from current heights and overwrites the listener-built total. Views not yet laid
     * out add 0: with indexOfTv 2 and heights 300, 0 and 500, the result is 300.
     */
    public int getHeightOfaTextViews() {
        heightOfaTextViews = 0;
        int i = 0;
        for (CustomTextView textView : textViews) {
            if (i < indexOfTv && textView.getHeight() != 0 && textView.getTextSize() != 0) {
                heightOfaTextViews += textView.getHeight();
            }
            i++;
        }
        return heightOfaTextViews;
    }

    public boolean isAyahsAded() {
        return ayahsAded;
    }

    public void setAyahsAded(boolean ayahsAded) {
        this.ayahsAded = ayahsAded;
    }

    public void addAyah(Ayah ayah) {
        ayahArrayList.add(ayah);

    }
}
