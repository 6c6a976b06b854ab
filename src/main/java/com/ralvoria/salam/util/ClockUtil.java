/*
 * Finds the next prayer for a clock face from PrayerItems whose times are strings of a two-digit
 * hour, one separator character, then minutes, and converts clock times into angles for drawing a
 * hand and an arc. calculatePrayerTime stores the chosen item and its hour and minute strings in
 * static fields. getAlarmHour, getAlarmMinute and getPrayerItem read those fields back, so they
 * depend on calculatePrayerTime having run first. checkIsNightMode compares the current time with
 * two prayer times that it picks by name from a string resource array. informationAboutPrayer
 * packs display strings into a map, and the angle helpers turn times into degrees on a 12-hour
 * dial.
 */
package com.ralvoria.salam.util;

import android.content.Context;
import android.content.res.Configuration;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.PrayerItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;

public class ClockUtil {

	private static String alarmHour;
	private static String alarmMinute;
	private static PrayerItem prayerItem;

	private static final int IMSAK = 0;
	private static final int SUNRISE = 2;

	/**
	 * This method use for set alarm for WatchFace clock
	 * and calculate next time prayer
	 */
	public static Map<String, String> calculatePrayerTime(ArrayList<PrayerItem> prayersList) throws Exception {
		ArrayList<PrayerItem> prayersForClock = new ArrayList<>();
		// The list is copied so that removing entries below does not change the caller's list.
		prayersList = new ArrayList<>(prayersList);
		int i;

		// Items whose name contains "Sunset" are dropped, and i-- re-checks the element that
		// shifted into the slot. The IMSAK and SUNRISE positions are tested against the list after
		// this removal, and items with a null time are also left out.
		for (i = 0; i < prayersList.size(); i++) {
			if (prayersList.get(i).getPrayerName().contains("Sunset")) {
				prayersList.remove(i);
				i--;
				continue;
			}
			if (i != IMSAK && i != SUNRISE) {
				if (prayersList.get(i).getPrayerTime() != null) {
					prayersForClock.add(prayersList.get(i));
				}
			}
		}
		// The current local hour and minute are taken from a Date built from the system clock.
		long miliseconds = System.currentTimeMillis();
		Date resultdate = new Date(miliseconds);
		int minutes = resultdate.getMinutes();
		int hours = resultdate.getHours();

		float prayerTimeResult = 0;
		String minuteString = null;
		String hourString = null;

		int prayerItemHour;
		int prayerItemMinute;
		for (i = 0; i < prayersForClock.size(); i++) {

			// hourString and minuteString keep the original two-digit form for the result map,
			// while the copies with one leading zero stripped are parsed; for example "05:07"
			// parses as hour 5 and minute 7.
			String minutesString = prayersForClock.get(i).getPrayerTime().substring(3);
			String hoursString = prayersForClock.get(i).getPrayerTime().substring(0, 2);
			minuteString = minutesString;
			hourString = hoursString;

			if (Character.toString(minutesString.charAt(0)).equals("0")) {
				minutesString = minutesString.substring(1);
			}
			if (Character.toString(hoursString.charAt(0)).equals("0")) {
				hoursString = hoursString.substring(1);
			}
			prayerItemHour = Integer.parseInt(hoursString);
			prayerItemMinute = Integer.parseInt(minutesString);

			// Picks the first item, in list order, that is strictly later than now. For example,
			// at 13:40 with items at 12:30 and 15:45, the 12:30 item fails both tests and the
			// 15:45 item gives 15 + 45/60 = 15.75. An item at exactly the current minute does not
			// count as later.
			if (hours < prayerItemHour) {
				prayerTimeResult = prayerItemHour + prayerItemMinute / 60f;
				setPrayerItem(prayersForClock.get(i));
				break;
			} else if (hours == prayerItemHour && minutes < prayerItemMinute){
				prayerTimeResult = prayerItemHour + prayerItemMinute / 60f;
				setPrayerItem(prayersForClock.get(i));
				break;
			}
		}

		// No prayer left today: fall back to the first prayer of the list
		if (!(prayerTimeResult > 0)) {
			hourString = getHourFromString(prayersForClock.get(0).getPrayerTime());
			minuteString = getMinuteFromString(prayersForClock.get(0).getPrayerTime());
			prayerTimeResult = Integer.parseInt(hourString) + Integer.parseInt(minuteString) / 60f;
			setPrayerItem(prayersForClock.get(0));
		}
		// The strings are stored as they are; getAlarmHour and getAlarmMinute parse them later,
		// and both "05" and "5" parse to 5.
		setAlarmHour(hourString);
		setAlarmMinute(minuteString);

		Map<String, String> map = new HashMap<String, String>();
		map.put("hour", hourString);
		map.put("minute", minuteString);

		return map;
	}

