/*
 * Shows a numbered sequence of tooltip bubbles for one screen type at a time, taking each step's
 * text from a string array and its position and background from a PopUpItem. setClicksInner finds
 * the current step from per-type counters, skips steps already checked, fills and positions the
 * bubble, and arms the done button. Tapping that button marks the step checked, persists the whole
 * list through the profile, advances the counter, and fades to the next step or hides the bubble.
 * Hajj and Umrah keep their own counters, while every other type shares numOfPageRest.
 */
package com.ralvoria.salam.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.data.PopUpItem;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;

import java.util.ArrayList;

public class PopUpLayout extends LinearLayout {
    public static final String TAWAF_TAG = "tawaf";
    public static final String HAJJ_MAIN = "Hajj";
    public static final String UMRAH_MAIN = "Umrah";
    public static final String QURAN_TAG = "quran";
    public static final String PRAYER_TAG = "prayer";
    public static final String MAP_TAG = "map";
    public static final String DUA_TAG = "dua";
    private TextView text;
    private TextView number;
    private ArrayList<PopUpItem> popUpItems;
    private PopUpItem item;
    /**
     * Next 1-based step number to show for types other than Hajj and Umrah. Because one counter
     * serves all of them, a second such type continues from wherever the first stopped.
     */
    private int numOfPageRest = 1;
    private int numOfPageHajj = 1;
    private int numOfPageUmrah = 1;
    private Handler handler;
    private Runnable runnable;
    private ImageView done;
    private boolean allDone;
    private Profile profile;
    /**
     * Page and orientation from the last setClicksInner call, kept so that a step loaded after a
     * fade-out is placed with the same values.
     */
    private int quranPage = 0;
    private int quranOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Only the very first step 1 display waits for delayMillTime. Once that delayed display runs,
     * later step 1 displays appear at once.
     */
    private boolean firstTime = true;
    private String gaCategory;
    private AnalyticsUtil analytics;

    private int delayMillTime = 1300;

    public PopUpLayout(Context context) {
        super(context);
        init();
    }

