/*
 * Shows the Quran reading planner and carries out what the presenter asks of the screen. A
 * ViewFlipper switches between a new-plan page and an active-plan page. Listener objects send
 * button, dialog and time-picker input back to the injected presenter, which is started once the
 * views are bound and torn down in onDestroy. Plan start, switch, stop and finish are sent to
 * analytics, and a single alarm id, 201, is scheduled or cancelled for the daily reminder.
 * Returning from the reader with request code 501 asks the presenter to refresh.
 */
package com.ralvoria.salam.presentation.quran.planner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.PlanType;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils;
import com.ralvoria.salam.presentation.common.view.timepicker.TimePickerFragment;
import com.ralvoria.salam.presentation.quran.planner.dialog.FinishPlanDialogFragment;
import com.ralvoria.salam.presentation.quran.planner.dialog.PlannerDialogFragment;
import com.ralvoria.salam.presentation.quran.planner.newplan.NewPlanView;
import com.ralvoria.salam.presentation.quran.planner.plan.PlanView;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import app.prayer.api.Options;
import app.prayer.api.PlannerSource.PlanDuration;

import org.joda.time.DateTime;

import java.util.List;

import javax.inject.Inject;

public class PlannerFragment extends BaseFragment implements PlannerView {


    /**
     * showPage uses the ordinal as the flipper child index, so NEW_PLAN_VIEW must be child 0 and
     * PLAN_VIEW child 1 in the layout; reordering the constants swaps the pages.
     */
    enum PageType {
        NEW_PLAN_VIEW,
        PLAN_VIEW
    }

    /**
     * Listener classes call fragment.presenter directly, so it must be injected before
     * onViewCreated calls start() and before any listener fires.
     */
    @Inject
    PlannerPresenter presenter;

    /**
     * Non-null only between onAttach and onDetach or onDestroy. cancelReminder is its only reader;
     * the other alarm calls use getActivity() instead.
     */
    private Context context;


    /**
     * Filled by the view binding in onCreateView; the show methods use these fields and fail if
     * called before then.
     */
    @BindView(R.id.newPlanView)
    NewPlanView newPlanView;

    @BindView(R.id.planView)
    PlanView planView;

    @BindView(R.id.planFlipper)
    ViewFlipper planFlipper;


    /**
     * The arguments bundle is empty and is never read back in this class.
     */
    public static PlannerFragment newInstance() {
        PlannerFragment fragment = new PlannerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_planner, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter starts only once the views are bound, since its observers call
        // showPlanView and showNewPlanView, which use them.
        presenter.start();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so cancelReminder can tell whether the fragment is still attached.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }


    @Override
    public void showNewPlanView(List<PlanType> planTypes) {
        newPlanView.setPlanTypes(planTypes);
        newPlanView.setNewPlanClickListener(new NewPlanListener(this));
        showPage(PageType.NEW_PLAN_VIEW);
    }

