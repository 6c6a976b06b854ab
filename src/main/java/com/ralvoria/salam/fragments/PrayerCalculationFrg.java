/*
 * Builds the prayer-calculation settings list. Each onResume rebuilds the rows from a string array
 * and the switch flags, then hands them to the inner RecyclerView adapter. The adapter binds one
 * header row for location, which has an automatic-location switch, followed by regular rows. A
 * regular row either opens a sub-screen through onClick or toggles a profile setting in place. Row
 * clicks replace the content of R.id.settings_container with a sub-screen pushed on the back
 * stack. Switches write to the shared Profile, log analytics events and send broadcasts. The
 * category and action names read from the arguments are used for every fragment-level analytics
 * event and are also copied into static fields of SettingsActivity.
 */
package com.ralvoria.salam.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.ResizeAnimation;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.adapters.prayerHolders.HeaderLocationHolder;
import com.ralvoria.salam.adapters.prayerHolders.RegularLocationHolder;
import com.ralvoria.salam.contracts.OnClickListenerPrayer;
import com.ralvoria.salam.contracts.OnUpdateLatitudeItemListener;
import com.ralvoria.salam.data.PrayerCalcItem;
import com.ralvoria.salam.data.PrayerCalcItemHeader;
import com.ralvoria.salam.data.PrayerItem;
import com.ralvoria.salam.data.PrayerItems;
import com.ralvoria.salam.data.PrayersList;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.PrayersAlarmUtil;
import com.ralvoria.salam.util.RingtoneUtil;
import com.ralvoria.salam.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen that allow user to choose Prayer Calculation Options
 */
