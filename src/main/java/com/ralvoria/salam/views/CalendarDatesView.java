/*
 * Draws one week of a plan calendar as seven cells, each with a default-calendar day number on top
 * and an Islamic day number below, and lets the user pick a day. init must run first: it builds
 * the paints and reads the chosen plan's date range and skip list from the Profile singleton.
 * setDates and setPositionOfPage then supply the cells and their day counts before onDraw. Cells
 * are styled by range, skip list and today. A tap on an in-range cell stores the selection in
 * Profile and posts a CalendarSelector on the Bus, and setDrawRect shows that stored selection.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Date;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.QuranPlanItem;
import com.ralvoria.salam.data.events.CalendarSelector;
import com.ralvoria.salam.fragments.QuranPlanerFragment;
import com.ralvoria.salam.util.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.DateTime;

public class CalendarDatesView extends View {

	private Paint paint;
	private Paint selectedPaint;

	private Paint selectedPaintTxt;

	private Paint currentDatePaint;

	private NumberFormat numberFormat;
	private DateTime now;
	private Profile profile;
	private DateTime startedDate;
	private DateTime endDate;

	/**
	 * Cells for this week; draw reads indices 0 to 6, so it must hold at least seven entries
	 * before the first draw.
	 */
	private ArrayList<Date> dates;
	/**
	 * Day counts, in the numbering setPositionOfPage produces, whose cells are drawn in the paused
	 * color.
	 */
	private ArrayList<Integer> daysToSkip;
	private Paint daysPausedPaint;
	private Paint datesOutOfRangePaint;
	private float positionXOfDate;
	private float positionXOfIslamicDate;
	private boolean drawRect = false;
	private Canvas canvas;
	/**
	 * Per-cell day count from the plan start, filled by setPositionOfPage and matched against
	 * daysToSkip by cell index.
	 */
	private ArrayList<Integer> listofDays;

	/**
	 * Index of the cell holding the plan start date, set in draw only when that date is in this
	 * week; otherwise it keeps its earlier value, 0 at first.
	 */
	private int position = 0;
	private NumberFormat numberFormatForArabic;
	/**
	 * One Date instance reused for every tap and handed to Profile as the current selection.
	 */
	private Date date;
	QuranPlanItem quranPlanItem;
	private String typeOfPlan;

	public CalendarDatesView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CalendarDatesView(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public CalendarDatesView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CalendarDatesView(Context context) {
		super(context);
	}

	public void init(Context context, String typeOfPlan) {

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
		paint.setTextSize(getPx(15));

		selectedPaintTxt = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectedPaintTxt.setStyle(Paint.Style.FILL_AND_STROKE);
		selectedPaintTxt.setAntiAlias(true);
		selectedPaintTxt.setTextSize(getPx(15));
		selectedPaintTxt.setColor(Color.WHITE);

		datesOutOfRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		datesOutOfRangePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		datesOutOfRangePaint.setAntiAlias(true);
		datesOutOfRangePaint.setTextSize(getPx(15));
		datesOutOfRangePaint.setColor(getResources().getColor(
				R.color.greyBackground));

		daysPausedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		daysPausedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		daysPausedPaint.setAntiAlias(true);
		daysPausedPaint.setTextSize(getPx(15));
		daysPausedPaint.setColor(getResources().getColor(R.color.text_gray));

		selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		selectedPaint.setAntiAlias(true);

		currentDatePaint = new Paint();
		currentDatePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		currentDatePaint.setAntiAlias(true);
		currentDatePaint.setColor(getResources().getColor(
				R.color.current_date_background));

		profile = Profile.getInstance(getContext());

		// typeOfPlan selects which stored plan supplies the skip list and the start and end dates
		// used throughout the view.
		this.typeOfPlan = typeOfPlan;
		// fill configration items
		if (typeOfPlan.equals(QuranPlanerFragment.MY_PLAN_KEY)) {
			quranPlanItem = profile.getMyPlan();
		} else if (typeOfPlan.equals(QuranPlanerFragment.RAMADAN_KEY)) {
			quranPlanItem = profile.getRamadanPlan();
		}

		daysToSkip = quranPlanItem.getDaysToSkip();
		String startedDateString = quranPlanItem.getStartDateString();
		String endDateString = quranPlanItem.getEndDateString();

		// Both bounds are moved to midnight so they compare by millis with cells holding day
		// starts; the range is inclusive at both ends.
		startedDate = new DateTime(startedDateString);
		startedDate = startedDate.withTimeAtStartOfDay();

		endDate = new DateTime(endDateString);
		endDate = endDate.withTimeAtStartOfDay();

		// now is fixed here, so the today highlight follows the time init ran, not each redraw.
		now = new DateTime();
		listofDays = new ArrayList<Integer>(7);

		Locale locale = context.getResources().getConfiguration().locale;

		// Under an Arabic locale default dates are formatted with English digits, while Islamic
		// dates always use the Arabic-locale format below.
		if (locale.getLanguage().equals("ar")) {
			numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
		} else {
			numberFormat = NumberFormat.getInstance(locale);
		}

		numberFormatForArabic = NumberFormat.getNumberInstance(new Locale("ar"));
		date = new Date();
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		this.canvas = canvas;
		draw();

	}

	private void draw() {
		// Exactly seven cells are drawn; x is the cell's left offset, and the text offsets
		// computed for each number are added to it.
		for (int i = 0; i < 7; i++) {

			float x = dates.get(i).getPositionX();
			String defaultDayFormatted = dates.get(i).getConvertedDefaultDate();
			String islamicDayFormatted = dates.get(i)
					.getConvertedIslamicDate();

			defaultDatePositionX(defaultDayFormatted);
			islamicDatePositionX(islamicDayFormatted);

			// Out-of-range styling wins over every other style; inside the range, a skipped day
			// wins over today.
			if (startedDate.getMillis() <= dates.get(i).getDefaultDateTime()
					.getMillis()
					&& dates.get(i).getDefaultDateTime().getMillis() <= endDate
							.getMillis()) {

				// listofDays is only read when the skip list is non-empty, because the && stops at
				// the size check.
				if (daysToSkip.size() > 0
						&& daysToSkip.contains(listofDays.get(i))) {

					canvas.drawText(defaultDayFormatted, positionXOfDate + x,
							getPx(25), daysPausedPaint);

					canvas.drawText(islamicDayFormatted, positionXOfIslamicDate
							+ x, getPx(57), daysPausedPaint);
				} else if (dates.get(i).getDefaultDateTime().getDayOfMonth() == now
						.getDayOfMonth()
						&& dates.get(i).getDefaultDateTime().getMonthOfYear() == now
								.getMonthOfYear()
						&& dates.get(i).getDefaultDateTime().getYear() == now
								.getYear()) {

					// top
					fillCircleStrokeBorder(canvas, getPx(19),
							(int) (getPx(23) + x), (int) getPx(21),
							getResources().getColor(R.color.current_date_background),currentDatePaint);

					// bottom

					fillCircleStrokeBorder(canvas, getPx(19),
							(int) (getPx(23) + x), (int) getPx(52),
							getResources().getColor(R.color.current_date_background),currentDatePaint);

					// rectangles
					canvas.drawRect((int) (getPx(4) + x), (int) getPx(19),
							(int) ((getWidth() / 7) + x + getPx(0)),
							(int) getPx(54), currentDatePaint);

					// Reached for today, matched by day, month and year: the two circles above
					// (radius 19dp, 23dp into the cell, at y 21dp and 52dp) and the rectangle from
					// 4dp to one seventh of the width form a capsule, and the numbers are drawn on
					// it in white.
					canvas.drawText(defaultDayFormatted, positionXOfDate + x,
							getPx(25), selectedPaintTxt);

					canvas.drawText(islamicDayFormatted, positionXOfIslamicDate
							+ x, getPx(57), selectedPaintTxt);
				} else {

					// top
					canvas.drawText(defaultDayFormatted, positionXOfDate + x,
							getPx(25), paint);
					// bottom
					canvas.drawText(islamicDayFormatted, positionXOfIslamicDate
							+ x, getPx(57), paint);
				}
			} else {
				// Cells before the start or after the end date use the greyBackground color.
				canvas.drawText(defaultDayFormatted, positionXOfDate + x,
						getPx(25), datesOutOfRangePaint);

				canvas.drawText(islamicDayFormatted, positionXOfIslamicDate + x,
						getPx(57), datesOutOfRangePaint);
			}

			// The cell time is compared here without moving it to midnight, unlike in setDates, so
			// it matches only a cell holding exactly the start of the day.
			if (dates.get(i).getDefaultDateTime().getMillis() == startedDate
					.getMillis()) {
				position = i;
			}

		}

		// The selection overlay is drawn after all cells so it covers the chosen one; its geometry
		// comes from the Date stored in Profile by onTouchEvent, with circles in black and the
		// rectangle in selectedPaint's color, which init leaves at Paint's default.
		if (drawRect && profile.getDateAttributes() != null) {
			Date date = profile.getDateAttributes();
			String defaultDayFormatted = date.getConvertedDefaultDate();
			String islamicDayFormatted = date.getConvertedIslamicDate();

			defaultDatePositionX(defaultDayFormatted);
			islamicDatePositionX(islamicDayFormatted);

			// top
			fillCircleStrokeBorder(canvas, date.getCircle().getRadius(), date
					.getCircle().getX(), date.getCircle().getTopY(),
					getResources().getColor(R.color.black), selectedPaint);
			// bottom
			fillCircleStrokeBorder(canvas, date.getCircle().getRadius(), date
					.getCircle().getX(), date.getCircle().getBottomY(),
					getResources().getColor(R.color.black), selectedPaint);
			// rectangles
			canvas.drawRect(date.getRect(), selectedPaint);

			// Text x is the stored cell offset plus the same one- or two-digit offset used in the
			// loop.
			canvas.drawText(defaultDayFormatted, date.getPositionX()
					+ positionXOfDate, getPx(25), selectedPaintTxt);
			canvas.drawText(islamicDayFormatted, date.getPositionX()
					+ positionXOfIslamicDate, getPx(57), selectedPaintTxt);

		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Only lifting the finger selects a cell; other actions fall through to return true, so
		// the view keeps receiving the gesture.
		if (event.getAction() == MotionEvent.ACTION_UP) {

			for (int i = 0; i < dates.size(); i++) {
				if (dates.get(i).getRect()
						.contains((int) event.getX(), (int) event.getY())) {

					// The previous selection is cleared before the range check, so a tap outside
					// the plan leaves no selection stored.
					if (profile.getDateAttributes() != null) {

						profile.removeDateAttributes();
					}

					DateTime selectedDefaultTime = dates.get(i)
							.getDefaultDateTime();
					selectedDefaultTime = selectedDefaultTime
							.withTimeAtStartOfDay();

					// The shared date gets freshly formatted strings; the Islamic number always
					// uses the Arabic-locale format.
					date.setConvertedDefaultDate(Utils
							.convertDateTimeToString(dates.get(i)
									.getDefaultDateTime(), numberFormat));

					date.setConvertedIslamicDate(Utils
							.convertIslamicDateTimeToString(dates.get(i)
									.getIslamicDateTime(), numberFormatForArabic));

					date.setPositionX(dates.get(i).getPositionX());

					if (startedDate.getMillis() <= selectedDefaultTime
							.getMillis()
							&& selectedDefaultTime.getMillis() <= endDate
									.getMillis()) {

						date.setRect(dates.get(i).getRect());
						date.setCircle(dates.get(i).getCircle());

						// The index sent is relative to the plan start cell: with the start in
						// cell 2, tapping cell 5 posts 3 and cell 0 posts -2. The method returns
						// right after, so the changed i is not used by the loop.
						i=i-position;
						Bus.getInstance().post(new CalendarSelector(i));
						profile.setDateAttributes(date);

						return true;

					}

				}
			}
		}
		

		// Every touch is consumed, whether or not a cell was hit.
		return true;
	}

	/**
	 * Draws a filled circle only, then restores the paint's color and style so later rectangle and
	 * text calls with the same paint keep their settings.
	 */
	public void fillCircleStrokeBorder(Canvas c, float radius, float cx,
			float cy, int circleColor, Paint p) {
		int saveColor = p.getColor();
		p.setColor(circleColor);
		Paint.Style saveStyle = p.getStyle();
		p.setStyle(Paint.Style.FILL); // fill
		c.drawCircle(cx, cy, radius, p);
		p.setColor(saveColor);
		p.setStyle(saveStyle);
	}

	public float getPx(int dp) {
		return Utils.convertDpToPixel(dp, getContext());
	}

	/**
	 * invalidate schedules onDraw, which then shows or hides the stored selection.
	 */
	public void setDrawRect(boolean value) {
		drawRect = value;
		invalidate();
	}

	/**
	 * For each of the seven cells, computes its day number counted from the plan start, where the
	 * start cell is day 1, using the start cell index saved by setDates. Example with startPos 3:
	 * page 0 gives -2 to 4, page 1 gives (7-3)+pos = 5 to 11, and page 2 gives 7+4+pos = 12 to 18.
	 * Results are appended to listofDays.
	 */
	public void setPositionOfPage(int page) {

		for (int i = 0; i < 7; i++) {
			int pos = i + 1;
			int startPos = 0;

			if (typeOfPlan.equals(QuranPlanerFragment.MY_PLAN_KEY)) {
				
				startPos = profile.getCalendarStartDatePositionMyPlan();
			} else if (typeOfPlan.equals(QuranPlanerFragment.RAMADAN_KEY)) {
				startPos = profile.getCalendarStartDatePositionRamadan();
			}

        int numofPageBefore = page -1;
        int totalDays = 0;

			if (page != 0) {
				if (numofPageBefore > 0) {
					totalDays = (numofPageBefore * 7) + (7 - startPos) + pos;
				} else {
					totalDays = (7 - startPos) + pos;
				}
			} else {
				// With startPos 0 both branches give the same result, pos.
				if (startPos != 0)
					totalDays = pos - startPos;
				else
					totalDays = pos;
			}
			listofDays.add(totalDays);
		}
	}

	/**
	 * Picks a smaller left offset for two-digit numbers, 14dp versus 18dp, to keep the day roughly
	 * centred; the string must parse as an integer, or Integer.valueOf throws
	 * NumberFormatException.
	 */
	private void defaultDatePositionX(String defaultDayFormatted) {

		if (Integer.valueOf(defaultDayFormatted) < 10) {
			positionXOfDate = getPx(18);

		} else
			positionXOfDate = getPx(14);
	}

	/**
	 * Same offset rule for the Islamic day number.
	 */
	private void islamicDatePositionX(String islamicDayFormatted) {

		if (Integer.valueOf(islamicDayFormatted) < 10) {
			positionXOfIslamicDate = getPx(18);

		} else
			positionXOfIslamicDate = getPx(14);
	}

	/**
	 * Also saves, per plan, the index of the cell whose day equals the start date, which
	 * setPositionOfPage reads back as startPos. If no cell matches, the saved index is left as it
	 * was.
	 */
	public void setDates(ArrayList<Date> dates) {
		this.dates = dates;

		if (dates != null) {
			for (int i = 0; i < dates.size(); i++) {

				if (dates.get(i).getDefaultDateTime().withTimeAtStartOfDay()
						.getMillis() == startedDate.getMillis()) {
					if (typeOfPlan.equals(QuranPlanerFragment.MY_PLAN_KEY)) {
						profile.setCalendarPositionMyPlan(i);
					} else if (typeOfPlan.equals(QuranPlanerFragment.RAMADAN_KEY)) {
						profile.setCalendarPositionRamadan(i);
					}

				}
			}
		}

	}

}
