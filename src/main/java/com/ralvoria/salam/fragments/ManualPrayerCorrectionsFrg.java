/*
 * Shows one row per prayer correction and lets the user change it with a number picker in a
 * dialog. onCreateView loads the profile's correction list or, when none is stored, six zero
 * entries. rows() formats them. pickMinutes maps the picker index back to minutes, saves the whole
 * list to the profile and rebuilds the adapter's rows.
 */
package com.ralvoria.salam.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.PrayerMinuteToAdd;
import com.ralvoria.salam.data.Profile;

import java.util.ArrayList;

/**
 * Settings page for manual prayer corrections: minutes added to, or taken from, each calculated
 * time (Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha), as PrayerItems applies them.
 */
public class ManualPrayerCorrectionsFrg extends Fragment {

    private static final int PRAYER_COUNT = 6;
    /**
     * Sets the picker range to -30 through +30 minutes, 61 values in all.
     */
    private static final int MAX_MINUTES = 30;

    private Profile profile;
    private ArrayList<PrayerMinuteToAdd> corrections;
    private ArrayAdapter<String> adapter;
    private String[] prayerNames;

    public static ManualPrayerCorrectionsFrg newInstance() {
        return new ManualPrayerCorrectionsFrg();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        profile = Profile.getInstance(getActivity());
        prayerNames = getResources().getStringArray(R.array.prayerNotificationsFrg_prayers);
        corrections = profile.getPrayerMinuteslist();
        // These defaults are stored only once the user confirms a change.
        if (corrections == null) {
            corrections = new ArrayList<>();
            for (int i = 0; i < PRAYER_COUNT; i++) {
                corrections.add(new PrayerMinuteToAdd(i, 0));
            }
        }

        ListView listView = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pickMinutes(position);
            }
        });
        return listView;
    }

    // Prayer i of the corrections is name i + 2 of the array, after "All prayers" and Imsak.
    private ArrayList<String> rows() {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < corrections.size(); i++) {
            int minutes = corrections.get(i).getMinuteToAdd();
            // Zero minutes at index 0 shows name 2 followed by "   0"; +5 shows a plus sign, while
            // -3 shows only its own minus.
            rows.add(prayerNames[i + 2] + "   " + (minutes > 0 ? "+" : "") + minutes);
        }
        return rows;
    }

    private void pickMinutes(final int position) {
        final NumberPicker picker = new NumberPicker(getActivity());
        // Index i stands for i - 30 minutes: index 0 is -30, index 30 is 0 and index 60 is +30.
        String[] values = new String[2 * MAX_MINUTES + 1];
        for (int i = 0; i < values.length; i++) {
            int minutes = i - MAX_MINUTES;
            values[i] = (minutes > 0 ? "+" : "") + minutes;
        }
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // No wrapping, so scrolling past -30 cannot jump to +30.
        picker.setWrapSelectorWheel(false);
        // Shifts the stored minutes by 30 to get the index, so -5 selects index 25.
        picker.setValue(corrections.get(position).getMinuteToAdd() + MAX_MINUTES);

        new AlertDialog.Builder(getActivity())
                .setTitle(prayerNames[position + 2])
                .setView(picker)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reverses the shift, so index 37 saves +7.
                        corrections.get(position).setMinuteToAdd(picker.getValue() - MAX_MINUTES);
                        // The whole list is saved each time, which also stores the default list on
                        // the first change.
                        profile.setNewPrayerMinutesList(corrections);
                        // rows() builds a new list, so the adapter's contents are replaced; clear
                        // and addAll each notify the ListView.
                        adapter.clear();
                        adapter.addAll(rows());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
