/*
 * Screen that lists daylight-saving adjustment modes and records a choice. On view creation it
 * binds its list, then asks the injected presenter to load. The presenter calls back into
 * showSavingTimeOptions with the stored mode, and the list is filled with string-array labels
 * alongside AdjustmentMode values. The adapter's callback goes to presenter.select, which stores
 * the mode and calls onSavingTimeSelected so analytics records it.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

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

public class DaylightSavingTimeFragment extends BaseFragment implements DaylightSavingTimeView {

    /**
     * Assigned by DaylightSavingTimeFragment_ViewBinding during ButterKnife.bind and cleared on
     * unbind. It is package-private so that binding class can reach it.
     */
    RecyclerView daylightSavingTimeList;

    @Inject
    DaylightSavingTimePresenter presenter;

    public static DaylightSavingTimeFragment newInstance() {
        return new DaylightSavingTimeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daylight_saving_time, container, false);
        // Must run before presenter.load, because load calls straight back into
        // showSavingTimeOptions, which dereferences daylightSavingTimeList.
        ButterKnife.bind(this, view);
        presenter.load();
        return view;
    }

    @Override
    public void showSavingTimeOptions(PrayerSettings.AdjustmentMode currentSetting) {

        ArrayList<String> list = new ArrayList<>(
            Arrays.asList(
                getResources().getStringArray(R.array.daylightSavingFrg_listItems)
            )
        );

        // presenter.select reads the int the adapter reports as an index into
        // AdjustmentMode.values(), the same array passed here.
        SelectedSettingAdapter adapter = new SelectedSettingAdapter(
            list,
            PrayerSettings.AdjustmentMode.values(),
            currentSetting,
            value -> presenter.select(value));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(daylightSavingTimeList.getContext(),
            layoutManager.getOrientation());

        daylightSavingTimeList.setLayoutManager(layoutManager);
        daylightSavingTimeList.setAdapter(adapter);
        daylightSavingTimeList.addItemDecoration(itemDecoration);
    }

    @Override
    public void onSavingTimeSelected(int option) {
        // option is the same index presenter.select used for AdjustmentMode, reused here against
        // Options.dstOptions. analytics comes from BaseFragment.
        analytics.trackDaylightTimeChange(Options.dstOptions[option]);
    }

   @Override
   public void onSyncUpdateRequired() {}
}