public class PrayerCalculationFrg extends Fragment implements OnClickListenerPrayer,
        OnUpdateLatitudeItemListener {
    /**
     * Fragment manager of the host activity, taken in onCreateView and used for every sub-screen
     * transaction.
     */
    private FragmentManager frgMng;
    /**
     * Rows of the list, shared with the adapter as its data, so setJuradisticMethodSwithc updates
     * the same item objects the adapter binds.
     */
    private List<PrayerCalcItem> listItems;
    /**
     * Indexed by list position: entry 0 is the header and entry p is row p, so positions 0, 2, 5
     * and 6 get a switch.
     */
    private int[] lisWhereAreSwitches = {1, 0, 1, 0, 0, 1, 1, 0}; //1 marks items that show a switch

    public static final String TAG = "PrayerCalculationFrg";
    //  static parameters
    public static final int TYPE_HEADER = 0;
    /**
     * View types returned by getItemViewType; onCreateViewHolder picks the header or regular
     * layout by these values.
     */
    public static final int TYPE_REGULAR = 1;

    /**
     * Content position
     */
    public static final int MANUAL_LOCATION_POSITION = 0;
    /**
     * These values must match the order initView builds rows in: the header at 0, then titles[p +
     * 1] at position p.
     */
    public static final int CONVENTIONS_POSITION = 1;
    public static final int JURISTIC_POSITION = 2;
    public static final int LATITUDE_POSITION = 3;
    public static final int DAYLIGHT_POSITION = 4;
    public static final int SUNRISE_POSITION = 5;
    public static final int IMSAK_POSITION = 6;
    public static final int MANUAL_PRAYER_POSITION = 7;

    /**
     * Rebuilt on every onResume and null until the first resume, which is why onUpdate checks it.
     */
    private PrayerCalculationAdapter listAdapter;
    private Profile profile;

    /**
     * Filled by ButterKnife.bind in onCreateView; initView uses it, so binding must happen before
     * onResume.
     */
    @Bind(R.id.recView)
    RecyclerView recView;
    private AnalyticsUtil analytics;
    /**
     * Category and action come from the arguments and default to "Unknown"; onClick passes them on
     * to every sub-screen.
     */
    private String categoryName;
    private String actionName;

    public static PrayerCalculationFrg newInstance() {
        return new PrayerCalculationFrg();
    }


    /**
     * An empty public constructor lets the framework recreate the fragment.
     */
    public PrayerCalculationFrg() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.prayer_calculation_frg, container, false);
        // Set up before binding; the key listener only logs and leaves back handling to the
        // activity.
        onBackPressed(v);
        ButterKnife.bind(this, v);
        frgMng = getActivity().getSupportFragmentManager();
        profile = Profile.getInstance(getActivity());

        analytics = AnalyticsUtil.Instance(getActivity());
        // With no arguments, an empty Bundle makes the lookups below fall back to their defaults;
        // otherwise the fragment's own arguments Bundle is used, and the putBoolean below changes
        // it.
        Bundle bundle;
        if (getArguments() == null)
            bundle = new Bundle();
        else
            bundle = getArguments();

        categoryName = bundle.getString("CATEGORY_NAME_KEY", "Unknown");
        actionName = bundle.getString("ACTION_NAME_KEY", "Unknown");

        // These are static fields, so the values stay visible to SettingsActivity code for as long
        // as they are not overwritten.
        SettingsActivity.CATEGORY = categoryName;
        SettingsActivity.ACTION = actionName;
        // When asked to open directly, the manual-location screen replaces this one without a
        // back-stack entry and receives toBackStackFrg = true along with the category and action.
        if (bundle.getBoolean("openPrayerCalculations", false)) {
            analytics.logEvent(categoryName, actionName, "Manual locations- Row clicks", null);
            bundle.putBoolean("toBackStackFrg", true);
            Fragment f = ManualLocationFrg.newInstance();
            f.setArguments(bundle);
            frgMng.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                    R.anim.slide_out_right).replace(R.id.settings_container, f).commit();

        }

        return v;

    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list and a new adapter on every resume, so a value changed in a sub-screen
        // shows when the user comes back.
        initView();
    }

    @Override
    public void onClick(int position) {
        // Only category and action are passed to sub-screens; positions with no branch below, such
        // as the switch rows, do nothing.
        Bundle data = new Bundle();
        data.putString("CATEGORY_NAME_KEY", categoryName);
        data.putString("ACTION_NAME_KEY", actionName);
        // Each branch logs a row-click event, then replaces the container with the matching
        // sub-screen using slide animations and a named back-stack entry, so Back returns here.
        if (position == CONVENTIONS_POSITION) {
            analytics.logEvent(categoryName, actionName, "Prayer Time Conventions- Row clicks", null);
            Fragment f = CalculationMethodFrg.newInstance();
            f.setArguments(data);
            frgMng.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                    R.anim.slide_out_right).replace(R.id.settings_container, f).addToBackStack("CalculationMethodFrg").commit();
        } else if (position == LATITUDE_POSITION) {
            analytics.logEvent(categoryName, actionName, "Latitude Adjustment – Row clicks", null);
            Fragment f = LattitudeAdjustmentFrg.newInstace();
            f.setArguments(data);
            frgMng.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                    R.anim.slide_out_right).replace(R.id.settings_container, f).addToBackStack("LattitudeAdjustmentFrg").commit();

        } else if (position == DAYLIGHT_POSITION) {
            analytics.logEvent(categoryName, actionName, "Daylight Saving Time – Row clicks", null);
            Fragment f = DaylightSavingFrg.newInstance();
            f.setArguments(data);
            frgMng.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                    R.anim.slide_out_right).replace(R.id.settings_container, f).addToBackStack("DaylightSavingFrg").commit();

        } else if (position == MANUAL_PRAYER_POSITION) {
            analytics.logEvent(categoryName, actionName, "Manual Prayer Corrections", null);
            Fragment f = ManualPrayerCorrectionsFrg.newInstance();
            f.setArguments(data);
            frgMng.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                    R.anim.slide_out_right).replace(R.id.settings_container, f).addToBackStack("TimesCaclTimesFrg").commit();
        } else if (position == MANUAL_LOCATION_POSITION) {
            analytics.logEvent(categoryName, actionName, "Manual locations- Row clicks", null);
            Fragment f = ManualLocationFrg.newInstance();
            f.setArguments(data);
            frgMng.beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                    R.anim.slide_out_right).replace(R.id.settings_container, f).addToBackStack("ManualLoc").commit();
        }
    }

    @Override
    public void onUpdate() {
        if (listAdapter != null) {
            // Only the latitude row is rebound; delaySwitch calls this when the latitude method
            // index has changed.
            listAdapter.notifyItemChanged(LATITUDE_POSITION);
        }
    }

    public void onBackPressed(View v) {

        // A view receives key events only while focused, so it is made focusable in touch mode and
        // given focus before the key listener is set.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_UP logs once per press instead of on both key down and key up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    analytics.logEvent(categoryName, actionName, "Prayer Time Calc- Back button", null);
                }
                // Returning false leaves the event unconsumed, so normal back navigation still
                // runs.
                return false;
            }
        });
    }


    /**
     * inits view
     */
    private void initView() {
        // Stays null when reading the prayer list throws; the exception is printed and the list is
        // still built.
        ArrayList<PrayerItem> prayersList = null;
        try {
            prayersList = new ArrayList<>(PrayersList.getList(PrayerItems.prayerItems));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The title is set only when the host is SettingsActivity.
        if (getActivity() instanceof SettingsActivity) {
            SettingsActivity parentAct = (SettingsActivity) getActivity();
            parentAct.setActivityTitle(getResources().getString(R.string.prayerCalculationFrg_title));
        }

        // Entries 0 and 1 feed the header's title and location label. Each later entry i becomes
        // the row at position i - 1 with switch flag lisWhereAreSwitches[i - 1]. For example,
        // titles[3] becomes position 2 (JURISTIC_POSITION) with flag 1, so it shows a switch. The
        // array may hold at most nine entries because the flags array holds eight.
        String[] titles = getResources().getStringArray(R.array.prayerCalculationFrg_titlesList);
        listItems = new ArrayList<>();
        PrayerCalcItem itemHeader = new PrayerCalcItemHeader(titles[0], TYPE_HEADER, titles[1]);

        if (lisWhereAreSwitches[0] == 1)
            itemHeader.setSwitchBtn(true);
        else
            itemHeader.setSwitchBtn(false);

        listItems.add(itemHeader);

        for (int i = 2; i < titles.length; i++) {
            PrayerCalcItem item = new PrayerCalcItem(titles[i], PrayerCalculationFrg.TYPE_REGULAR);

            if (lisWhereAreSwitches[i - 1] == 1)
                item.setSwitchBtn(true);
            else
                item.setSwitchBtn(false);
            listItems.add(item);
        }

        // This fragment is passed as both the row-click listener and the latitude-update listener.
        listAdapter = new PrayerCalculationAdapter(getActivity(), listItems, this, this, prayersList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recView.setItemAnimator(new DefaultItemAnimator());
        recView.setLayoutManager(mLayoutManager);
        recView.setAdapter(listAdapter);

    }

    /**
     * Adapter for  RecyclerView
     */
    public class PrayerCalculationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The same list object as the fragment's listItems.
         */
        private final List<PrayerCalcItem> data;
        OnClickListenerPrayer onItemClickInterface;
        Context context;
        /**
         * Ringtone list for the sunrise or imsak row, reloaded in each of their handlers before an
         * alarm call.
         */
        private List<RingtoneUtil.Sound> ringtones;
        OnUpdateLatitudeItemListener onUpdateLatitudeItemListener;
        /**
         * Null when initView could not read the prayer list.
         */
        private ArrayList<PrayerItem> prayerItems;

        CompoundButton.OnCheckedChangeListener listener;
        /**
         * Follows the header switch so getLocation picks the automatic or the manual location.
         */
        private boolean isAutoLocation;

        public PrayerCalculationAdapter(Context context, List<PrayerCalcItem> data,
                                        OnClickListenerPrayer onItemClickInterface,
                                        OnUpdateLatitudeItemListener onUpdateLatitudeItemListener,
                                        ArrayList<PrayerItem> prayersList) {
            this.data = data;
            this.prayerItems = prayersList;
            this.context = context;
            this.onItemClickInterface = onItemClickInterface;
            this.onUpdateLatitudeItemListener = onUpdateLatitudeItemListener;
        }

        public PrayerCalcItem getItem(int position) {
            return data.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Stays null for any view type other than the two handled here.
            RecyclerView.ViewHolder holder = null;
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

            switch (viewType) {
                case TYPE_HEADER:
                    ViewGroup viewGroup = (ViewGroup) mInflater.inflate(R.layout.item_prayer_calc_header, parent, false);
                    holder = new HeaderLocationHolder(viewGroup);
                    break;
                case TYPE_REGULAR:
                    viewGroup = (ViewGroup) mInflater.inflate(R.layout.item_prayer_calc_regular, parent, false);
                    holder = new RegularLocationHolder(viewGroup);
                    break;
            }
            return holder;
        }


        @Override
        public int getItemViewType(int position) {
            // The item's holder type drives both onCreateViewHolder and the switch in
            // onBindViewHolder.
            return data.get(position).getHolderType();
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // Holders are recycled across positions, so each branch sets text, visibility and
            // listeners again.
            switch (holder.getItemViewType()) {
                case TYPE_HEADER:
                    final HeaderLocationHolder headerLocationHolder = (HeaderLocationHolder) holder;
                    PrayerCalcItemHeader headerItem = (PrayerCalcItemHeader) getItem(position);
                    headerLocationHolder.titleLbl.setText(headerItem.getTitleTxt());
                    headerLocationHolder.locationLbl.setText(headerItem.getLocationLbl());
                    headerLocationHolder.headerRoot.bringToFront();
                    // The "city, country" text is set only when a manual location exists.
                    if (profile.getManualLocation() != null)
                        headerLocationHolder.selectionLbl.setText(profile.getManualLocation().getCityName()
                                + ", " + profile.getManualLocation().getCountryName());
                    headerLocationHolder.selectionLbl.setTypeface(SalamApplication.LIGHT);

                    // The listener is attached in a posted Runnable, so the setChecked from the
                    // profile below runs before it and does not trigger the handler on a first
                    // bind.
                    headerLocationHolder.switchBtn.post(new Runnable() {
                        @Override
                        public void run() {

                            headerLocationHolder.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    // Saved first so getLocation and later binds see the new mode.
                                    profile.enableAutomaticLocation(isChecked);
                                    if (isChecked) {
                                        analytics.logEvent("Prayer Time Calc- Row clicks", "PrayerTimeCalc- Auto Detect ON",
                                                "none", null);
                                        isAutoLocation = true;
                                        // Turning auto on shrinks the row by 60dp and slides the
                                        // location area up by the same amount over 300 ms. For
                                        // example, with a 400 px row on a 2x screen, 60dp is 120
                                        // px, so the height animates from 400 to 280.
                                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) headerLocationHolder.rootLayoutPrayer.getLayoutParams();
                                        ResizeAnimation animation = new ResizeAnimation(headerLocationHolder.rootLayoutPrayer);
                                        animation.setDuration(300);
                                        int newHeight = (int) (lp.height - Utils.convertDpToPixel(60, context));
                                        animation.setParams(lp.height, newHeight);
                                        headerLocationHolder.locationRoot.animate().setDuration(300).translationYBy(-Utils.convertDpToPixel(60, context)).start();
                                        headerLocationHolder.rootLayoutPrayer.startAnimation(animation);

                                    } else {
                                        analytics.logEvent("Prayer Time Calc- Row clicks", "PrayerTimeCalc- Auto Detect OFF",
                                                "none", null);
                                        // This branch reverses the one above: the row grows by
                                        // 60dp and the location area moves back down.
                                        isAutoLocation = false;
                                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) headerLocationHolder.rootLayoutPrayer.getLayoutParams();
                                        ResizeAnimation animation = new ResizeAnimation(headerLocationHolder.rootLayoutPrayer);
                                        animation.setDuration(300);
                                        int newHeight = (int) (lp.height + Utils.convertDpToPixel(60, context));
                                        animation.setParams(lp.height, newHeight);
                                        headerLocationHolder.locationRoot.animate().setDuration(300).translationYBy(Utils.convertDpToPixel(60, context)).start();
                                        headerLocationHolder.rootLayoutPrayer.startAnimation(animation);
                                    }
                                    // Prayers are recalculated only when a location exists for the
                                    // new mode. The latitude index is captured first so
                                    // delaySwitch can tell whether it changed afterwards.
                                    if (getLocation(isAutoLocation) != null) {
                                        previousLatitudeIndex = profile.getLatitudeMethodIndx();

                                        // The global prayer list is replaced with times for the
                                        // new location, then the widget update broadcast is sent.
                                        PrayerItems.prayerItems = PrayerItems.getPrayers(getContext(), getLocation(isAutoLocation), 0, true);

                                        Intent serviceIntent = new Intent("com.ralvoria.salam.widget.action.UPDATE_PRAYER");
                                        getContext().sendBroadcast(serviceIntent);
                                    }
                                    // Runs whether or not a location was found and blocks further
                                    // toggles until the animation ends.
                                    delaySwitch(headerLocationHolder.switchBtn);

                                }
                            });
                        }
                    });

                    headerLocationHolder.switchBtn.setChecked(profile.isAutomaticLocationEnabled());

                    // When auto location is already on, the collapsed state is applied instantly,
                    // matching where the animated path ends: the location area moves up 60dp and
                    // the row height drops by 60dp.
                    if (profile.isAutomaticLocationEnabled()) {
                        headerLocationHolder.locationRoot.setTranslationY(-Utils.convertDpToPixel(60, context));
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) headerLocationHolder.rootLayoutPrayer.getLayoutParams();
                        int newHeight = (int) (lp.height - Utils.convertDpToPixel(60, context));
                        lp.height = newHeight;
                        headerLocationHolder.rootLayoutPrayer.setLayoutParams(lp);
                    }

                    // Tapping the location area reports this row's position, which onClick maps to
                    // the manual-location screen.
                    headerLocationHolder.locationRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickInterface.onClick(position);
                        }
                    });


                    break;

                case TYPE_REGULAR:
                    final RegularLocationHolder regularLocationHolder = (RegularLocationHolder) holder;
                    regularLocationHolder.titleLbl.setText(data.get(position).getTitleTxt());
                    regularLocationHolder.selectionLbl.setText(data.get(position).getSelectionTxt());
                    regularLocationHolder.selectionLbl.setTypeface(SalamApplication.LIGHT);
                    // Every row defaults to an arrow with no switch, and switch rows swap these
                    // below; this reset matters because holders are reused.
                    regularLocationHolder.switchBtn.setVisibility(View.GONE);
                    regularLocationHolder.arrowImg.setVisibility(View.VISIBLE);
                    if (getItem(position).isSwitchBtn()) {
                        regularLocationHolder.switchBtn.setVisibility(View.VISIBLE);
                        regularLocationHolder.arrowImg.setVisibility(View.GONE);

                        if (position == JURISTIC_POSITION) {
                            regularLocationHolder.selectionLbl.setVisibility(View.VISIBLE);
                            // Posted like the header listener, so the setChecked calls below apply
                            // the profile state before this listener exists.
                            regularLocationHolder.switchBtn.post(new Runnable() {
                                @Override
                                public void run() {
                                    regularLocationHolder.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            // The inverted state maps a checked switch to Shafi
                                            // and an unchecked one to Hanafi, the same mapping the
                                            // bind below uses for isShafi.
                                            setJuradisticMethodSwithc(regularLocationHolder, !regularLocationHolder.switchBtn.isChecked(), position);
                                        }
                                    });
                                }
                            });

                            if (!profile.isShafi()) {

                                regularLocationHolder.switchBtn.setChecked(false);
                                regularLocationHolder.selectionLbl.setText(R.string.prayerCalculationFrg_hanafiSelected);

                            } else {

                                regularLocationHolder.switchBtn.setChecked(true);
                                regularLocationHolder.selectionLbl.setText(R.string.prayerCalculationFrg_shafiSelected);
                            }

                        } else if (position == SUNRISE_POSITION) {

                            regularLocationHolder.arrowImg.setVisibility(View.GONE);
                            regularLocationHolder.selectionLbl.setVisibility(View.GONE);


                            // The switch state is applied with no listener attached, so binding
                            // does not run it; the final setChecked then matches the profile.
                            regularLocationHolder.switchBtn.setOnCheckedChangeListener(null);
                            regularLocationHolder.switchBtn.setChecked(profile.isSunriseVisible());
                            regularLocationHolder.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // The ringtone list and position for this entry are looked up
                                    // on each toggle. The alarm is set or unset only when the
                                    // stored ringtone index is above zero.
                                    ringtones = RingtoneUtil.getPrayerRingtones(RingtoneUtil.PrayersPositions
                                            .values()[3]);
                                    RingtoneUtil.PrayersPositions currentPos = RingtoneUtil.PrayersPositions
                                            .values()[3];
                                    int prayerRingtoneIndx = RingtoneUtil.getPrayerRingtoneIndx(currentPos);

                                    if (!isChecked) {
                                        analytics.logEvent("Prayer Time Calc- Row clicks", "Show Sunrise Time OFF", "none", null);
                                        if (isPrayerAlarmOn(prayerRingtoneIndx))
                                            PrayersAlarmUtil.unsetAlarm(prayerItems.get(2).getPrayerName(),
                                                    currentPos, prayerRingtoneIndx, getActivity(), ringtones);
                                    } else {
                                        analytics.logEvent("Prayer Time Calc- Row clicks", "Show Sunrise Time ON", "none", null);
                                        if (isPrayerAlarmOn(prayerRingtoneIndx))
                                            PrayersAlarmUtil.setAlarm(prayerItems.get(2).getPrayerName(),
                                                    currentPos, prayerRingtoneIndx, getActivity(), ringtones);
                                    }

                                    // Saved after any alarm change, so the profile records the
                                    // switch state even when no alarm is on.
                                    profile.setSunriseVisible(isChecked);
                                }
                            });
                            regularLocationHolder.switchBtn.setChecked(profile.isSunriseVisible());

                        } else if (position == IMSAK_POSITION) {

                            regularLocationHolder.arrowImg.setVisibility(View.GONE);
                            regularLocationHolder.selectionLbl.setVisibility(View.GONE);


                            regularLocationHolder.switchBtn.setOnCheckedChangeListener(null);
                            regularLocationHolder.switchBtn.setChecked(profile.isImsakVisible());
                            regularLocationHolder.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    // Follows the same flow as the sunrise row, using its own
                                    // position entry and the first prayer item.
                                    ringtones = RingtoneUtil.getPrayerRingtones(RingtoneUtil.PrayersPositions
                                            .values()[1]);
                                    RingtoneUtil.PrayersPositions currentPos = RingtoneUtil.PrayersPositions
                                            .values()[1];
                                    int prayerRingtoneIndx = RingtoneUtil.getPrayerRingtoneIndx(currentPos);
                                    if (!isChecked) {
                                        analytics.logEvent("Prayer Time Calc- Row clicks", "Show Imsak Time OFF", "none", null);
                                        if (isPrayerAlarmOn(prayerRingtoneIndx))
                                            PrayersAlarmUtil.unsetAlarm(prayerItems.get(0).getPrayerName(),
                                                    currentPos, prayerRingtoneIndx, getActivity(), ringtones);
                                    } else {
                                        analytics.logEvent("Prayer Time Calc- Row clicks", "Show Imsak Time ON", "none", null);
                                        if (isPrayerAlarmOn(prayerRingtoneIndx))
                                            PrayersAlarmUtil.setAlarm(prayerItems.get(0).getPrayerName(),
                                                    currentPos, prayerRingtoneIndx, getActivity(), ringtones);
                                    }
                                    profile.setImsakVisible(isChecked);
                                }
                            });

                            regularLocationHolder.switchBtn.setChecked(profile.isImsakVisible());
                        }

                    } else if (position == CONVENTIONS_POSITION) {
                        // Rows without a switch show the current choice from the profile. Each
                        // profile index selects an entry from a string array, so it must lie
                        // within that array.
                        regularLocationHolder.selectionLbl.setVisibility(View.VISIBLE);
                        regularLocationHolder.selectionLbl.setText(getResources().getStringArray(R.array
                                .calculationMethodFrg_listTitles)[profile.getCalculationMethod()]);

                    } else if (position == DAYLIGHT_POSITION) {
                        regularLocationHolder.selectionLbl.setVisibility(View.VISIBLE);
                        regularLocationHolder.selectionLbl.setText(getResources().getStringArray(R.array
                                .daylightSavingFrg_listItems)[profile.getPrayerOffsetIndx()]);
                    } else if (position == LATITUDE_POSITION) {
                        regularLocationHolder.selectionLbl.setVisibility(View.VISIBLE);
                        regularLocationHolder.selectionLbl.setText(getResources().getStringArray(R.array
                                .lattitudeAdjustmentFrg_listTitles)[profile.getLatitudeMethodIndx()]);
                    }
                    // Switch rows ignore taps on the row body; only arrow rows open a sub-screen.
                    regularLocationHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!getItem(position).isSwitchBtn())
                                onItemClickInterface.onClick(position);
                        }
                    });

                    break;

            }
        }

        private boolean isPrayerAlarmOn(int prayerRingtoneIndx) {

            // A ringtone index of 0 counts as no alarm.
            return prayerRingtoneIndx > 0;

        }

        /**
         * Return data for auto/manual location
         */
        private Location getLocation(boolean isAutoLocation) {
            // Returns null when automatic mode has no stored latitude or manual mode has no manual
            // location, and the caller then skips recalculation.
            Location location = null;
            if (isAutoLocation) {
                // Stored coordinates are strings, so an empty latitude means none was saved;
                // non-empty values are parsed as floats.
                if (!profile.getLocationLatitude().isEmpty()) {
                    location = new Location("myLocation");
                    location.setLongitude(Float.parseFloat(profile.getLocationLongitude()));
                    location.setLatitude(Float.parseFloat(profile.getLocationLatitude()));

                }
            } else if (profile.getManualLocation() != null) {
                location = new Location("");
                location.setLatitude(profile.getManualLocation().getCityLatitude());
                location.setLongitude(profile.getManualLocation().getCityLongitude());
            }
            return location;
        }

        /**
         * Disable switch button for some time while it not finish the animation
         */
        private void delaySwitch(final View switchBtn) {
            // The switch stays disabled for 500 ms, longer than the 300 ms animations, so a second
            // toggle cannot start while the row is resizing.
            switchBtn.setEnabled(false);
            switchBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switchBtn.setEnabled(true);
                    // The latitude row is rebound through the fragment only when the index differs
                    // from the value captured before recalculation.
                    if (previousLatitudeIndex != profile.getLatitudeMethodIndx())
                        onUpdateLatitudeItemListener.onUpdate();
                }
            }, 500);
        }

        /**
         * Applies the juristic method chosen with the switch and notifies listeners
         */
        private void setJuradisticMethodSwithc(RegularLocationHolder holder, boolean isChecked, int position) {
            Intent serviceIntent = new Intent("com.ralvoria.salam.widget.action.UPDATE_PRAYER");
            getActivity().sendBroadcast(serviceIntent);
            Intent intent = new Intent("method_changed");
            getActivity().sendBroadcast(intent);

            Intent in = new Intent("change_prayers");
            getActivity().sendBroadcast(in);

            Intent calc = new Intent("update_calc_method_text");
            getActivity().sendBroadcast(calc);
            String juristicsMethod ;
            // Updating the list item keeps its stored selection text in step with the label shown
            // in the holder.
            PrayerCalcItem item = listItems.get(position);
            if (isChecked) {
                juristicsMethod = "Hanafi";
                item.setSelectionTxt(getString(R.string.prayerCalculationFrg_hanafiSelected));
                holder.selectionLbl.setText(R.string.prayerCalculationFrg_hanafiSelected);
                profile.setShafi(false);

            } else {
                juristicsMethod = "Shafi";
                item.setSelectionTxt(getString(R.string.prayerCalculationFrg_shafiSelected));
                holder.selectionLbl.setText(R.string.prayerCalculationFrg_shafiSelected);
                profile.setShafi(true);
            }
            // Logs the chosen name, for example "Asr Calc: Shafi".
            analytics.logEvent(categoryName, actionName, String.format("Asr Calc: %s", juristicsMethod), null);
        }

        /**
         * Latitude method index captured when the header switch recalculates prayers, then read by
         * delaySwitch.
         */
        private int previousLatitudeIndex;

        @Override
        public int getItemCount() {
            return data.size();
        }
    }


}