	/**
	 * Reads the first two characters and drops one leading zero, so "09:05" gives "9" and "10:05"
	 * gives "10".
	 */
	public static String getHourFromString(String time) {
		String hoursString = time.substring(0, 2);
		if (Character.toString(hoursString.charAt(0)).equals("0")) {
			hoursString = hoursString.substring(1);
		}
		return hoursString;
	}

	public static String getMinuteFromString(String time) {
		String minutesString = time.substring(3);
		if (Character.toString(minutesString.charAt(0)).equals("0")) {
			minutesString = minutesString.substring(1);
		}
		return minutesString;
	}

	/**
	 * Parsing the stored string throws NumberFormatException if calculatePrayerTime has never set
	 * it.
	 */
	public static int getAlarmHour() {
		return Integer.valueOf(alarmHour);
	}

	public static void setAlarmHour(String alarmHour) {
		ClockUtil.alarmHour = alarmHour;
	}

	public static int getAlarmMinute() {
		return Integer.valueOf(alarmMinute);
	}

	public static void setAlarmMinute(String alarmMinute) {
		ClockUtil.alarmMinute = alarmMinute;
	}

	public static PrayerItem getPrayerItem() {
		return prayerItem;
	}

	public static void setPrayerItem(PrayerItem nextPrayerItem) {
		prayerItem = nextPrayerItem;
	}


/*
	 * This method use for set colors depending on the time of day
	 */

	private static Map<String, Integer> getSunriseAndMaghribTimeClock(ArrayList<PrayerItem> prayersList, Context context) throws Exception {
		int i;
		int dayModeHour = 0;
		int dayModeMinute = 0;
		int nightModeHour = 0;
		int nightModeMinute = 0;
		String minutesString;
		String hoursString;

		int prayerItemHour;
		int prayerItemMinute;

		// Items are matched by name against entries 3 and 6 of this resource array, which give the
		// day and night boundaries.
		List<String> listOfPrayers = Arrays.asList(context.getResources().getStringArray(R.array.prayerNotificationsFrg_prayers));

		for (i = 0; i < prayersList.size(); i++) {
			if (prayersList.get(i).getPrayerTime() != null) {
				minutesString = prayersList.get(i).getPrayerTime().substring(3);
				hoursString = prayersList.get(i).getPrayerTime().substring(0, 2);

				if (Character.toString(minutesString.charAt(0)).equals("0")) {
					minutesString = minutesString.substring(1);
				}
				if (Character.toString(hoursString.charAt(0)).equals("0")) {
					hoursString = hoursString.substring(1);
				}

				// If several items match, the last one wins; if none match, the values stay 0.
				if (prayersList.get(i).getPrayerName().equals(listOfPrayers.get(3))) {
					prayerItemHour = Integer.parseInt(hoursString);
					prayerItemMinute = Integer.parseInt(minutesString);
					dayModeHour = prayerItemHour;
					dayModeMinute = prayerItemMinute;
				}

				if (prayersList.get(i).getPrayerName().equals(listOfPrayers.get(6))) {
					prayerItemHour = Integer.parseInt(hoursString);
					prayerItemMinute = Integer.parseInt(minutesString);
					nightModeHour = prayerItemHour;
					nightModeMinute = prayerItemMinute;
				}
			}
		}

		Map<String, Integer> map = new HashMap<>();
		map.put("dayModeHour", dayModeHour);
		map.put("dayModeMinute", dayModeMinute);
		map.put("nightModeHour", nightModeHour);
		map.put("nightModeMinute", nightModeMinute);

		return map;
	}

