/*
 * Shows the Hijri date adjustment screen: a list of day offsets and a preview date that
 * AlarmAndDateUtils builds for the chosen offset and that is shown in an Islamic-calendar locale.
 * On view creation the injected presenter loads the saved adjustment and calls back into
 * showAdjustmentOptions and showHijriDate. A row tap goes to presenter.onAdjustmentSelected, which
 * saves the choice and then calls showHijriDate and trackHijriDateAdjust on this fragment again.
 * The view fields are filled by ButterKnife and the presenter by injection, and both must be set
 * before the presenter runs.
 */
package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import android.icu.text.SimpleDateFormat;
import android.icu.util.ULocale;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prayer.api.PrayerSettings;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils;
import com.ralvoria.salam.presentation.settings.common.adapters.SelectedSettingAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HijriDateAdjustmentFragment extends BaseFragment implements HijriDateAdjustmentView {
    /**
     * Package-private so the ButterKnife binding class can assign it; null until onCreateView
     * binds the layout.
     */
    TextView hijriDate;
    RecyclerView hijriDateAdjustmentList;
    /**
     * Must be injected before onCreateView, which calls loadAdjustment on it directly.
     */
    @Inject
    HijriDateAdjustmentPresenter presenter;

    public static HijriDateAdjustmentFragment newInstance() {
        return new HijriDateAdjustmentFragment();
    }

    @Override
    public void showAdjustmentOptions(PrayerSettings.DayAdjustment dayAdjustment) {
        // Row labels in display order. The presenter turns a tapped index i back into
        // DayAdjustment.values()[i], so this order has to follow the enum's declaration order.
        List<String> hijriOffset = new ArrayList<>(Arrays.asList("-2 days", "-1 day", "0", "1 day", "2 days"));
        // A new adapter and layout manager are built on every call, replacing whatever the list
        // showed before.
        SelectedSettingAdapter adapter = new SelectedSettingAdapter(hijriOffset, PrayerSettings.DayAdjustment.values(), dayAdjustment, i -> presenter.onAdjustmentSelected(i));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration itemDecor = new DividerItemDecoration(hijriDateAdjustmentList.getContext(), layoutManager.getOrientation());
        hijriDateAdjustmentList.setLayoutManager(layoutManager);
        hijriDateAdjustmentList.setAdapter(adapter);
        hijriDateAdjustmentList.addItemDecoration(itemDecor);
    }

    @Override
    public void showHijriDate(int offset, String language) {
        // offset is a day count, from DayAdjustment.getDays().
        Date date = AlarmAndDateUtils.addDaysToDate(language, offset);
        // The date is rendered as numeric year-month-day in the locale that islamicLocale returns
        // for the language code; getTime() passes epoch milliseconds to the formatter.
        ULocale locale = AlarmAndDateUtils.islamicLocale(language);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
        hijriDate.setText(format.format(date.getTime()));
    }

    @Override
    public void trackHijriDateAdjust(int offset) {
        // analytics is inherited from BaseFragment; the value is the day count of the chosen
        // adjustment, not its list index.
        analytics.trackHijriDateAdjust(offset);
    }

    /**
     * Left empty, because this screen has nothing to reload on a sync update request.
     */
    @Override
    public void onSyncUpdateRequired() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hijri_date_adjustment, container, false);
        // Binding has to come before loadAdjustment, because the presenter calls straight back
        // into methods that use hijriDate and hijriDateAdjustmentList.
        ButterKnife.bind(this, view);

        presenter.loadAdjustment();
        return view;
    }
}
