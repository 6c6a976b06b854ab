/*
 * Builds a single row of seven bold, 42dp-wide weekday labels, starting from the first day of the
 * week for the device locale. Each constructor calls init once, so the labels reflect the locale
 * at construction time.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvoria.salam.util.Utils;

import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CalendarWeekDaysView extends LinearLayout {

    public CalendarWeekDaysView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CalendarWeekDaysView(Context context, AttributeSet attrs,
                                int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    public CalendarWeekDaysView(Context context) {
        super(context);
        init();
    }

    public CalendarWeekDaysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        Locale locale = getContext().getResources().getConfiguration().locale;
        Calendar calendar = Calendar.getInstance(locale);

        int setMondayFirstDay = calendar.getFirstDayOfWeek();

        // Calendar counts Sunday as 1, Joda as 7
        if (setMondayFirstDay == 1) {
            // Example: Sunday (1) becomes 7, Monday (2) becomes 1, and Saturday (7) becomes 6.
            setMondayFirstDay = setMondayFirstDay + 6;
        } else {
            --setMondayFirstDay;
        }

        final int daysInAWeek = 7;

        // withDayOfWeek moves within the current Monday-based week, so a Sunday start lands on
        // that week's end; only the day names are used, so the row still begins at the locale's
        // first day.
        DateTime now = new DateTime().withDayOfWeek(setMondayFirstDay);

        LinearLayout llDaysHolder = new LinearLayout(getContext());
        llDaysHolder.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        llDaysHolder.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < daysInAWeek; i++) {
            DateTime tempDate = now.plusDays(i);

            // "E" yields the short day name in the locale; other languages show only its first
            // letter in upper case, while Arabic keeps the whole name.
            String weekDay = DateTimeFormat.forPattern("E")
                    .withLocale(locale).print(tempDate);
            TextView dayName = new TextView(getContext());
            if (!locale.getLanguage().equals("ar")) {
                dayName.setText(weekDay.substring(0, 1).toUpperCase());
            } else {
                dayName.setText(weekDay.toUpperCase());

            }
            // Each label gets a fixed width converted from dp and centred 11sp bold text, so the
            // seven columns have equal width.
            final int width = (int) (Utils.convertDpToPixel(42, getContext()));
            ViewGroup.LayoutParams textViewParams = new ViewGroup.LayoutParams(
                    width, LayoutParams.WRAP_CONTENT);
            dayName.setLayoutParams(textViewParams);
            dayName.setGravity(Gravity.CENTER);
            dayName.setTextSize(11.0f);
            dayName.setTypeface(null, Typeface.BOLD);
            llDaysHolder.addView(dayName);

        }
        addView(llDaysHolder);

    }

}
