/*
 * Hosts the today's-plan screen as a passive TodaysPlanView. The presenter decides what to show
 * and calls these methods, and user actions (up navigation, the today button, calendar taps) go
 * back to the presenter. A ViewFlipper switches between the ruba list and the empty message, and
 * the adapter holds the rubas of the displayed day. onCreate binds the views and sets up the
 * toolbar and list before calling presenter.onCreate, because the presenter's callbacks write into
 * those views.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.PlanDay;
import com.ralvoria.salam.framework.data.quran.Ruba;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.calendar.CalendarView;

import java.util.List;

import javax.inject.Inject;

public class TodaysPlanActivity extends BaseActivity implements TodaysPlanView {

    @Inject TodaysPlanPresenter presenter;

    TextView emptyText;
    ViewFlipper flipper;
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView firstDate;
    TextView secondDate;
    TextView currentDay;
    Button todayButton;
    RecyclerView rubasList;
    CalendarView calendar;

    private RubasAdapter rubasAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, TodaysPlanActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todays_plan);
        // Fills the view fields; setupToolbar and setupRecyclerView would meet null fields if they
        // ran before this.
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        presenter.onCreate();
    }

    private void setupRecyclerView() {
        rubasAdapter = new RubasAdapter();
        rubasList.setLayoutManager(new LinearLayoutManager(this));
        rubasList.setAdapter(rubasAdapter);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title is shown in the separate toolbarTitle view instead of the action bar's own
        // title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> presenter.navigateUp());
    }

    @Override public void showEmptyState() {
        // The child index is the enum ordinal, so the order of the ViewState values must match the
        // order of the flipper's children: RUBAS first, EMPTY second.
        flipper.setDisplayedChild(ViewState.EMPTY.ordinal());
    }

    @Override public void displayRubas(List<Ruba> rubas, int currentRubaId) {
        rubasAdapter.setRubas(rubas, currentRubaId);
    }

    @Override public void setCalendarDay(int day) {
        calendar.setDay(day);
    }

    @Override public void setTodayButtonEnabled(boolean enabled) {
        todayButton.setEnabled(enabled);
    }

    @Override public void showRubasState() {
        flipper.setDisplayedChild(ViewState.RUBAS.ordinal());
    }

    @Override public void selectCalendarDay(int day) {
        calendar.selectDay(day);
    }

    void todayButtonClick() {
        presenter.onTodayClicked();
    }

    @Override public void showCurrentDay(int day) {
        currentDay.setText(AppUtils.toLocalDigits(getString(R.string.planer_reading_day, day)));
    }

    @Override public void showToolbarTitle(String title) {
        toolbarTitle.setText(AppUtils.toLocalDigits(title));
    }

    @Override public void showFirstDate(String date) {
        firstDate.setText(AppUtils.toLocalDigits(date));
    }

    @Override public void showSecondDate(String date) {
        // The Islamic date string is set as received, without toLocalDigits.
        secondDate.setText(date);
    }

    @Override public void showCalendar(List<PlanDay> planDays, int plannerDayIndex, int dayAdjustment, String lang) {
        // Calendar taps report a calendar cell index, which the presenter turns back into a plan
        // day by subtracting dayOffset.
        calendar.setListener(day -> presenter.onDaySelected(day));
        calendar.setPlanDays(planDays, plannerDayIndex, dayAdjustment, lang);
    }

    @Override public void close() {
        finish();
    }

    enum ViewState {
        RUBAS, EMPTY,
    }

}