	public static boolean checkIsNightMode(ArrayList<PrayerItem> prayersList, Context context) {
		int dayModeHour = 0;
		int dayModeMinute = 0;
		int nightModeHour = 0;
		int nightModeMinute = 0;
		boolean isNightMode = false;

		try {
			// Each line runs the full lookup again. An exception leaves the remaining values at 0.
			dayModeHour = getSunriseAndMaghribTimeClock(prayersList, context).get("dayModeHour");
			dayModeMinute = getSunriseAndMaghribTimeClock(prayersList, context).get("dayModeMinute");
			nightModeHour = getSunriseAndMaghribTimeClock(prayersList, context).get("nightModeHour");
			nightModeMinute = getSunriseAndMaghribTimeClock(prayersList, context).get("nightModeMinute");
		} catch (Exception e) {
			e.printStackTrace();
		}

		DateTime now = DateTime.now();

		// With a day boundary of 6:10 and a night boundary of 18:30: at 6:05 the result is night,
		// at 18:45 night, at 12:00 day (the range branch), and at 20:00 night (the final else).
		if (now.getHourOfDay() == dayModeHour) {
			if (now.getMinuteOfHour() < dayModeMinute) {
				isNightMode = true;
			} else if (now.getMinuteOfHour() >= dayModeMinute) {
				isNightMode = false;
			}
		} else if (now.getHourOfDay() == nightModeHour) {
			if (now.getMinuteOfHour() < nightModeMinute) {
				isNightMode = false;
			} else if (now.getMinuteOfHour() >= nightModeMinute) {
				isNightMode = true;
			}
		} else if (now.getHourOfDay() <= nightModeHour && now.getHourOfDay() >= dayModeHour) {
			if (dayModeHour < now.getHourOfDay() && now.getHourOfDay() >= nightModeHour) {
				isNightMode = true;
			} else {
				isNightMode = false;
			}
		} else {
			isNightMode = true;
		}

		return isNightMode;
	}

	/**
	 * This method use for set timer data in App and WatchFace
	 */
	public static Map<String, String> informationAboutPrayer(Context context, String countdown,
															 String prayerTime, PrayerItem prayerItem) {
		// When the default language is Arabic, each '0' in "00:00:00" is replaced by the zero
		// digit formatted for the configuration locale.
		Configuration configuration = context.getResources().getConfiguration();
		Locale defaultLocale = configuration.locale;
		NumberFormat numberFormat = NumberFormat.getInstance(defaultLocale);

		String timeToPrayText = null;
		String timerText;
		String countdownFinished = "00:00:00";
		String prayerName;

		if (Locale.getDefault().getLanguage().equals("ar")) {
			countdownFinished = countdownFinished.replace("0", numberFormat.format(0));
		}

		timerText = countdown;
		timeToPrayText = prayerTime;
		// The label is the R.string.to text, a space and the item's name; countdown and prayerTime
		// are passed through unchanged.
		prayerName = context.getResources().getString(R.string.to) + " " + prayerItem.getPrayerName();

		Map<String, String> map = new HashMap<>();
		map.put("timerTxt", timerText);
		map.put("timeToPray", timeToPrayText);
		map.put("prayerName", prayerName);
		map.put("countdownFinished", countdownFinished);

		return map;
	}

	/**
	 * This utility method are calculating angle value from current time for puting hour hand
	 * on angular clock
	 */
	public static float calculateAngleFromTime(int hour, int minutes) {
		// Maps a time onto a 12-hour dial at 30 degrees per hour; for example 15:30 gives 15.5 /
		// 12 * 360 = 465, and 465 % 360 = 105.
		float currentTimeAngle = (hour + minutes / 60f) / 12f * 360;
		currentTimeAngle = currentTimeAngle % 360;

		return currentTimeAngle;
	}

	/**
	 * This utility method are calculating angle value from next time for puting arc
	 * on angular clock
	 */
	public static float calculateNextPrayerAngle(int alarmHour, int alarmMinute) {
		// The multiplication runs before % 360, giving 0.5 degrees per minute; 15:30 gives 930 *
		// 0.5 = 465, and 465 % 360 = 105, matching calculateAngleFromTime.
		float prayerAngle = 0.5f * (alarmHour * 60 + alarmMinute) % 360;
		return prayerAngle;
	}

	/**
	 * This utility method are calculating difference between current time and next prayer
	 * for drawing arc between this two angles
	 */
	public static float calculateDegreeDiff(float currentTimeAngle, float nextPrayerAngle, boolean fullCircle) {
		// Measures the clockwise sweep from the current angle to the next prayer's angle. Current
		// 105 and next 150 give 405, which becomes 45 unless fullCircle keeps it at 405; current
		// 150 and next 105 give 315.
		float degreesDiffrence = 360 - currentTimeAngle + nextPrayerAngle;
		if (!fullCircle)
			degreesDiffrence = degreesDiffrence % 360;
		return degreesDiffrence;
	}

	/**
	 * Utility method for calculating actual angle for drawing arc between two angle
	 * current time and next prayer on angular clock
	 */
	public static float calculateAngleDegree(float angle) {
		// Android Canvas arcs put 0 degrees at three o'clock, so adding 270 lines dial angles up
		// with twelve o'clock at the top; for example 105 gives 375 % 360 = 15.
		return (270.000000f + angle) % 360;
	}
}
