/*
 * Shows one page of a week calendar. onCreateView reads the page's start date, position and plan
 * type from the arguments. It moves the start back to the locale's first weekday and converts that
 * day to a Hijri date. Once the dates view has been laid out, seven Date entries are built from
 * its width, each with a hit rectangle, a circle and Gregorian and Hijri labels, and handed to the
 * view. While resumed, the fragment listens on the bus and shows the selection rectangle only when
 * the profile's selected page equals this page's position.
 */
package com.ralvoria.salam.fragments;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.data.CircleDate;
import com.ralvoria.salam.data.Date;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.events.CalendarSelector;
import com.ralvoria.salam.data.events.RemovePreviousRect;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.CalendarDatesView;
import com.squareup.otto.Subscribe;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class CalendarPlanerFragment extends Fragment
{
	CalendarDatesView     mDatesView;
	private DateTime      currentWeekStart;
	private DateTime      todayHijri;
	private ArrayList<Date> dates;
	private int           datesViewWidth;
	private Profile         profile;
	private NumberFormat    numberFormat;
	private NumberFormat    numberFormatForArabic;
	private int             position;
	
	/**
	 * onCreateView reads these three values back by key, so the keys here must match the ones used
	 * there.
	 */
	public static CalendarPlanerFragment newInstance(DateTime weekStartedDay, int position, String typeOfPlan)
	{
		CalendarPlanerFragment fragment;
		
		Bundle args = new Bundle();
		args.putSerializable("startedDate", weekStartedDay);
		args.putInt("position", position);
		args.putString("typeOfPlan", typeOfPlan);
		fragment = new CalendarPlanerFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_calendar_planer, container, false);
		ButterKnife.bind(this, rootView);
		position = getArguments().getInt("position");
		DateTime startedDay = (DateTime) getArguments().getSerializable("startedDate");
		mDatesView = (CalendarDatesView) rootView.findViewById(R.id.weekDates);
		String type = getArguments().getString("typeOfPlan");
		mDatesView.init(getContext(), type);
		Locale locale = getContext().getResources().getConfiguration().locale;
		// Under an Arabic locale, Gregorian labels are formatted with English digits; Hijri labels
		// always use the Arabic-locale format created below.
		if (locale.getLanguage().equals("ar"))
			numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
		else
		    numberFormat = NumberFormat.getInstance(locale);
	    numberFormatForArabic = NumberFormat.getNumberInstance(new Locale("ar"));
	    // convert java.util.Calendar day numbering (Sunday = 1) to Joda numbering (Monday = 1, Sunday = 7)
	    int firstCalendarDay = Calendar.getInstance(locale).getFirstDayOfWeek();
		// Example: Sunday 1 becomes 7, Monday 2 becomes 1 and Saturday 7 becomes 6.
		if (firstCalendarDay == 1) {
			firstCalendarDay += 6;
		}
		else {
			firstCalendarDay--;
		}
		if (startedDay != null) {
			currentWeekStart = startedDay.withDayOfWeek(firstCalendarDay);
			// withDayOfWeek stays inside the Monday-based Joda week. So for a Sunday start it
			// jumps forward to the next Sunday unless startedDay is already Sunday, and for a
			// Saturday start any Monday to Friday jumps to a later Saturday. Stepping back one
			// week puts the start on or before startedDay. Example: Wednesday with a Sunday start
			// gives the next Sunday, and minus a week gives the Sunday before.
			if (firstCalendarDay == DateTimeConstants.SUNDAY && startedDay.getDayOfWeek() != firstCalendarDay || firstCalendarDay == DateTimeConstants.SATURDAY && startedDay.getDayOfWeek() < firstCalendarDay)
				currentWeekStart = startedDay.minusWeeks(1).withDayOfWeek(firstCalendarDay);
		}
		todayHijri = Utils.convertGregorianDateToIslamic(currentWeekStart);
		// The view's width is only known after layout, so the dates are built in a global layout
		// listener. The listener removes itself so later layout passes do not rebuild the list.
		mDatesView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				datesViewWidth = mDatesView.getWidth();
				createDatesInWeek();
				mDatesView.setDates(dates);
				mDatesView.setPositionOfPage(position);
				mDatesView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
		// profile must be set before onResume, which reads it through removePreviousRect.
		profile = Profile.getInstance(getActivity());
		return rootView;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Syncs the rectangle before registering, so a page coming back into view reflects the
		// current saved selection.
		removePreviousRect();
		Bus.getInstance().register(this);
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		// Registered only between onResume and onPause, so bus events reach this page only while
		// it is resumed.
		Bus.getInstance().unregister(this);
	}
	
	@Subscribe
	public void removeRect(RemovePreviousRect removePreviousRect)
	{
		removePreviousRect();
	}
	
	@Subscribe
	public void calendarSelector(CalendarSelector calendarSelector)
	{
		removePreviousRect();
	}
	
	/**
	 * A negative saved page means nothing is selected. Otherwise only the page whose position
	 * matches draws the rectangle, and every other page clears it on resume and on either bus
	 * event.
	 */
	private void removePreviousRect()
	{
		boolean drawRect = false;
		if (profile.getCalendarSelectedRectPage() >= 0)
		{
			if (profile.getCalendarSelectedRectPage() == position)
				drawRect = true;
		}
		mDatesView.setDrawRect(drawRect);
	}
	
	private void createDatesInWeek()
	{
		dates = new ArrayList<>();
		for (int i = 0; i < 7; i++)
		{
			Date date = new Date();
			DateTime defaultDate = currentWeekStart.plusDays(i).withTimeAtStartOfDay();
			DateTime defaultHijRiDate = todayHijri.plusDays(i);
			// The integer division runs before the float conversion. Example: a width of 703 gives
			// 100-pixel slots, so i = 3 starts at 300 and the leftover 3 pixels are dropped.
			float newLeft = datesViewWidth / 7 * i;
			date.setRect(new Rect((int) (newLeft + getPx(4)), (int) getPx(19), (int) (newLeft + datesViewWidth / 7 + getPx(0)), (int) getPx(54)));
			date.setCircle(new CircleDate((int) getPx(21), (int) getPx(52), (int) (newLeft + getPx(23)), getPx(19)));
			date.setPositionX(newLeft);
			date.setDefaultDateTime(defaultDate);
			date.setIslamicDateTime(defaultHijRiDate);
			date.setConvertedDefaultDate(Utils.convertDateTimeToString(defaultDate, numberFormat));
			date.setConvertedIslamicDate(Utils.convertIslamicDateTimeToString(defaultHijRiDate, numberFormatForArabic));
			dates.add(date);
		}
	}
	
	/**
	 * Uses the fragment's context, so it only works while the fragment is attached.
	 */
	public float getPx(int dp)
	{
		return Utils.convertDpToPixel(dp, getContext());
	}
}