    @Override
    public void trackTodaysPlanClick() {
        analytics.trackTodaysPlanClick();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 501, set in openReader, triggers a refresh. resultCode and data are not read,
        // so any result from the reader refreshes.
        if (requestCode == 501) {
            presenter.refresh();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the context is dropped, so a callback arriving after
        // this sees a null context and cancelReminder does nothing.
        presenter.onDestroy();
        context = null;
        super.onDestroy();
    }

    @Override
    public void onSyncUpdateRequired() {

    }

    @Override
    public void openReader(int page) {
        startActivityForResult(
                QuranReaderActivity.Companion.createPlanIntent(getActivity(), page, "Planner"),
                501
        );
    }

    @Override
    public void cancelReminder() {
        if (context != null) {
            // 201 is the same alarm id used in scheduleReminder. Keep the two equal.
            AlarmAndDateUtils.cancelAlarm(context, 201);
            // planView's reminder state is reset only together with the cancel, so a detached
            // fragment leaves the view alone.
            planView.resetReminder();
        }
    }

    @Override
    public void showPlanView(PlannerData plannerData) {
        // Binding and listener come before the flip, so the page is filled when it becomes
        // visible.
        planView.bindPlan(plannerData);
        planView.setPlanClickListener(new PlanListener(this));
        showPage(PageType.PLAN_VIEW);
    }

    @Override
    public void showTimePicker() {
        TimePickerFragment timePickerFragment = TimePickerFragment.newInstance();
        timePickerFragment.setListener(new TimePickerListener(this));
        timePickerFragment.show(getChildFragmentManager(), "TimePicker");
    }

    @Override
    public void onPlanStopped(PlanDuration type, int planDay) {
        // Options.quranPlans is indexed by PlanDuration ordinal, here and in trackPlanStart,
        // trackPlanSwitch and onPlanCompleted. The enum order and the array order must line up, or the
        // wrong plan entry is changed or the index goes out of range.
        analytics.trackPlanStop(Options.quranPlans[type.ordinal()], planDay);
        // The stopped plan's daily reminder stops with it.
        AlarmAndDateUtils.cancelAlarm(getActivity(), 201);
    }

    @Override
    public void showPlannerOptions(PlannerDialogFragment.ViewMode mode) {
        PlannerDialogFragment plannerDialogFragment = PlannerDialogFragment.newInstance(mode);
        // showPlannerDialog shows under the same tag with a different listener class; both route
        // to the same presenter methods.
        plannerDialogFragment.setListener(new PlannerDialogListener(this));
        plannerDialogFragment.show(getChildFragmentManager(), "PlannerDialogFragment");
    }

    @Override
    public void trackPlanStart(PlanDuration type) {
        analytics.trackPlanStart(Options.quranPlans[type.ordinal()]);
    }

    @Override
    public void trackPlanSwitch(PlanDuration from, PlanDuration to, int planDay) {
        analytics.trackPlanSwitch(Options.quranPlans[from.ordinal()], Options.quranPlans[to.ordinal()], planDay);
    }

    @Override
    public void onPlanCompleted(PlanDuration type, int planDay) {
        analytics.trackPlanFinish(Options.quranPlans[type.ordinal()], planDay);
        // Like onPlanStopped, the reminder alarm is cancelled after the finish is tracked.
        AlarmAndDateUtils.cancelAlarm(getActivity(), 201);
    }

    @Override
    public void openTodaysPlan() {
        navigator.openTodaysPlan(getActivity());
    }

    @Override
    public void showFinishPlanDialog(String message) {
        FinishPlanDialogFragment finishPlanDialogFragment = FinishPlanDialogFragment.newInstance(message);
        finishPlanDialogFragment.show(getChildFragmentManager(), "FinishPlan");
    }


    @Override
    public void trackReminderSwitch(String time, boolean active) {
        analytics.trackReminderSwitch(time, active);
    }

    @Override
    public void scheduleReminder(int hour, int minute) {

        // Cancelling the old alarm first means a new time replaces the earlier reminder under id
        // 201.
        AlarmAndDateUtils.cancelAlarm(getActivity(), 201);
        // Uses today's date with the chosen hour and minute; seconds and milliseconds keep their
        // current values.
        DateTime dateTime = new DateTime().withHourOfDay(hour).withMinuteOfHour(minute);
        // Example: at 21:30, 07:00 today is already past, so the first alarm falls at 07:00
        // tomorrow; 22:00 stays today.
        if (dateTime.isBefore(new DateTime())) {
            dateTime = dateTime.plusDays(1);
        }
        AlarmAndDateUtils.scheduleDailyAlarm(getActivity(), dateTime, 201);

    }

    @Override
    public void showPlannerDialog(List<PlanType> planTypes) {
        PlannerDialogFragment plannerDialogFragment = PlannerDialogFragment.newChoosePlanInstance(planTypes);
        plannerDialogFragment.setListener(new NewPlannerDialogListener(this));
        plannerDialogFragment.show(getChildFragmentManager(), "PlannerDialogFragment");
    }


    private void showPage(PageType page) {
        planFlipper.setDisplayedChild(page.ordinal());

    }
}