    public PopUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PopUpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PopUpLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
    }

    public void removeFadeHanlder(){
    }

    public void setAnalytics(Activity activity, String category){
    }

    /**
     * Chooses whether the bubble is anchored to the parent's bottom or top. Map steps, tawaf steps
     * 1 and 2 and dua step 1 go from the bottom; every other listed type and step goes from the
     * top. An unlisted type leaves the layout as it is.
     */
    private void setMargins(String type) {
        switch (type) {
            case TAWAF_TAG:
                if (item.getNumber() == 1 || item.getNumber() == 2) {
                    setMarginsByRowsFromBottom(item.getBottomMargin(), item.getLeftMargin());
                } else {
                    setMarginsByRowsFromTop(item.getTopMargin(), item.getLeftMargin());
                }
                break;
            case HAJJ_MAIN:
                setMarginsByRowsFromTop(item.getTopMargin(), item.getLeftMargin());
                break;
            case UMRAH_MAIN:
                setMarginsByRowsFromTop(item.getTopMargin(), item.getLeftMargin());
                break;
            case QURAN_TAG:
                setMarginsByRowsFromTop(item.getTopMargin(), item.getLeftMargin());
                break;
            case PRAYER_TAG:
                setMarginsByRowsFromTop(item.getTopMargin(), item.getLeftMargin());
                break;
            case MAP_TAG:
                setMarginsByRowsFromBottom(item.getBottomMargin(), item.getLeftMargin());
                break;
            case DUA_TAG:
                if (item.getNumber() == 1) {
                    setMarginsByRowsFromBottom(item.getBottomMargin(), item.getLeftMargin());
                } else {
                    setMarginsByRowsFromTop(item.getTopMargin(), item.getLeftMargin());
                }
                break;
            default:
                break;
        }
    }

    /* Once the text is laid out, aligns the popup to the parent's top and sets its margins from the line count */
    private void setMarginsByRowsFromTop(final int topMargin , final int leftMargin) {
            // The line count is 0 until the text has been laid out, so the margins wait for a
            // layout pass that reports lines. The listener then removes itself, so the margins are
            // applied once per call. The cast requires the popup to sit in a RelativeLayout.
            text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int lines = 0;
                    if(text != null) {
                        lines = text.getLineCount();
                    }
                    if(lines > 0) {
                        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        // The same popup may have been bottom-anchored by an earlier step, so the
                        // bottom rule is dropped to keep the two anchors from applying together.
                        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                        if (item != null && ((item.getDrawableRes() == R.drawable.tour_tooltip_left_bottom_xhdpi)
                                || item.getDrawableRes() == R.drawable.tour_tooltip_right_bottom_xhdpi)) {
                            //Multi-line text shifts the bubble by the height of its lines
                            if (lines > 1) {
                                // Example: if topMargin converts to 200px and 8dp to 16px, and the
                                // text has 3 lines at 30px, lineHeight is 90. The top margin then
                                // becomes 200 - 90 + 16 = 126px, lifting the bubble as its text
                                // grows. A single line uses the plain 200px.
                                float lineHeight = lines * text.getTextSize();
                                params.topMargin = (int) ((int) Utils.convertDpToPixel(topMargin, getContext()) - lineHeight + Utils.convertDpToPixel(8, getContext()));
                            }
                            else if (lines == 1) {
                                params.topMargin = (int) Utils.convertDpToPixel(topMargin, getContext());
                            }
                        } else {
                            params.topMargin = (int) Utils.convertDpToPixel(topMargin, getContext());
                        }
                        params.leftMargin = (int) Utils.convertDpToPixel(leftMargin, getContext());
                        setLayoutParams(params);
                        text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
    }

    private void setMarginsByRowsFromBottom(final int bottomMargin , final int leftMargin) {

        text.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lines = 0;
                if (text != null) {
                    lines = text.getLineCount();
                }
                if (lines > 0) {
                    // Mirrors the top variant: the same once-only wait for laid-out lines, but
                    // anchored to the parent bottom, with the top rule removed.
                    final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);

                    if (item != null && ((item.getDrawableRes() == R.drawable.tour_tooltip_left_bottom_xhdpi)
                            || item.getDrawableRes() == R.drawable.tour_tooltip_right_bottom_xhdpi)) {
                        //Multi-line text shifts the bubble by the height of its lines
                        if(lines > 1) {
                            float lineHeight = lines * text.getTextSize();
                            // Here the extra lines are added to the bottom margin: 200px, 3 lines
                            // of 30px and an 8dp of 16px give 200 + 90 - 16 = 274px, so growing
                            // text pushes the bubble up from the bottom edge.
                            params.bottomMargin = (int) ((int) Utils.convertDpToPixel(bottomMargin, getContext()) + lineHeight - Utils.convertDpToPixel(8, getContext()));
                        }
                        else if(lines == 1) {
                            params.bottomMargin = (int) Utils.convertDpToPixel(bottomMargin, getContext());
                        }
                    } else {
                        params.bottomMargin = (int) Utils.convertDpToPixel(bottomMargin, getContext());
                    }

                    params.leftMargin = (int) Utils.convertDpToPixel((float)leftMargin, getContext());
                    setLayoutParams(params);
                    text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Positions Quran steps by numOfPageRest rather than by the item's own anchoring, using fixed
     * dp offsets per step and orientation. Step numbers outside 1 to 4 leave the background and
     * margins unchanged. The margins are edited in place on the existing layout params object.
     */
    public void setMarginsForQuranPopUp(int quranPage, int orientation) {

        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        quranOrientation = orientation;
        switch (numOfPageRest) {
            case 1:
                this.setBackground(getResources().getDrawable(R.drawable.tour_tooltip_left_top_xhdpi));
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    params.topMargin = (int) Utils.convertDpToPixel(57, getContext());
                    params.leftMargin = (int) Utils.convertDpToPixel(40, getContext());
                } else {
                    params.topMargin = (int) Utils.convertDpToPixel(57, getContext());
                    params.leftMargin = (int) Utils.convertDpToPixel(69, getContext());
                }
                break;
            case 2:
                this.setBackground(getResources().getDrawable(R.drawable.tour_tooltip_left_top_xhdpi));
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    params.topMargin = (int) Utils.convertDpToPixel(57, getContext());
                    params.leftMargin = (int) Utils.convertDpToPixel(139, getContext());
                } else {
                    params.topMargin = (int) Utils.convertDpToPixel(57, getContext());
                    params.leftMargin = (int) Utils.convertDpToPixel(228, getContext());
                }
                break;
            case 3:
                this.setBackground(getResources().getDrawable(R.drawable.tour_tooltip_right_top_xhdpi));
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    params.topMargin = (int) Utils.convertDpToPixel(57, getContext());
                    params.leftMargin = (int) Utils.convertDpToPixel(138, getContext());
                } else {
                    params.topMargin = (int) Utils.convertDpToPixel(57, getContext());
                    params.leftMargin = (int) Utils.convertDpToPixel(320, getContext());
                }
                break;
            case 4:
                // Step 4 picks a side by page parity. Page 0 gives (0 + 1) % 2 = 1 and the
                // left-side bubble; page 3 gives 4 % 2 = 0 and the right-side one.
                if ((quranPage + 1) % 2 != 0) {
                    this.setBackground(getResources().getDrawable(R.drawable.tour_tooltip_left_side_xhdpi));
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        params.topMargin = (int) Utils.convertDpToPixel(83, getContext());
                        params.leftMargin = (int) Utils.convertDpToPixel(35, getContext());
                    } else {
                        params.topMargin = (int) Utils.convertDpToPixel(83, getContext());
                        params.leftMargin = (int) Utils.convertDpToPixel(49, getContext());
                    }
                } else {
                    this.setBackground(getResources().getDrawable(R.drawable.tour_tooltip_right_side_xhdpi));
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        params.topMargin = (int) Utils.convertDpToPixel(83, getContext());
                        params.leftMargin = (int) Utils.convertDpToPixel(100, getContext());
                    } else {
                        params.topMargin = (int) Utils.convertDpToPixel(83, getContext());
                        params.leftMargin = (int) Utils.convertDpToPixel(338, getContext());
                    }
                }
                break;
        }
    }

    /**
     * Fades out over 400ms and, only after the fade ends, either loads the next step and fades
     * back in or hides the popup. New text and position are therefore swapped while the popup is
     * invisible. The next step reuses the stored Quran orientation and page.
     */
    public void setAnimationAndNextAction(final boolean end, final String type) {
        animate().alpha(0.0f)
                .setDuration(400)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {

                        if (!end) {
                            setClicksInner(type, quranOrientation, quranPage);
                            animate().alpha(1.0f)
                                    .setDuration(400)
                                    .setInterpolator(new AccelerateInterpolator())
                                    .start();
                        } else {
                            setVisibility(GONE);
                        }
                    }
                })
                .start();
    }

    private void askUserToChooseCalculationMethod(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Either button clears the profile's first-time flag. OK also opens SettingsActivity with
        // an empty fragmentName extra.
        builder.setMessage(getResources().getString(R.string.prayChooseCalculationMethodAlertTitle))
                .setPositiveButton(getResources().getString(R.string.prayChooseCalculationMethodAlertOK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        profile.setFirstTime(false);
                        Intent intent = new Intent(getContext(), SettingsActivity.class);
                        intent.putExtra("fragmentName", "");
                        getContext().startActivity(intent);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.prayChooseCalculationMethodAlertCancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        profile.setFirstTime(false);
                    }
                }).show();
    }

    /**
     * Returns the first item, in list order, whose type matches and whose number equals that
     * type's counter. Hajj and Umrah compare against their own counters, and all other types
     * against numOfPageRest. Returns null once allDone is set or when no item has that number,
     * which setClicksInner treats as the end of the sequence.
     */
    private PopUpItem findTypeStep(String type) {
        if (allDone)
            return null;
        for (PopUpItem item : popUpItems) {
            if (type.equals(UMRAH_MAIN) && item.getType().equals(type)) {
                if (item.getNumber() == numOfPageUmrah) {
                    return item;
                }
            } else if (type.equals(HAJJ_MAIN) && item.getType().equals(type)) {
                if (item.getNumber() == numOfPageHajj) {
                    return item;
                }
            } else {
                if (item.getType().equals(type) && item.getNumber() == numOfPageRest) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Marks the item checked when an equal element is in the list, then stores the whole list
     * through the profile. The list is stored even when nothing matched.
     */
    private void setCheckedToTrue(PopUpItem item) {
        for (PopUpItem popItem : popUpItems) {
            if (popItem.equals(item)) {
                item.setChecked(true);
            }
        }
        profile.updatePopUpItems(popUpItems);
    }

    /**
     * Hajj and Umrah read from the same array. Any other type returns 0, which is not a resource
     * id, so getStringArray in setClicksInner would throw Resources.NotFoundException.
     */
    private int getIdStringByType(String type) {
        int id = 0;
        switch (type) {
            case HAJJ_MAIN:
                id = R.array.timeline_tooltips;
                break;
            case UMRAH_MAIN:
                id = R.array.timeline_tooltips;
                break;
            case PRAYER_TAG:
                id = R.array.prayer_tooltips;
                break;
            case QURAN_TAG:
                id = R.array.quran_tooltips;
                break;
            case DUA_TAG:
                id = R.array.personal_dua_tooltips;
                break;
            case TAWAF_TAG:
                id = R.array.tawaf_tooltips;
                break;
            case MAP_TAG:
                id = R.array.map_tooltips;
                break;
        }
        return id;
    }

    public void setQuranClicks(final String type, int quranOrientation, int quranPage) {
    }

    public void setClicks(final String type) {
    }

    private void setClicksInner(final String type, int quranOrientation, int quranPage) {
        // There are three outcomes: an unchecked step is shown; a checked step within the step
        // count is skipped by advancing the counter and recursing; and no step hides the popup.
        // Example: if steps 1 and 2 of 3 are already checked, the counter moves from 1 to 2 to 3
        // and step 3 is shown.
        item = findTypeStep(type);


        this.quranOrientation = quranOrientation;
        this.quranPage = quranPage;

        if (item != null && item.isChecked() == false) {

            // Only the first step 1 is shown after delayMillTime, starting from alpha 0 so it
            // fades in. The text and margins below are set immediately, before the popup becomes
            // visible.
            if (item.getNumber() == 1 && firstTime) {
                handler = new Handler();
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        setAlpha(0f);
                        setVisibility(VISIBLE);

                        animate().alpha(1.0f)
                                .setDuration(400)
                                .setInterpolator(new AccelerateInterpolator())
                                .start();

                        firstTime = false;
                    }
                };
                handler.postDelayed(runnable, delayMillTime);
            } else {
                animate().alpha(1.0f)
                        .setDuration(400)
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
                setVisibility(VISIBLE);
            }

            // Item numbers are 1-based, so step n reads array entry n - 1, and the counter label
            // shows n/total.
            text.setText(getResources().getStringArray(getIdStringByType(type))[item.getNumber() - 1]);
            number.setText(String.valueOf(item.getNumber()) + "/" + String.valueOf(item.getNumberOfSteps()));
            if (type.equals(QURAN_TAG)) {
                setMarginsForQuranPopUp(quranPage, quranOrientation);
            } else {
                setMargins(item.getType());
                setBackground(getResources().getDrawable(item.getDrawableRes()));
            }
            // The listener reads the field item at tap time, so replacing it through setItem
            // changes which step a tap checks. An item that is already checked is ignored, which
            // guards against repeated taps during the fade.
            done.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isChecked()) {
                        return;
                    }
                    // numOfPageRest is logged before it is incremented. It is logged for Hajj and
                    // Umrah steps too, even though their own counters differ.
                    analytics.logEvent(gaCategory, "Tooltip check button tapped", String.valueOf(numOfPageRest), null);

                    setCheckedToTrue(item);
                    if (type.equals(UMRAH_MAIN)) {
                        numOfPageUmrah++;
                    } else if (type.equals(HAJJ_MAIN)) {
                        numOfPageHajj++;
                    } else {
                        numOfPageRest++;
                    }
                    if(!item.isFinalElement()) {
                        // After tawaf step 1 the shared counter reaches 2, and the popup hides
                        // instead of moving on to step 2.
                        if (type.equals(TAWAF_TAG) && numOfPageRest == 2) {
                            setAnimationAndNextAction(true, type);
                        } else {
                            setAnimationAndNextAction(false, type);
                        }
                    } else {
                        // The final prayer step opens the calculation method dialog while the
                        // popup fades out.
                        if(item.getType().equals(PRAYER_TAG)){
                            askUserToChooseCalculationMethod();
                        }
                        setAnimationAndNextAction(true, type);
                    }
                }
            });
        } else if (item != null && item.getNumber() <= item.getNumberOfSteps()) {
            if (type.equals(UMRAH_MAIN)) {
                numOfPageUmrah++;
            } else if (type.equals(HAJJ_MAIN)) {
                numOfPageHajj++;
            } else {
                numOfPageRest++;
            }
            setClicksInner(type, quranOrientation, quranPage);
        } else {
            // Either no step matches the counter or allDone is set, so the popup is removed from
            // layout.
            setVisibility(GONE);
        }
    }

    /**
     * The step last chosen by setClicksInner, which is null when no step remained.
     */
    public PopUpItem getItem() {
        return item;
    }

    public void setItem(PopUpItem item) {
        this.item = item;
    }
}
