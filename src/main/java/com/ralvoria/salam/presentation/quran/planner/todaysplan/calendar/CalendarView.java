/*
 * Keeps its own copy of the plan days and redraws the grid whenever they or the marks change.
 * setPlanDays replaces the days, the language and the current and selected cells, and rebuilds the
 * weekday header. setDay and selectDay each move one mark. DayAdapter reads these fields on every
 * bind, and taps on in-plan cells report the cell index through DayClickListener.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.PlanDay;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Month-style grid of a reading plan, one cell per plan day. The plan days come padded to whole
 * weeks starting on Monday, so cell i is planDays[i] and each row is one week. Padding days are
 * shown greyed and cannot be tapped. The current day is circled and the selected day is filled.
 */
public class CalendarView extends LinearLayout {

    /**
     * Gets the tapped cell index.
     */
    public interface DayClickListener {
        /**
         * day is a position in the plan-day list, not a day of the month.
         */
        void onDayClicked(int day);
    }

    /**
     * Filled by setPlanDays, so later changes to the caller's list do not show until it is called
     * again.
     */
    private final List<PlanDay> planDays = new ArrayList<>();
    private final DayAdapter adapter = new DayAdapter();
    private LinearLayout header;
    private DayClickListener listener;
    /**
     * Stays at the device default, or the last language given, when setPlanDays gets a null or
     * empty language.
     */
    private Locale locale = Locale.getDefault();
    /**
     * -1 matches no cell, since positions start at 0, so nothing is marked until a day is set.
     */
    private int currentDay = -1;
    private int selectedDay = -1;

    public CalendarView(Context context) {
        super(context);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        RecyclerView grid = new RecyclerView(getContext());
        // Seven columns line up each grid row under the seven header names.
        grid.setLayoutManager(new GridLayoutManager(getContext(), 7));
        grid.setNestedScrollingEnabled(false);
        grid.setAdapter(adapter);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(DayClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the days, with the given cell as both the current and the selected day. The week
     * header is written in the given language.
     */
    public void setPlanDays(List<PlanDay> days, int currentDay, int firstDayOfWeek, String lang) {
        planDays.clear();
        planDays.addAll(days);
        if (lang != null && !lang.isEmpty()) {
            locale = new Locale(lang);
        }
        this.currentDay = currentDay;
        // Each new list resets the selection to the current day.
        this.selectedDay = currentDay;
        showHeader();
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves the current-day mark to the given cell.
     */
    public void setDay(int day) {
        currentDay = day;
        // The whole list is rebound because the cell losing the mark must be redrawn as well.
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves the selection to the given cell.
     */
    public void selectDay(int day) {
        selectedDay = day;
        adapter.notifyDataSetChanged();
    }

    private void showHeader() {
        header.removeAllViews();
        // Monday is day 1 in Joda; the padded weeks start on Monday.
        DateTime monday = new DateTime().withDayOfWeek(1);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            name.setText(DateTimeFormat.forPattern("EEE").withLocale(locale).print(monday.plusDays(i)));
            // Zero width with weight 1 gives each name an equal seventh of the row.
            header.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private class DayAdapter extends RecyclerView.Adapter<DayHolder> {

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            // 10 dp converted to pixels for the screen density.
            int padding = (int) AppUtils.dpToPx(10, parent.getContext());
            cell.setPadding(padding, padding, padding, padding);
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DayHolder(cell);
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            PlanDay day = planDays.get(position);
            int primary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            boolean inPlan = day.getReadingType() != PlanDay.READING_TYPE.OUT_OF_PLAN;

            holder.cell.setText(AppUtils.toLocalDigits(String.valueOf(new DateTime(day.getDay()).getDayOfMonth())));
            // Out-of-plan grey wins over everything, then selection, then BEHIND. Example: a
            // selected BEHIND day is white, not red.
            holder.cell.setTextColor(!inPlan ? Color.LTGRAY
                    : position == selectedDay ? Color.WHITE
                    : day.getReadingType() == PlanDay.READING_TYPE.BEHIND ? Color.RED
                    : Color.BLACK);

            // A new drawable is made per bind, since recycled cells must not keep another day's
            // fill or ring. A cell that is both current and selected gets a fill and a 2 dp ring.
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            if (position == selectedDay) {
                background.setColor(primary);
            } else {
                background.setColor(Color.TRANSPARENT);
            }
            if (position == currentDay) {
                background.setStroke((int) AppUtils.dpToPx(2, getContext()), primary);
            }
            holder.cell.setBackground(background);

            // Out-of-plan cells get a null listener so a recycled cell drops an earlier one. The
            // position is read at click time, not bind time.
            holder.cell.setOnClickListener(inPlan ? v -> {
                if (listener != null) {
                    listener.onDayClicked(holder.getAdapterPosition());
                }
            } : null);
        }

        @Override
        public int getItemCount() {
            return planDays.size();
        }
    }

    private static class DayHolder extends RecyclerView.ViewHolder {
        final TextView cell;

        DayHolder(TextView cell) {
            super(cell);
            this.cell = cell;
        }
    }
}
