/*
 * Shows the user's current reading plan. bindPlan copies the name, progress and target
 * percentages, three dates, the day counter and the reminder state from a PlannerData into views
 * that ButterKnife binds on inflate. The four plan buttons reach the click methods through
 * PlanView_ViewBinding, and those methods forward to the StateListener only when one is set. The
 * reminder switch gets its listener only at the end of bindPlan, so the first bind's switch
 * changes report nothing, while later binds report through the listener already attached.
 */
package com.ralvoria.salam.presentation.quran.planner.plan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.PlannerData;
import com.ralvoria.salam.presentation.callback.StateListener;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PlanView extends ConstraintLayout {

    /**
     * Stays null until setPlanClickListener is called, and every forwarding method checks for
     * null, so clicks before then do nothing.
     */
    private StateListener planClickListener;

    TextView myPlanTitle;
    TextView planTitle;
    TextView dayTitle;
    TextView myProgressTitle;
    ProgressBar myProgressBar;
    TextView myProgressValue;
    TextView targetTitle;
    ProgressBar targetBar;
    TextView targetValue;
    TextView targetEndDateTitle;
    TextView targetEndDateValue;
    TextView expectedEndDateTitle;
    TextView expectedEndDateValue;

    Button todaysPlanButton;
    Button readNowButton;
    LinearLayout bottomActionContainer;

    TextView reminderTitle;
    Switch reminderSwitch;
    TextView reminderTime;
    ConstraintLayout reminderContainer;
    CardView planContainer;

    Button switchPlanButton;
    Button stopPlanButton;
    TextView startDateTitle;
    TextView startDateValue;

    TextView currentDay;
    TextView totalDays;


    public PlanView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_plan, this, true);
        ButterKnife.bind(this, view);

    }

    public void bindPlan(PlannerData planData) {

        planTitle.setText(AppUtils.toLocalDigits(planData.getName()));

        // The int cast drops any fraction, so 42.9 shows as 42 on both the bar and its label.
        myProgressBar.setProgress((int) planData.getProgress());
        myProgressValue.setText(AppUtils.toLocalDigits(getContext().getString(R.string.percentage_string, (int) planData.getProgress())));

        targetBar.setProgress((int) planData.getTarget());
        targetValue.setText(AppUtils.toLocalDigits(getContext().getString(R.string.percentage_string, (int) planData.getTarget())));

        targetEndDateValue.setText(AppUtils.toLocalDigits(formatDate(planData.getEndDate())));
        expectedEndDateValue.setText(AppUtils.toLocalDigits(formatDate(planData.getExpectedEndDate())));
        startDateValue.setText(AppUtils.toLocalDigits(formatDate(planData.getStartDate())));
        // The index starts at zero and is shown starting at one, so index 0 displays as "1".
        currentDay.setText(AppUtils.toLocalDigits(String.valueOf(planData.getCurrentDayIndex() + 1)));
        totalDays.setText(AppUtils.toLocalDigits(getContext().getString(R.string.total_days, planData.getTotalDays())));

        // A null or empty reminder time clears them (a switched-to plan starts without the old
        // plan's reminder); through the listener still attached, that also cancels its alarm.
        if (planData.getReminderTime() != null && !planData.getReminderTime().isEmpty()) {
            // On a rebind this checks the switch while the previous listener is still attached,
            // which reports setReminder(true) if the switch was off.
            reminderSwitch.setChecked(true);
            reminderTime.setText(AppUtils.toLocalDigits(formatTime(planData.getReminderTime())));
        } else {
            resetReminder();
        }
        // The lambda reads planClickListener when a toggle happens, so it follows any later
        // setPlanClickListener call.
        reminderSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (planClickListener != null) {
                planClickListener.setReminder(isChecked);
            }
        });
    }


    public StateListener getPlanClickListener() {
        return planClickListener;
    }

    /**
     * Called through the debounced click listener that PlanView_ViewBinding attaches to
     * readNowButton.
     */
    void readNowButtonClick() {
        if (planClickListener != null) {
            planClickListener.readNow();
        }
    }

    public void setPlanClickListener(StateListener listener) {
        this.planClickListener = listener;
    }

    void stopPlanButtonClick() {
        if (planClickListener != null) {
            planClickListener.stopPlan();
        }
    }

    void switchPlanButtonClick() {
        if (planClickListener != null) {
            planClickListener.switchPlan();
        }
    }

    void todaysPlanButtonClick() {
        if (planClickListener != null) {
            planClickListener.todaysPlan();
        }
    }

    public PlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PlanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * If the switch was checked and a listener is attached, unchecking it reports
     * setReminder(false).
     */
    public void resetReminder() {
        reminderTime.setText("");
        reminderSwitch.setChecked(false);
    }

    // Formats in English first, then re-prints each part with the default locale.
    private String formatDate(long date) {
        // The English locale gives ASCII digits, so the parseInt calls below work whatever the
        // default locale is.
        DateTimeFormatter sqlformatter = DateTimeFormat.forPattern("dd.MM.yy").withLocale(Locale.ENGLISH);
        String dateTime = new DateTime(date).toString(sqlformatter);
        String[] arr = dateTime.split("\\.");

        // Day 5 of month 3 is split into 5 and 3 and reprinted as "05.03" plus the two-digit year.
        // Here the default locale's formatter picks the digits.
        return String.format(Locale.getDefault(), "%02d.%02d.%02d", Integer.parseInt(arr[0]), Integer.parseInt((arr[1])), Integer.parseInt((arr[2])));
    }

    private String formatTime(String date) {
        // Expects four digits, hours then minutes, so "0730" becomes "07:30". Other shapes make
        // parseDateTime throw IllegalArgumentException.
        DateTime dateTime = DateTimeFormat.forPattern("HHmm").parseDateTime(date);
        DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
        return formatter.print(dateTime);
    }
}
