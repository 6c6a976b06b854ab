/*
 * Screen that lists high-latitude rules and records a choice. On view creation it binds its list,
 * then asks the injected presenter to load. The presenter calls back into showLatitudeOptions with
 * the stored rule, and the list is filled with string-array labels alongside HighLatitudeRule
 * values. The adapter's callback goes to presenter.select, which stores the rule and calls
 * onLatitudeMethodSelected so analytics records it.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prayer.api.Options;
import app.prayer.api.PrayerSettings;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.settings.common.adapters.SelectedSettingAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class LatitudeAdjustmentFragment extends BaseFragment implements LatitudeAdjustmentView {

    /**
     * Assigned by LatitudeAdjustmentFragment_ViewBinding during ButterKnife.bind and cleared on
     * unbind. It is package-private so that binding class can reach it.
     */
    RecyclerView latitudeAdjustmentList;

    @Inject
    LatitudeAdjustmentPresenter presenter;

    public static LatitudeAdjustmentFragment newInstance() {
        return new LatitudeAdjustmentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latitude_adjustment, container, false);
        // Must run before presenter.load, because load calls straight back into
        // showLatitudeOptions, which dereferences latitudeAdjustmentList.
        ButterKnife.bind(this, view);
        presenter.load();
        return view;
    }

    @Override
    public void showLatitudeOptions(PrayerSettings.HighLatitudeRule setting) {

        ArrayList<String> list = new ArrayList<>(
                Arrays.asList(
                        getResources().getStringArray(R.array.high_latitude_methods)
                )
        );

        // presenter.select reads the int the adapter reports as an index into
        // HighLatitudeRule.values(), the same array passed here.
        SelectedSettingAdapter adapter = new SelectedSettingAdapter(
                list,
                PrayerSettings.HighLatitudeRule.values(),
                setting,
                value -> presenter.select(value));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(latitudeAdjustmentList.getContext(),
                layoutManager.getOrientation());

        latitudeAdjustmentList.setLayoutManager(layoutManager);
        latitudeAdjustmentList.setAdapter(adapter);
        latitudeAdjustmentList.addItemDecoration(itemDecoration);
    }

    @Override
    public void onLatitudeMethodSelected(int value) {
        // value is the same index presenter.select used for HighLatitudeRule, reused here against
        // Options.highLatitudeMethods. analytics comes from BaseFragment.
        analytics.trackLatitudeChange(Options.highLatitudeMethods[value]);
    }

    @Override
    public void onSyncUpdateRequired() {

    }
}
