/*
 * Static helpers turn wall-clock values into countdowns and relative labels. Two methods take an
 * "HH:MM" target and the current epoch millis: one builds a localized clock string and the other a
 * millisecond delay, each splitting into cases by comparing the current hour with the target hour
 * and wrapping past midnight. Two more give milliseconds until a "day.month.year" date or until
 * the next midnight, using Joda-Time and Calendar. formatDate maps the age of a Date onto "ago"
 * string resources, and the last three convert between dates and the leading eight hex digits of a
 * BSON ObjectId. No state is kept between calls.
 */
package com.ralvoria.salam.util;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import com.ralvoria.salam.R;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class TimeUtil{

	/**
	 * Extra seconds that calculateTimeLeft adds to every delay it returns, so the result lands
	 * just after the target minute rather than on it.
	 */
	public static final long SECONDS_OFFSET = 5;
	public static final long MS_IN_SEC = 1000;
	public static final long MS_IN_MINUTE = MS_IN_SEC * 60;
	public static final long MS_IN_HOUR = MS_IN_MINUTE * 60;
	public static final long MS_IN_DAY = MS_IN_HOUR * 24;

	/**
	 * targetTime must be "HH:MM": hours come from indexes 0-1 and minutes from index 3 on, and now
	 * is read in the default time zone through Date's deprecated getters. Each number passes
	 * through numberFormat, so the result uses that format's digits; widget countdowns give
	 * "HH:MM", others append seconds as "HH:MM:SS".
	 */
	public static String calculateClockTimeLeft(String targetTime, long now, NumberFormat numberFormat, boolean isWidgetCountdown){
		String result = "";
		String targetTimeMinutes = targetTime.substring(3);
		String targetTimeHours = targetTime.substring(0, 2);
		Date resultdate = new Date(now);
		int minutesNowInt = resultdate.getMinutes();
		int hoursNowInt = resultdate.getHours();

		// A leading '0' is dropped before parsing, so "05" becomes "5" and "00" becomes "0".
		if (Character.toString(targetTimeMinutes.charAt(0)).equals("0"))
			targetTimeMinutes = targetTimeMinutes.substring(1);
		if (Character.toString(targetTimeHours.charAt(0)).equals("0"))
			targetTimeHours = targetTimeHours.substring(1);

		int targetTimeMinutesInt = Integer.parseInt(targetTimeMinutes);
		int targetTimeHoursInt = Integer.parseInt(targetTimeHours);

		if (hoursNowInt < targetTimeHoursInt) {

			int hL = targetTimeHoursInt - hoursNowInt;
			// Minutes left are the rest of the current hour plus the target minutes, which borrows
			// one hour; when the sum exceeds 60 the borrow is given back. Example: now 14:50,
			// target 16:20 gives hL 2 and mL 30, so hL becomes 1 and the result is 01:30.
			int mL = (60 - minutesNowInt) + targetTimeMinutesInt;
			if (mL > 60){
				mL -= 60;
			} else {
				hL = hL - 1;
			}
			// The seconds field added below carries the remainder of the current minute, so one
			// minute is taken off here: now 14:50:20 with target 16:20 yields 01:29:40.
			if (!isWidgetCountdown){
				mL = mL - 1;
			}

			if (hL < 10){
				result = result + numberFormat.format(0) + numberFormat.format(hL);
			} else {
				result = result + numberFormat.format(hL);
			}
			if (mL < 10){
				result = result + ":" + numberFormat.format(0) + numberFormat.format(mL);
			} else if (mL == 60){
				result = result + ":" + numberFormat.format(59);
			} else {
				result = result + ":" + numberFormat.format(mL);
			}

		} else if (hoursNowInt > targetTimeHoursInt){

			// The target hour is earlier than now, so the countdown runs into the next day by
			// adding 24 hours: now 22:10 with target 05:00 gives hL 7 and mL 50, then hL 6, so
			// 06:50.
			int hL = (targetTimeHoursInt + 24) - hoursNowInt;
			int mL = (60 - minutesNowInt) + targetTimeMinutesInt;
			if (mL > 60){
				mL -= 60;
			} else {
				hL = hL - 1;
			}
			if (!isWidgetCountdown){
				mL = mL - 1;
			}

			if (hL < 10){
				result = result + numberFormat.format(0) + numberFormat.format(hL);
			} else {
				result = result + numberFormat.format(hL);
			}
			if (mL < 10){
				result = result + ":" + numberFormat.format(0) + numberFormat.format(mL);
			} else if (mL == 60){
				result = result + ":" + numberFormat.format(59);
			} else {
				result = result + ":" + numberFormat.format(mL);
			}

		} else {

			// Same hour: once the target minute has passed the hour field is 23, otherwise 00;
			// this branch never borrows an hour, it only reduces mL above 60.
			if (minutesNowInt > targetTimeMinutesInt){
				result = result + numberFormat.format(23);
			} else {
				result = result + numberFormat.format(0) + numberFormat.format(0);
			}
			int mL = (60 - minutesNowInt) + targetTimeMinutesInt;
			if (mL > 60){ 
				mL -= 60;
			} 
			if (!isWidgetCountdown){
				mL = mL - 1;
			}

			if (mL < 10){
				result = result + ":" + numberFormat.format(0) + numberFormat.format(mL);
			} else if (mL == 60){
				result = result + ":" + numberFormat.format(59);
			} else {
				result = result + ":" + numberFormat.format(mL);
			}
		}

		// Seconds left in the current minute; at second 0 this is 60, which is printed as two
		// zeros.
		if (!isWidgetCountdown){
			// add seconds
			int sL = 60 - resultdate.getSeconds();
			String numberZero = numberFormat.format(0);
			if (sL < 10){
				result = result + ":" + numberZero + numberFormat.format(sL);
			} else if (sL == 60){
				result = result + ":" + numberZero + numberZero;
			} else {
				result = result + ":" + numberFormat.format(sL);
			}
		}
		// if now is exactly on the target time
		if(hoursNowInt == targetTimeHoursInt && minutesNowInt == targetTimeMinutesInt){
			// The zero string is rebuilt with the format's zero digit, and it replaces whatever
			// the branches built, so in widget mode the result then has three fields.
			String resultConverted = numberFormat.format(0);
			result = "00:00:00";
			result = result.replace("0", resultConverted);
		}
		return result;
	}

	/**
	 * Uses the same case split as calculateClockTimeLeft but returns milliseconds: hours and
	 * minutes left, minus seconds already gone in this minute, plus SECONDS_OFFSET. Example: now
	 * 14:50:20, target 16:20 gives 5,400,000 - 20,000 + 5,000 = 5,385,000 ms. A malformed
	 * targetTime throws from substring or parseInt.
	 */
	public static long calculateTimeLeft(String targetTime, long now) throws Exception{
		String result = "";
		String targetTimeMinutes = targetTime.substring(3);
		String targetTimeHours = targetTime.substring(0, 2);

		Date resultdate = new Date(now);
		int secondsNowInt = resultdate.getSeconds();
		int minutesNowInt = resultdate.getMinutes();
		int hoursNowInt = resultdate.getHours();
		Log.d("Notification " , "calculateTimeLeft - hours:" + hoursNowInt + " minutes:" + minutesNowInt);

		if (targetTimeMinutes.charAt(0) == '0')
			targetTimeMinutes = targetTimeMinutes.substring(1);
		if (targetTimeHours.charAt(0) == '0')
			targetTimeHours = targetTimeHours.substring(1);

		int targetTimeMinutesInt = Integer.parseInt(targetTimeMinutes);
		int targetTimeHoursInt = Integer.parseInt(targetTimeHours);

		long resultTimeLeft;

		if (hoursNowInt < targetTimeHoursInt) {

			int hL = targetTimeHoursInt - hoursNowInt;
			int mL = (60 - minutesNowInt) + targetTimeMinutesInt;

			if (mL > 60) 
				{ mL -= 60; } else { hL = hL - 1; }

				if (hL < 10)
					result = result + "0" + hL;
				else
					result = result + hL;

				if (mL < 10)
					result = result + ":0" + mL;
				else
					result = result + ":" + mL;
				resultTimeLeft = (hL * MS_IN_HOUR) + (mL * MS_IN_MINUTE)  - (secondsNowInt * MS_IN_SEC) + (SECONDS_OFFSET * MS_IN_SEC);
				Log.d("Notification",
						  "case 1 hL:" + hL +
						" mL:" + mL +
						" resultTimeLeft: " +  resultTimeLeft
						);
				
			} else if (hoursNowInt > targetTimeHoursInt){

				int hL = (targetTimeHoursInt + 24) - hoursNowInt;
				int mL = (60 - minutesNowInt) + targetTimeMinutesInt;
				if (mL > 60) 
					{ mL -= 60; } else { hL = hL - 1; }

					if (hL < 10)
						result = result + "0" + hL;
					else
						result = result + hL;

					if (mL < 10)
						result = result + ":0" + mL;
					else
						result = result + ":" + mL;
					
					resultTimeLeft = (hL * MS_IN_HOUR) + (mL * MS_IN_MINUTE)  - (secondsNowInt * MS_IN_SEC) + (SECONDS_OFFSET * MS_IN_SEC);
					Log.d("Notification",
							  "case 2 hL:" + hL +
							" mL:" + mL +
							" resultTimeLeft: " +  resultTimeLeft
							);
					

				} else {

					int hL;
					int mL = (60 - minutesNowInt) + targetTimeMinutesInt;
					if (mL > 60) 
						{ mL -= 60; } 

						// Unlike the clock version this uses >=, so a target equal to the current
						// minute counts as a full day: now 14:20:00 with target 14:20 gives hL 23
						// and mL 60, that is 24 hours plus the offset. At 14:10 the same target
						// gives mL 10 and hL 0.
						if (minutesNowInt >= targetTimeMinutesInt) {
							hL = 23;
						} else {
							hL = 0;
						}
						if (hL == 0) {
							result = result + "0" + hL;
						} else {
							result = result + hL;
						}

						if (mL < 10)
							result = result + ":0" + mL;
						else
							result = (result + ":" + mL);
						
						resultTimeLeft = (hL * MS_IN_HOUR) + (mL * MS_IN_MINUTE)  - (secondsNowInt * MS_IN_SEC) + (SECONDS_OFFSET * MS_IN_SEC);
						Log.d("Notification",
								  "case 3 hL:" + hL +
								" mL:" + mL +
								" resultTimeLeft: " +  resultTimeLeft
								);
					}

					// add seconds
					int sL = 60 - resultdate.getSeconds();
					if (sL < 10)
						result = result + ":0" + sL;
					else
						result = result + ":" + sL;

		return resultTimeLeft;
	}

	/**
	 * endDate is "day.month.year", split on runs of dots, and any other number of parts throws
	 * RuntimeException. The result is whole calendar days from today times a day, minus the hours
	 * and minutes already passed today, so seconds are ignored. Example: at 10:30 with tomorrow's
	 * date, 86,400,000 - 37,800,000 = 48,600,000 ms. Past dates give negative values.
	 */
	public static long miliSecUntilDate(String endDate) {
		 
		 String[] dateSplit = endDate.split("[.]+");
		 if (dateSplit.length != 3)
			 throw new RuntimeException("err: dateSplit.length != 3");
		 int day = Integer.parseInt(dateSplit[0]);
		 int month = Integer.parseInt(dateSplit[1]);
		 int year = Integer.parseInt(dateSplit[2]);
		 Log.d("EventsNotification", " miliSecUntilDate -> parsed date:" + day + "." + month + "." + year);
		 
		 DateTime dateBuilder = new DateTime();
		 // The fields are set on a DateTime for the current moment; a day that does not exist in
		 // the chosen month makes Joda-Time throw.
		 DateTime enddate = dateBuilder.withYear(year).withMonthOfYear(month).withDayOfMonth(day);
		 DateTime now = new DateTime();
		 // Both ends are cut to the start of the day, so the difference counts calendar days and
		 // not 24-hour spans since now.
		 int dayDiff = Days.daysBetween(now.withTimeAtStartOfDay(), enddate.withTimeAtStartOfDay()).getDays();

		long hoursAsMsTrimed = now.getHourOfDay() * MS_IN_HOUR;
        long minutesAsMsTrimed = now.getMinuteOfHour() * MS_IN_MINUTE;

        Log.d("EventsNotification", " miliSecUntilDate -> dayDiff:" + dayDiff + " msUntil: " + dayDiff * MS_IN_DAY + " hoursAsMsTrimed: " + hoursAsMsTrimed);
        return ((dayDiff * MS_IN_DAY) - hoursAsMsTrimed  - minutesAsMsTrimed);
	}

	/**
	 * Milliseconds from now until 00:00:00.000 of the next day in the default time zone.
	 */
	public static long miliSecUntilMidnight() {
		 // move to tomorrow and clear time of day
		 Calendar c = Calendar.getInstance();
		 c.add(Calendar.DATE, 1);
		 c.set(Calendar.HOUR_OF_DAY, 0);
		 c.set(Calendar.MINUTE, 0);
		 c.set(Calendar.SECOND, 0);
		 c.set(Calendar.MILLISECOND, 0);

		 return c.getTimeInMillis() - System.currentTimeMillis();
	}
	
	/**
	 * diff is the age of date in milliseconds, and each unit is divided out of the whole diff on
	 * its own, taking a month as 30 days and a year as 365. The checks go from the smallest unit
	 * to the largest, so the first unit that fits picks the string resource.
	 */
	public static String formatDate(Date date, boolean chatFlag, Context context) {
	    long diff = new Date().getTime() - date.getTime();

	    float yearsDivBy = 31536000000f; // Used later for dividing
	    float monthsDivBy = 2592000000f;
	    float daysDivBy = 86400000f;
	    float hoursDivBy = 3600000f;
	    float minutesDivBy = 60000f;
	    float secondsDivBy = 1000f;

	    long years = (long) (diff / yearsDivBy);
	    long months = (long) (diff / monthsDivBy);
	    long days = (long) (diff / daysDivBy);
	    long hours = (long) (diff / hoursDivBy);
	    long minutes = (long) (diff / minutesDivBy);
	    // minutes becomes minute-of-hour; the only branch that reads it has hours at 0, where it
	    // still equals the total minutes.
	    minutes -= 60 * hours;
	    long seconds = (long) (diff / secondsDivBy);
	    
	    Calendar yesterdayCalendar = Calendar.getInstance();
	    yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);
	    Calendar dateCalendar = Calendar.getInstance();
	    dateCalendar.setTime(date);

	    // Ages from one hour up to a day: with chatFlag set this shows the one-day string,
	    // otherwise the singular or plural hour string.
	    if (hours > 0 && hours < 24 && days <= 0 && months <= 0 && years <= 0) {
	    	if (chatFlag){
	    		return String.format(context.getString(R.string.timestamp_day_ago), 1);
	    	} else {
	    		if (hours == 1) {
	    			return String.format(context.getString(R.string.timestamp_hour_ago), hours);
	    		} else {
	    			return String.format(context.getString(R.string.timestamp_hours_ago), hours);
	    		}
	    	}
	    } else if (hours <= 0 && days <= 0 && months <= 0 && years <= 0) {
	    	// Under a minute always reports seconds, whatever chatFlag is.
	    	if (minutes < 1) {
	    		return String.format(context.getString(R.string.timestamp_seconds_ago), seconds);
	    	} else if (chatFlag){
	    		return String.format(context.getString(R.string.timestamp_day_ago), 1);
	    	} else {
	    		if (minutes == 1) {
	    			return String.format(context.getString(R.string.timestamp_minute_ago), 1);
	    		} else {
	    			return String.format(context.getString(R.string.timestamp_minutes_ago), minutes);
	    		}
	    	}
	    } else if (days == 1) {
	    	return String.format(context.getString(R.string.timestamp_day_ago), 1);
	    } else if (days > 1 && days < 30) {
	    	return String.format(context.getString(R.string.timestamp_days_ago), days);
	    } else if (months == 1) {
	    	return String.format(context.getString(R.string.timestamp_month_ago), months);
	    } else if (months > 1 && months < 12) { // Months range from 1 to 11
	    	return String.format(context.getString(R.string.timestamp_months_ago), months);
	    } else if (years == 1) { // 1 year ago
	    	return String.format(context.getString(R.string.timestamp_year_ago), years);
	    } else if (years > 1) { // more than 1 year ago
	    	return String.format(context.getString(R.string.timestamp_years_ago), years);
	    } else { // Default date format
	    	return DateFormat.getDateInstance().format(date);
	    }
	}
	
	/**
	 * The creation time held in bsonId is passed to DateUtils with a one-minute resolution and a
	 * one-year cutoff before an absolute date is shown.
	 */
	public static String getTime(Context c, String bsonId){
		return DateUtils.getRelativeDateTimeString(c, getDateFromBson(bsonId).getTime(), DateUtils.MINUTE_IN_MILLIS, DateUtils.YEAR_IN_MILLIS, 0).toString();
	}
	
	/**
	 * The first eight hex characters of an ObjectId hold seconds since the epoch; multiplying by
	 * 1000L does the conversion in long arithmetic, so large second counts do not overflow int.
	 */
	public static Date getDateFromBson(String bsonId){
		String timestamp = bsonId.substring(0, 8);
		return new Date(Integer.parseInt(timestamp, 16) * 1000L);
	}
	
	/**
	 * Returns only the timestamp part of an ObjectId: epoch seconds as eight zero-padded lowercase
	 * hex digits, the inverse of getDateFromBson.
	 */
	public static String getBsonFromDate(Date date){
		return String.format("%08x", date.getTime() / 1000);
	}
}
