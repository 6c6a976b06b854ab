/*
 * Runs the Quran reading planner screen: a card for the user's own plan, a card for a Ramadan
 * plan, and a list of plans that can still be started. onResume reloads both plans from Profile
 * and passes them to CalculatePlanTask. Its calculationDone callback stores them in myPlan and
 * ramadanPlan, drops plans flagged for deletion, sets each card's state, rebuilds the list and
 * animates. Starting a plan goes through TaskToSetAMap, which builds the plan's reading map off
 * the main thread and then shows and saves it. When the settings screen stops a plan,
 * onActivityResult collapses that card.
 */
package com.ralvoria.salam.fragments;

import android.animation.Animator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.CalculatePlanTask;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.CalendarPlannerActivity;
import com.ralvoria.salam.activities.FullScreenQuranActivity;
import com.ralvoria.salam.activities.PlanerSettingsActivity;
import com.ralvoria.salam.adapters.QuranPlannerAdapter;
import com.ralvoria.salam.data.Event;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.QuranPlanItem;
import com.ralvoria.salam.data.Ruba;
import com.ralvoria.salam.database.QuranHandler;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QuranPlanerFragment extends Fragment implements CalculatePlanTask.CalculationDoneInteface {

    /**
     * These are the extra key and its two values passed to the reader, calendar and settings
     * screens to say which plan they act on. onActivityResult reads the same key back from the
     * settings result to pick the card to collapse.
     */
    public static String QURAN_PLAN_NAME = "QuranPlanName";
    public static String RAMADAN_KEY = "Ramadan";
    public static String MY_PLAN_KEY = "My plan";

    /**
     * Request code for the settings screen; a RESULT_OK reply under this code means the named plan
     * was stopped.
     */
    public static final int STOP_PLAN_REQUEST = 1;

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null in
     * onDestroyView, so they are only usable while the view exists.
     */
    @Bind(R.id.monthMyPlan)
    TextView monthMyPlan;
    @Bind(R.id.dayMyPlan)
    TextView dayMyPlan;
    @Bind(R.id.titleOfMyPlan)
    TextView titleOfMyPlan;
    @Bind(R.id.pausedTv)
    TextView pausedTv;
    @Bind(R.id.readNowMyPlan)
    LinearLayout readNowMyPlan;
    @Bind(R.id.layoutActions)
    LinearLayout layoutActions;
    @Bind(R.id.planIsDoneText)
    TextView planIsDoneText;
    @Bind(R.id.btnReactivate)
    Button btnReactivate;
    @Bind(R.id.layoutPlanFinished)
    LinearLayout layoutPlanFinished;
    @Bind(R.id.progressBarMyPlan)
    ProgressBar progressBarMyPlan;
    @Bind(R.id.completionTvMyPlan)
    TextView completionTvMyPlan;
    @Bind(R.id.daysRemainMyPlan)
    TextView daysRemainMyPlan;

    /**
     * Container of the whole personal plan card. setVisiblityOfLayouts shows or hides it,
     * animateViews measures it and removePlansLayout collapses it.
     */
    @Bind(R.id.myPlanLayoutData)
    LinearLayout myPlanLayoutData;
    @Bind(R.id.ramadanMonthPlan)
    TextView ramadanMonthPlan;
    @Bind(R.id.ramadandayPlan)
    TextView ramadandayPlan;
    @Bind(R.id.ramadanTitlePlan)
    TextView ramadanTitlePlan;
    @Bind(R.id.ramadanReadNowPlan)
    LinearLayout ramadanReadNowPlan;
    @Bind(R.id.ramadanLayoutActions)
    LinearLayout ramadanLayoutActions;
    @Bind(R.id.ramadanPlanIsDoneText)
    TextView ramadanPlanIsDoneText;
    /**
     * Bound from the id ramadanLayoutPlanFinished, although the field name leaves out Plan.
     */
    @Bind(R.id.ramadanLayoutPlanFinished)
    LinearLayout ramadanLayoutFinished;
    @Bind(R.id.ramadanProgressPlan)
    ProgressBar ramadanProgressPlan;
    @Bind(R.id.ramadanCompletionPlan)
    TextView ramadanCompletionPlan;
    @Bind(R.id.ramadanDaysRemain)
    TextView ramadanDaysRemain;
    @Bind(R.id.ramadanLayoutData)
    LinearLayout ramadanLayoutData;

    /**
     * List of plans the user can start, backed by quranPlanItems. It sits inside scrollView, so
     * its height is set to fit its rows.
     */
    @Bind(R.id.quranPlanerList)
    ListView quranPlanerList;
    /**
     * Block below the plan cards; the open and close animations move it vertically by the height
     * of a card.
     */
    @Bind(R.id.layoutToLower)
    LinearLayout layoutToLower;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.ramadanPausedTv)
    TextView ramadanPausedTv;
    @Bind(R.id.ramadanBtnReactivate)
    Button ramadanBtnReactivate;


    /**
     * Backing list of the adapter. addQuranPlans clears and refills this same instance so the
     * adapter keeps seeing it, and the start callback looks items up in it by position.
     */
    private ArrayList<QuranPlanItem> quranPlanItems;
    private QuranPlannerAdapter quranPlannerAdapter;
    /**
     * alert is built once for the replace-plan confirmation and gets fresh buttons on each start
     * click. alertBuilder is rebuilt for every paused-plan prompt.
     */
    private AlertDialog.Builder alert, alertBuilder;
    private QuranPlannerAdapter.StartButtonInterface startButtonInterface;
    /**
     * Current personal and Ramadan plans, null when the user has none. They are reloaded from
     * Profile in onResume, replaced by calculationDone and set directly when a plan is started.
     */
    private QuranPlanItem myPlan, ramadanPlan;
    /**
     * Last measured card height including vertical margins, written by animateViews.
     */
    private int height;
    private Profile profile;
    private AnalyticsUtil analytics;
    /**
     * The plan that raised the paused prompt, kept so the prompt's yes button knows which card's
     * label to hide and which settings to open.
     */
    private QuranPlanItem pausedPlanToResume;

    /**
     * Pattern with milliseconds and zone offset. It parses the stored Ramadan date and Ramadan end
     * dates, and writes the dates set in reactivate.
     */
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    /**
     * Start of this year's Ramadan, null until read from Profile or the server. While it is null,
     * addQuranPlans offers no Ramadan plan.
     */
    private DateTime ramadanDateStart;

    /**
     * Set in onPause so the recalculation that follows onResume does not replay the opening
     * animation; calculationDone clears it once it has checked it.
     */
    private boolean dontAnimate = false;
    private Animator.AnimatorListener animationListener;

    public static QuranPlanerFragment newInstance() {
        return new QuranPlanerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.planer_fragment, container, false);
        // Views must be bound before anything below touches the annotated fields.
        ButterKnife.bind(this, v);
        profile = Profile.getInstance(getActivity());
        analytics = AnalyticsUtil.Instance(getActivity());
        // This may finish later. When the stored date is missing or from another year, the date
        // arrives through a network callback, which then rebuilds the list.
        getRamadanData();

        // The list scrolls inside scrollView, so on each touch the list's parent is asked not to
        // intercept events. Returning false lets the list still handle the touch itself.
        quranPlanerList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                quranPlanerList.getParent().requestDisallowInterceptTouchEvent(true);
                scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });


        //get Plans for user
        myPlan = profile.getMyPlan();

        ramadanPlan = profile.getRamadanPlan();

        alert = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.myDialog)).setMessage(getResources().getString(R.string.planer_cell_start_new_plan_alert));

        // Progress is set to the plan's last read ruba id, so with a max of 240 a last read id of
        // 60 shows a quarter-full bar.
        progressBarMyPlan.setMax(240);
        ramadanProgressPlan.setMax(240);

        // Called with the list position of a plan's start button. A personal plan started while
        // one exists first asks for confirmation, clears any reminder and replaces the current
        // plan without animation. With no current personal plan it starts at once with the card
        // animation. A Ramadan plan starts only once the Ramadan start date has passed; otherwise
        // a toast is shown.
        startButtonInterface = new QuranPlannerAdapter.StartButtonInterface() {
            @Override
            public void onButtonClick(int position) {
                if (myPlan != null && !quranPlanItems.get(position).isRamadan()) {
                    alert.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The replaced plan's alarm is cancelled by its request code and its
                            // reminder fields are reset, so no reminder stays scheduled for a plan
                            // no longer in use.
                            if (myPlan.isCheckedReminder()) {
                                Utils.cancelAlarm(getActivity(), myPlan.getRequestCode());
                                myPlan.setCheckedReminder(false);
                                myPlan.setReminderHours(-1);
                                myPlan.setReminderMinutes(-1);
                            }

                            // No animation here, because the personal card is already open and
                            // only its contents change.
                            setMyPlan(position,false);
                            logStartButton(myPlan);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    alert.show();
                } else if(!quranPlanItems.get(position).isRamadan()){
                    setMyPlan(position, true);
                    logStartButton(myPlan);
                } else {
                    // ramadanDateStart is set whenever a Ramadan item is listed, because
                    // addQuranPlans only adds that item once the date is known.
                    if(ramadanDateStart.isBeforeNow()) {
                        setRamadanPlan(position);
                        logStartButton(ramadanPlan);
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.planer_message_ramadan), Toast.LENGTH_LONG).show();
                    }
                }
            }
        };

        // First fill of the list; the Ramadan entry may appear only later, once getRamadanData has
        // a date.
        addQuranPlans();

        // These listeners read myPlan and ramadanPlan at click time, so they follow plans that are
        // replaced later.
        readNowMyPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQuran(myPlan);
            }
        });

        ramadanReadNowPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQuran(ramadanPlan);
            }
        });

        return v;
    }

    /**
     * Uses the stored Ramadan date when it falls in the current year. Otherwise it asks the server
     * for events and takes the first one named Ramadan whose date is in the current year, then
     * stores it in Profile, parses it and rebuilds the list. A failed request or no matching event
     * leaves ramadanDateStart null, so no Ramadan plan is offered.
     */
    private void getRamadanData() {
        String ramadanDateString = profile.getRamadanDate();

        int ramadanYear = 0;
        // An empty string means no date is stored; ramadanYear then stays 0, which never matches
        // the current year, so the server is asked.
        if (!ramadanDateString.equals("")) {
            ramadanYear = DateTime.parse(ramadanDateString).getYear();
        }

        final int yearNow = DateTime.now().getYear();


        if (!ramadanDateString.equals("") && ramadanYear == yearNow) {
            ramadanDateStart = formatter.parseDateTime(ramadanDateString);
        } else {
            SalamApplication.apiClient.events(profile.getToken(), new Callback<Event[]>() {
                @Override
                public void success(Event[] events, Response response) {

                    for (Event event : events) {
                        if (event.getName().equals("Ramadan") && DateTime.parse(event.getAlarmDate()).getYear() == yearNow) {
                            profile.setRamadanDate(event.getAlarmDate());
                            ramadanDateStart = formatter.parseDateTime(event.getAlarmDate());
                            // Rebuilds the list now that the Ramadan entry can be shown;
                            // addQuranPlans does nothing if the fragment has been detached by
                            // then.
                            addQuranPlans();
                            break;
                        }
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {

                }
            });
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        dontAnimate = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        myPlan = profile.getMyPlan();
        ramadanPlan = profile.getRamadanPlan();

        // Either plan may be null; the task returns its results through calculationDone, which
        // fills the cards.
        new CalculatePlanTask(getContext(), this).execute(myPlan, ramadanPlan);

    }

    /**
     * Takes the item at position as the personal plan and rebuilds the list so that plan's length
     * drops out. It then builds the plan's reading map in the background. For example, starting
     * the 60 day plan leaves the 30 and 120 day plans listed.
     */
    private void setMyPlan(int position, boolean animate) {
        myPlan = quranPlanItems.get(position);

        addQuranPlans();

        new TaskToSetAMap(animate).execute(myPlan);
    }

    /**
     * Once ramadanPlan is set, the rebuilt list no longer offers the Ramadan entry.
     */
    private void setRamadanPlan(int position) {
        ramadanPlan = quranPlanItems.get(position);

        addQuranPlans();

        new TaskToSetAMap(false).execute(ramadanPlan);
    }

    /**
     * Fills a card's end date, title, days and progress from myPlan or ramadanPlan. For an Arabic
     * locale the end date is converted to the Islamic calendar and the day uses locale digits. The
     * month name is taken from islamic_months at month minus one, so month 9 gives index 8. Other
     * locales show the Gregorian day and the upper-cased short month name.
     */
    private void setMyPlanLayout(boolean isRamadan) {
        List<String> listOfIslamicMonth = Arrays.asList(getResources().getStringArray(R.array.islamic_months));
        Locale defaultLocale = getContext().getResources().getConfiguration().locale;
        NumberFormat numberFormat = NumberFormat.getInstance(defaultLocale);

        if (!isRamadan) {
            // The personal plan's end date is parsed by the DateTime constructor, while the
            // Ramadan branch below parses it with formatter.
            DateTime endTime = new DateTime(myPlan.getEndDateString());

            if (defaultLocale.getLanguage().equals("ar")) {
                int dayOfMonth = Utils.convertGregorianDateToIslamic(endTime).getDayOfMonth();
                monthMyPlan.setText(listOfIslamicMonth.get(Utils.convertGregorianDateToIslamic(endTime).getMonthOfYear() - 1));
                dayMyPlan.setText(numberFormat.format(dayOfMonth));
            } else {
                dayMyPlan.setText(String.valueOf(endTime.getDayOfMonth()));

                monthMyPlan.setText(String.valueOf(endTime.toString("MMM").toUpperCase()));
            }

            titleOfMyPlan.setText(myPlan.getPlanTitle(getActivity()));
            // The format string receives days expired and then total days.
            daysRemainMyPlan.setText(String.format(getResources().getString(R.string.planer_progress_days), myPlan.getDaysExpired(), myPlan.getNumberOfDays()));


            progressBarMyPlan.setProgress(myPlan.getLastReadRubaId());
            // The percentage is cut to a whole number before formatting, so 49.9 shows as 49.
            completionTvMyPlan.setText(numberFormat.format((int) myPlan.getPercetengeOfRead()) + "% " + getResources().getString(R.string.planer_progress_percentage));
        } else {

            DateTime endTime = formatter.parseDateTime(ramadanPlan.getEndDateString());

            if (defaultLocale.getLanguage().equals("ar")) {
                int dayOfMonth = Utils.convertGregorianDateToIslamic(endTime).getDayOfMonth();
                ramadandayPlan.setText(numberFormat.format(dayOfMonth));
                ramadanMonthPlan.setText(listOfIslamicMonth.get(Utils.convertGregorianDateToIslamic(endTime).getMonthOfYear() - 1));
            } else {
                ramadandayPlan.setText(String.valueOf(endTime.getDayOfMonth()));

                ramadanMonthPlan.setText(String.valueOf(endTime.toString("MMM").toUpperCase()));
            }

            ramadanTitlePlan.setText(ramadanPlan.getPlanTitle(getActivity()));
            ramadanDaysRemain.setText(String.format(getResources().getString(R.string.planer_progress_days), ramadanPlan.getDaysExpired(), ramadanPlan.getNumberOfDays()));

            ramadanProgressPlan.setProgress(ramadanPlan.getLastReadRubaId());
            ramadanCompletionPlan.setText(numberFormat.format((int) ramadanPlan.getPercetengeOfRead()) + "% " + getResources().getString(R.string.planer_progress_percentage));
        }
    }

    /**
     * Rebuilds the startable plans in place, and does nothing once the fragment is detached, since
     * this also runs from network and task callbacks. The Ramadan entry comes first. The 30, 60
     * and 120 day personal plans follow, and each is skipped when it has the current personal
     * plan's length.
     */
    private void addQuranPlans() {
        if (isAdded()) {
            if (quranPlanItems == null) {
                quranPlanItems = new ArrayList<>();
            } else {
                quranPlanItems.clear();
            }

            if (ramadanDateStart != null) {
                DateTime ramadanEnd = ramadanDateStart.plusDays(30);
                // The entry shows from three days before the start until start plus 30 days is
                // reached.
                if (ramadanDateStart.minusDays(3).isBeforeNow() && ramadanEnd.isAfterNow()) {
                    if (ramadanPlan == null) {
                        // This local shadows the field, so listing the item does not make it the
                        // current Ramadan plan.
                        QuranPlanItem ramadanPlan = new QuranPlanItem(getResources().getString(R.string.planer_cell_event_type_3), 30, true, ramadanDateStart, getContext());
                        quranPlanItems.add(ramadanPlan);
                    }
                }
            }

            // Example: with a current 30 day plan only the 60 and 120 day options are added; with
            // no plan all three are.
            if (myPlan == null || myPlan.getNumberOfDays() != 30) {
                quranPlanItems.add(new QuranPlanItem(getResources().getString(R.string.planer_cell_event_type_0), 30, false, getContext()));
            }

            if (myPlan == null || myPlan.getNumberOfDays() != 60) {
                quranPlanItems.add(new QuranPlanItem(getResources().getString(R.string.planer_cell_event_type_1), 60, false, getContext()));
            }

            if (myPlan == null || myPlan.getNumberOfDays() != 120) {
                quranPlanItems.add(new QuranPlanItem(getResources().getString(R.string.planer_cell_event_type_2), 120, false, getContext()));
            }

            // The list sits inside a ScrollView, so its height is set from its rows instead of
            // letting it scroll on its own.
            Utils.setListViewHeightBasedOnChildrenPlanner(getActivity(), quranPlanerList);

            // The adapter is created once with this same list; later rebuilds only notify it.
            if (quranPlannerAdapter != null) {
                quranPlannerAdapter.notifyDataSetChanged();
            } else {
                quranPlannerAdapter = new QuranPlannerAdapter(getActivity(), quranPlanItems, startButtonInterface);
                quranPlanerList.setAdapter(quranPlannerAdapter);
            }
        }
    }

    /**
     * Opens quran from activity and change suar to latest reads verse
     */
    void openQuran(QuranPlanItem quranPlanItem) {
        // A paused plan is not opened; the user is asked whether to resume it instead.
        if (quranPlanItem.isPaused()) {
            pausedPlanToResume = quranPlanItem;
            showDialogPlanPaused();
        } else {
            QuranHandler handler;
            handler = QuranHandler.instance(getActivity(), "QuranArabicPaged.sqlite");
            // The reader opens at the page holding the first ayah of the last read ruba.
            int verseId = handler.getAyahByRuba(quranPlanItem.getLastReadRubaId()).getId();
            Intent intent = new Intent(getActivity(), FullScreenQuranActivity.class);
            intent.putExtra("ACTION_NAME_KEY", "Surah- Surah Row clicks: %d");
            intent.putExtra("page", QuranHandler.instance(getActivity(), "QuranArabicPaged.sqlite").getPageByVerse(verseId));
            intent.putExtra(FullScreenQuranActivity.FROM_PLANNER, true);

            if (quranPlanItem.isRamadan()) {
                intent.putExtra(QURAN_PLAN_NAME, RAMADAN_KEY);
            } else {
                intent.putExtra(QURAN_PLAN_NAME, MY_PLAN_KEY);
            }

            analytics.logEvent("Quran- Planner tab", "Read Now button", "none", null);

            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right_quran, R.anim.slide_out_left_quran);
        }
    }

    /**
     * Open calendar view with reading plan for quran
     */
    void openPlanerCalendar(QuranPlanItem quranPlanItem) {
        if (quranPlanItem.isPaused()) {
            pausedPlanToResume = quranPlanItem;
            showDialogPlanPaused();
        } else {
            Intent intent = new Intent(getActivity(), CalendarPlannerActivity.class);
            if (quranPlanItem.isRamadan()) {
                intent.putExtra(QURAN_PLAN_NAME, RAMADAN_KEY);
            } else {
                intent.putExtra(QURAN_PLAN_NAME, MY_PLAN_KEY);
            }

            analytics.logEvent("Quran- Planner tab", "Today's Plan button", "none", null);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right_quran, R.anim.slide_out_left_quran);
        }
    }

    /**
     * Opens the planner settings screen for the given plan, expecting a result when the plan is stopped
     */
    void openSettings(QuranPlanItem quranPlanItem) {
        // No settings screen opens for a missing plan, so the paused prompt's yes button does
        // nothing when no plan was recorded.
        if (quranPlanItem != null) {
            Intent intent = new Intent(getActivity(), PlanerSettingsActivity.class);
            if (quranPlanItem.isRamadan()) {
                intent.putExtra(QURAN_PLAN_NAME, RAMADAN_KEY);
            } else {
                intent.putExtra(QURAN_PLAN_NAME, MY_PLAN_KEY);
            }

            analytics.logEvent("Quran- Planner tab", "Planner Settings", "none", null);

            // Started for a result so that onActivityResult can collapse the card when the plan is
            // stopped.
            startActivityForResult(intent, STOP_PLAN_REQUEST);
            getActivity().overridePendingTransition(R.anim.slide_in_right_quran, R.anim.slide_out_left_quran);
        }

    }

    /**
     * The view binder attaches these four handlers with debounced click listeners. Each handler
     * passes the current plan field.
     */
    @OnClick(R.id.todaysPlanMyPlan)
    void openCalendarView() {
        openPlanerCalendar(myPlan);
    }

    @OnClick(R.id.settingsMyplan)
    void openSettingsView() {
        openSettings(myPlan);
    }

    @OnClick(R.id.ramadanTodayPlan)
    void openCalendarRamadanView() {
        openPlanerCalendar(ramadanPlan);
    }

    @OnClick(R.id.ramadanSettingsPlan)
    void openSettingsRamadanView() {
        openSettings(ramadanPlan);
    }


    /**
     * shows dialog if user wants to resume when pause is pressed from calendar or my plan when "Read now" is pressed
     */
    private void showDialogPlanPaused() {
        // Yes hides the paused label on the card of pausedPlanToResume and opens that plan's
        // settings to resume it. When the plan is null or not Ramadan, that is the personal card.
        // No leaves everything as it is.
        alertBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.myDialog)).setMessage
                (getResources().getString(R.string.planer_pause_to_resume_message)).setPositiveButton(getResources()
                .getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //resume plan and remove paused text from the paused plan
                if (pausedPlanToResume != null && pausedPlanToResume.isRamadan()) {
                    ramadanPausedTv.setVisibility(View.GONE);
                } else {
                    pausedTv.setVisibility(View.GONE);
                }

                openSettings(pausedPlanToResume);
            }


        }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface
                .OnClickListener() {
            //dont resume plan and stay on paused calendar planner
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        alertBuilder.show();
    }


    /**
     * Chooses a card's state from the expired, all-done and will-delete flags. Active plans show
     * data and actions, and completed plans hide actions and show the finished row. Expired
     * unfinished plans show the finished row with a reactivate button, and plans to delete hide
     * the whole card. A plan that is both expired and all done, and not being deleted, matches no
     * branch and leaves the card as it was.
     */
    private void setVisiblityOfLayouts(QuranPlanItem quranPlanItem) {
        if (!quranPlanItem.isExpired() && !quranPlanItem.isAllDone() && !quranPlanItem.isWillDelete()) {
            if (!quranPlanItem.isRamadan()) {
                myPlanLayoutData.setVisibility(View.VISIBLE);

                layoutActions.setVisibility(View.VISIBLE);
                layoutPlanFinished.setVisibility(View.GONE);
            } else {
                ramadanLayoutData.setVisibility(View.VISIBLE);

                ramadanLayoutActions.setVisibility(View.VISIBLE);
                ramadanLayoutFinished.setVisibility(View.GONE);
            }

            setMyPlanLayout(quranPlanItem.isRamadan());
        } else if (!quranPlanItem.isExpired() && quranPlanItem.isAllDone() && !quranPlanItem.isWillDelete()) {
            if (!quranPlanItem.isRamadan()) {
                myPlanLayoutData.setVisibility(View.VISIBLE);

                layoutActions.setVisibility(View.GONE);
                layoutPlanFinished.setVisibility(View.VISIBLE);

            } else {
                ramadanLayoutData.setVisibility(View.VISIBLE);
                ramadanLayoutActions.setVisibility(View.GONE);
                ramadanLayoutFinished.setVisibility(View.VISIBLE);
                ramadanBtnReactivate.setVisibility(View.GONE);

                // With the Ramadan reactivate button hidden, weight 1 lets the done text take the
                // row's free space.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ramadanPlanIsDoneText.getLayoutParams();
                params.weight = 1;
                ramadanPlanIsDoneText.setLayoutParams(params);
            }
            setMyPlanDone(quranPlanItem);
        } else if (quranPlanItem.isExpired() && !quranPlanItem.isAllDone() && !quranPlanItem.isWillDelete()) {
            if (!quranPlanItem.isRamadan()) {
                myPlanLayoutData.setVisibility(View.VISIBLE);

                layoutActions.setVisibility(View.GONE);
                layoutPlanFinished.setVisibility(View.VISIBLE);

            } else {
                ramadanLayoutData.setVisibility(View.VISIBLE);
                ramadanLayoutActions.setVisibility(View.GONE);
                ramadanLayoutFinished.setVisibility(View.VISIBLE);

            }
            setMyPlanExpired(quranPlanItem);
        } else if (quranPlanItem.isWillDelete()) {
            if (quranPlanItem.isRamadan()) {
                ramadanLayoutData.setVisibility(View.GONE);
            } else {
                myPlanLayoutData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * if user didn't put finished date extended reading where he got, set calendar view to new plan
     */
    private void setMyPlanExpired(final QuranPlanItem quranPlanItem) {
        // Fills the card, shows the expired text and wires that card's reactivate button to
        // restart this plan from where the reader stopped.
        setMyPlanLayout(quranPlanItem.isRamadan());

        if (quranPlanItem.isRamadan()) {
            ramadanPlanIsDoneText.setText(getResources().getString(R.string.planer_plan_expired));
        } else {
            planIsDoneText.setText(getResources().getString(R.string.planer_plan_expired));
        }

        if (quranPlanItem.isRamadan()) {
            ramadanBtnReactivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reactivate(quranPlanItem);
                }

            });
        } else {

            btnReactivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reactivate(quranPlanItem);
                }

            });

        }

    }

    /**
     * On the personal card the button becomes start over. It creates a fresh plan with the same
     * title and length, whose map is built and saved without animation. The Ramadan card only gets
     * the completed text.
     */
    private void setMyPlanDone(final QuranPlanItem quranPlanItem) {
        setMyPlanLayout(quranPlanItem.isRamadan());

        if (!quranPlanItem.isRamadan()) {
            btnReactivate.setText(getResources().getString(R.string.planer_start_over));
            planIsDoneText.setText(getResources().getString(R.string.completed));

            btnReactivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myPlan = new QuranPlanItem(quranPlanItem.getPlanTitle(getActivity()), quranPlanItem.getNumberOfDays(), false, getContext());

                    new TaskToSetAMap(false).execute(myPlan);
                }
            });

        } else {
            ramadanPlanIsDoneText.setText(getResources().getString(R.string.completed));

        }


    }


    /**
     * reactivate plane and create calendar view, set day expired according to last read ruba
     */
    private void reactivate(QuranPlanItem quranPlanItem) {
        // Restarts an expired plan so that today is the day holding the last read ruba. Rubas are
        // counted across days 1 to the map's size, so the keys must run from 1 with no gaps. The
        // count starts at 1 and rises before each compare. Example: with four rubas a day and last
        // read id 6, day 1 counts 2 to 5 and day 2 reaches 6, so daysExpired is 2.
        quranPlanItem.setExpired(false);

        int rubasExpired = 1;
        int daysExpired = 0;
        LinkedHashMap<Integer, ArrayList<Ruba>> myPlanMap = quranPlanItem.getMapOFQuranPlan();

        for (int i = 1; i <= quranPlanItem.getMapOFQuranPlan().size(); i++) {
            ArrayList<Ruba> listWhereUserIs = myPlanMap.get(i);

            for (int rubaIndex = 0; rubaIndex < listWhereUserIs.size(); rubaIndex++) {
                rubasExpired++;

                if (rubasExpired == quranPlanItem.getLastReadRubaId()) {
                    daysExpired = i;
                    break;
                }
            }
            // Leaves the day loop once the inner loop has found the ruba.
            if (rubasExpired == quranPlanItem.getLastReadRubaId()) {
                break;
            }
        }

        // With no match, as for a last read id of 1 or one beyond every counted ruba, the plan
        // restarts on day 1.
        if (daysExpired == 0) {
            daysExpired = 1;
        }

        // Example: daysExpired 2 in a 30 day plan sets the start to yesterday, the end to start
        // plus 29 days and days expired to 1; skipped days are cleared.
        DateTime dateTimeNow = DateTime.now().minusDays(daysExpired - 1);
        quranPlanItem.setStartDateString(dateTimeNow.toString(formatter));
        quranPlanItem.setEndDateString(dateTimeNow.plusDays(quranPlanItem.getNumberOfDays() - 1).toString(formatter));
        quranPlanItem.setDaysExpired(daysExpired - 1);
        quranPlanItem.setDaysToSkip(new ArrayList<>());

        // Recalculates both plans, and calculationDone then shows the reactivated card.
        new CalculatePlanTask(getContext(), this).execute(myPlan, ramadanPlan);
    }

    /**
     * On first view calculates height of layouts for animation moving up when new view is setted
     */
    private void animateViews(final View view, final boolean firstTime) {

        // Waits for a layout pass that gives view a non-zero height and adds its vertical margins.
        // It then shifts layoutToLower up by that amount and animates it back to zero, so the
        // content below seems to slide down as the card opens. On first show with both plans it
        // starts two heights up: a 200 px card with 16 px margins gives 232, so it starts at -464.
        // The listener then removes itself, so it acts once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = view.getHeight();
                if (height != 0) {


                    ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                    // An int for the total height of the margins
                    int vTotalMargin = p.topMargin + p.bottomMargin;

                    height += vTotalMargin;

                    if (ramadanPlan != null && myPlan != null && firstTime) {
                        layoutToLower.setTranslationY(-(height * 2));
                        layoutToLower.animate().translationY(Utils.convertDpToPixel(0, getActivity())).setListener(animationListener);
                    } else if (ramadanPlan == null && myPlan != null || ramadanPlan != null && myPlan == null && firstTime) {
                        // && binds tighter than ||, so this branch matches a personal plan alone,
                        // or a Ramadan plan alone on first show.
                        layoutToLower.setTranslationY(-height);
                        layoutToLower.animate().translationY(Utils.convertDpToPixel(0, getActivity())).setListener(animationListener);
                    } else if (!firstTime) {
                        layoutToLower.setTranslationY(-height);
                        layoutToLower.animate().translationY(Utils.convertDpToPixel(0, getActivity())).setListener(animationListener);
                    }

                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * On stop plan or finish plan and begin new plan hide layout and animate other layout up and hide view
     * remove pause on ramadan plan or my plan if is paused
     */
    private void removePlansLayout(final View view, final String type) {
        // On the next layout pass, measures the card plus its margins. After a 150 ms delay it
        // slides layoutToLower up by that height, fading the personal card as it goes. When the
        // slide ends, the offset is reset and the card hidden. The personal card's alpha is
        // restored and that card's paused label is hidden.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = view.getHeight();
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                // An int for the total height of the margins
                int vTotalMargin = p.topMargin + p.bottomMargin;

                height += vTotalMargin;

                if (height != 0) {

                    if (type.equals(MY_PLAN_KEY)) {
                        view.animate().alpha(0).setStartDelay(150);
                    }
                    layoutToLower.animate().translationY(-height).setStartDelay(150).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            layoutToLower.setTranslationY(0);
                            view.setVisibility(View.GONE);

                            if (type.equals(MY_PLAN_KEY)) {
                                view.setAlpha(1);
                                pausedTv.setVisibility(View.GONE);
                            } else {
                                ramadanPausedTv.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The settings screen returns the plan key in its result, which chooses the card to
        // collapse.
        if (requestCode == STOP_PLAN_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data.getStringExtra(QURAN_PLAN_NAME).equals(RAMADAN_KEY)) {
                removePlansLayout(ramadanLayoutData, RAMADAN_KEY);
            } else {
                removePlansLayout(myPlanLayoutData, MY_PLAN_KEY);
            }
        }
    }

    /**
     * Receives the recalculated plans, with nulls for missing ones. Kept plans are stored in their
     * field and their card state is set. Plans flagged for deletion are removed from Profile,
     * their field is nulled and their card hidden. The list is then rebuilt so freed plan lengths
     * come back. Unless dontAnimate is set, the Ramadan card plays the opening animation, or the
     * personal card when there is no Ramadan plan.
     */
    @Override
    public void calculationDone(QuranPlanItem quranPlanItems[]) {
        if (isAdded()) {
            for (QuranPlanItem quranPlanItem : quranPlanItems) {
                if (quranPlanItem != null && !quranPlanItem.isWillDelete()) {
                    if (quranPlanItem.isRamadan()) {
                        ramadanPlan = quranPlanItem;
                    } else {
                        myPlan = quranPlanItem;
                    }

                    setVisiblityOfLayouts(quranPlanItem);

                    // Only the personal card's paused label is shown or hidden here.
                    if (!quranPlanItem.isRamadan() && quranPlanItem.isPaused()) {
                        pausedTv.setVisibility(View.VISIBLE);
                    } else if (!quranPlanItem.isRamadan() && !quranPlanItem.isPaused()) {
                        pausedTv.setVisibility(View.GONE);
                    }
                } else if (quranPlanItem != null && quranPlanItem.isWillDelete()) {
                    // Removing the plan from Profile first means the next onResume no longer loads
                    // it.
                    profile.removeQuranPlan(quranPlanItem);

                    if (quranPlanItem.isRamadan()) {
                        ramadanPlan = null;
                    } else {
                        myPlan = null;
                    }

                    setVisiblityOfLayouts(quranPlanItem);

                    if (!quranPlanItem.isRamadan() && quranPlanItem.isPaused()) {
                        pausedTv.setVisibility(View.VISIBLE);
                    } else if (!quranPlanItem.isRamadan() && !quranPlanItem.isPaused()) {
                        pausedTv.setVisibility(View.GONE);
                    }
                }
            }

            addQuranPlans();

            if (!dontAnimate) {
                System.out.println("uslo");
                if (ramadanPlan != null) {
                    animateViews(ramadanLayoutData, true);
                } else if (myPlanLayoutData != null) {
                    animateViews(myPlanLayoutData, true);
                }

            }

            dontAnimate = false;
        }

    }


    /**
     * Async task to set a map of ayats for the quran plane, is not on ui thread. Once done the plan
     * layout is shown and the plan is saved to the profile
     */
    private class TaskToSetAMap extends AsyncTask<QuranPlanItem, Void, QuranPlanItem> {

        /**
         * Builds a plan's reading map on a background thread, then shows and saves it on the main
         * thread. A Ramadan plan whose start lies at least one whole day in the past triggers a
         * full recalculation instead, so its card reflects the days already passed. Otherwise the
         * card is set, the plan saved to Profile and, when requested, the opening animation
         * played.
         */
        boolean animate;

        public TaskToSetAMap(boolean animate) {
            super();

            // Whether to play the card's opening animation once the plan is shown.
            this.animate = animate;
        }

        @Override
        protected QuranPlanItem doInBackground(QuranPlanItem... params) {
            // Only the first item passed is used.
            params[0].setQuranPlanMap();

            return params[0];
        }

        @Override
        protected void onPostExecute(QuranPlanItem quranPlanItem) {
            // The task may finish after the fragment is detached, when its resources and views can
            // no longer be used.
            if (isAdded()) {
                if (quranPlanItem.isRamadan()) {
                    // daysBetween counts whole days, so a start 20 hours ago gives 0 and the plan
                    // is saved directly. A start 3 days ago gives 3 and leads to recalculation.
                    if (Days.daysBetween(ramadanDateStart, DateTime.now()).getDays() >= 1) {
                        // This passes the fields, so ramadanPlan must already hold this item, as
                        // setRamadanPlan ensures.
                        new CalculatePlanTask(getContext(), QuranPlanerFragment.this).execute(myPlan, ramadanPlan);
                    } else {
                        QuranPlanerFragment.this.setVisiblityOfLayouts(quranPlanItem);
                        profile.setQuranRamadanPlan(quranPlanItem);

                        if (animate) {
                            animateViews(ramadanLayoutData, false);
                        }
                    }
                } else {
                    QuranPlanerFragment.this.setVisiblityOfLayouts(quranPlanItem);
                    profile.setQuranMyPlan(quranPlanItem);

                    if (animate) {
                        animateViews(myPlanLayoutData, false);
                    }
                }

            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the fragment may outlive its view, so nothing may use them
        // after this.
        ButterKnife.unbind(this);
    }

    /**
     * Maps a started plan to its analytics label. 30 days is split by the Ramadan flag, 60 and 120
     * have their own labels, and any other length logs an empty action.
     */
    private void logStartButton(QuranPlanItem quranPlanItem) {

        String action = "";

        switch (quranPlanItem.getNumberOfDays()) {
            case 30:
                if (!quranPlanItem.isRamadan()) {
                    action = "Quran in 30 days- START";
                } else {
                    action = "Quran in Ramadan- START";
                }
                break;
            case 60:
                action = "Quran in 60 days- START";
                break;
            case 120:
                action = "Quran in 120 days- START";
                break;
        }

        analytics.logEvent("Quran- Planner tab", action, "none", null);
    }
}
